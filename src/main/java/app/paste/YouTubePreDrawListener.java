/*
 * On each pre-draw pass, places a WebView that plays an embedded YouTube video over an anchor view
 * described by a shared WebHostState. The player is hidden when the anchor is detached, 8 pixels
 * or smaller in either dimension, suppressed, or outside the minTop to maxBottom band. Otherwise
 * the WebView is configured and loaded once per video id, the content FrameLayout is found, and
 * tasks are posted to attach, resize or reveal the WebView, which is then aligned by translation.
 * The state flags loadedVideoId, attachPosted and revealPosted keep the one-time steps from
 * repeating across frames.
 */
package app.paste;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class YouTubePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final WebHostState state;

    public YouTubePreDrawListener(WebHostState state) {
        this.state = state;
    }

    @Override
    public final boolean onPreDraw() {
        WebHostState state = this.state;
        View view = state.anchorView;
        if (view != null) {
            // A dimension of 8 hides the player, while 9 lets it proceed.
            if (!view.isAttachedToWindow() || view.getWidth() <= 8 || view.getHeight() <= 8) {
                state.hide();
            } else {
                int[] iArr = new int[2];
                view.getLocationInWindow(iArr);
                // i is the anchor's top in window coordinates and height becomes its bottom. For
                // example, a top of 300 and a height of 200 give 500, so the player is shown only
                // if minTop is at most 300 and maxBottom is at least 500.
                int i = iArr[1];
                int height = view.getHeight() + i;
                if (state.suppressed || i < state.minTop || height > state.maxBottom) {
                    state.hide();
                } else {
                    // The setup and load below run only when videoId differs from the id last
                    // loaded, so changing videoId triggers a fresh load into the same WebView.
                    boolean alreadyLoaded = ComposeUtils.areEqual(state.loadedVideoId, state.videoId);
                    WebView webView = state.webView;
                    if (!alreadyLoaded) {
                        WebViewClientFactory clientFactory = new WebViewClientFactory(state, 5);
                        ComposeUtils.checkParameterNotNull(webView, "<this>");
                        CookieManager.getInstance().setAcceptCookie(true);
                        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                        webView.setBackgroundColor(-16777216);
                        webView.setFocusable(true);
                        webView.setFocusableInTouchMode(true);
                        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                        webView.getSettings().setUseWideViewPort(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        webView.getSettings().setMixedContentMode(2);
                        WebSettings settings = webView.getSettings();
                        String userAgentString = webView.getSettings().getUserAgentString();
                        ComposeUtils.checkValueNotNull(userAgentString, "getUserAgentString(...)");
                        // Removes the "; wv" and "Version/4.0 " tokens from the default user
                        // agent, keeping the rest of the string.
                        settings.setUserAgentString(StringReplacer.replace(StringReplacer.replace(userAgentString, "; wv", ""), "Version/4.0 ", ""));
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.setWebViewClient(new PasteWebViewClient(clientFactory, 2));
                        webView.setOnTouchListener(new TouchBlocker());
                        String str = state.videoId;
                        boolean z = state.autoplay;
                        ComposeUtils.checkParameterNotNull(str, "videoId");
                        // Only an id that matches VideoIdValidator.PATTERN is loaded. A
                        // non-matching id loads nothing but is still recorded below, so it is not
                        // retried on later frames.
                        if (VideoIdValidator.PATTERN.matches(str)) {
                            // The embed URL carries autoplay 1 or 0 from state.autoplay, always
                            // starts muted, and names as origin the same host used as the page's
                            // base URL.
                            webView.loadDataWithBaseURL("https://www.site.example/", TrimIndentHelper.trimIndent("\n        <!DOCTYPE html>\n        <html>\n        <head>\n          <meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">\n          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">\n          <style>\n            html,body{margin:0;padding:0;background:#000;height:100%;overflow:hidden}\n            iframe{position:fixed;inset:0;width:100%;height:100%;border:0}\n          </style>\n        </head>\n        <body>\n          <iframe\n            src=\"" + ComposeIntrinsics.concat("https://www.youtube.com/embed/", str, "?rel=0&modestbranding=1&playsinline=1&controls=1&autoplay=", z ? "1" : "0", "&mute=1&enablejsapi=1&origin=https%3A%2F%2Fwww.site.example") + "\"\n            referrerpolicy=\"strict-origin-when-cross-origin\"\n            allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\"\n            allowfullscreen>\n          </iframe>\n        </body>\n        </html>\n    "), "text/html", "utf-8", (String) null);
                        }
                        state.loadedVideoId = state.videoId;
                    }
                    FrameLayout frameLayout = state.container;
                    if (frameLayout == null) {
                        // Walk up the hierarchy to the content frame, falling back to the root's content view.
                        View current = view;
                        while (true) {
                            if (current == null) {
                                frameLayout = (FrameLayout) view.getRootView().findViewById(android.R.id.content);
                                break;
                            }
                            // The walk stops at the first view, starting with the anchor itself,
                            // that both has the content id and is a FrameLayout.
                            if (current.getId() == android.R.id.content && current instanceof FrameLayout) {
                                frameLayout = (FrameLayout) current;
                                break;
                            }
                            ViewParent parent = current.getParent();
                            if (parent instanceof View) {
                                current = (View) parent;
                                continue;
                            }
                            // A parent that is not a View ends the walk, which leads to the
                            // root-view lookup above.
                            current = null;
                        }
                    }
                    // If no content frame is found, the WebView is neither attached nor moved on
                    // this frame.
                    if (frameLayout != null) {
                        if (!state.webViewAttached) {
                            // attachPosted keeps repeated frames from posting more than one
                            // EmbedLayoutTask, sized to the anchor at that moment, while
                            // webViewAttached is still false.
                            if (!state.attachPosted) {
                                state.attachPosted = true;
                                view.post(new EmbedLayoutTask(state, frameLayout, view.getWidth(), view.getHeight()));
                            }
                        } else {
                            // A resize task is posted only when the layout params no longer match
                            // the anchor's size, not on every frame.
                            if (!(webView.getLayoutParams().width == view.getWidth() && webView.getLayoutParams().height == view.getHeight())) {
                                webView.getLayoutParams().width = view.getWidth();
                                webView.getLayoutParams().height = view.getHeight();
                                view.post(new EmbedResizeTask(state, 0));
                            }
                            // Offsets are the anchor's window position minus the frame's. For
                            // example, an anchor at (40, 300) and a frame at (0, 80) give a
                            // translation of (40, 220).
                            int[] iArr2 = new int[2];
                            frameLayout.getLocationInWindow(iArr2);
                            webView.setTranslationX((float) (iArr[0] - iArr2[0]));
                            webView.setTranslationY((float) (i - iArr2[1]));
                            // Visibility 0 is View.VISIBLE, so the WebView is made visible and
                            // resumed only when it changes from another state.
                            if (webView.getVisibility() != 0) {
                                webView.setVisibility(0);
                                webView.onResume();
                            }
                            // revealPosted keeps the reveal task from being posted more than once.
                            if (!state.revealPosted) {
                                state.revealPosted = true;
                                view.post(new EmbedResizeTask(state, 1));
                            }
                        }
                    }
                }
            }
        }
        // Returning true lets the current frame draw, whether or not the player was hidden.
        return true;
    }
}
