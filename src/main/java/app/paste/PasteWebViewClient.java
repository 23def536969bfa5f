/*
 * WebView client whose page-finished and error behaviour is chosen by an integer kind, and the
 * type of callback depends on that kind. Kind 0 hands the finished WebView to the callback
 * currently held in a StateHolder. Kind 1 measures the page height with JavaScript and reports it
 * through a CounterHolder. Any other kind runs a no-argument callback. Only kind 2 overrides error
 * handling, firing that same callback for main-frame failures, so it signals both the end of a
 * load and a failed load.
 */
package app.paste;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PasteWebViewClient extends WebViewClient {

    /**
     * Must match the real type of callback: 0 needs a StateHolder holding a Callback, 1 a
     * CounterHolder and anything else a VoidCallback, or the casts throw ClassCastException.
     */
    public final int callbackKind;

    public final Object callback;

    public PasteWebViewClient(Object callback, int kind) {
        this.callbackKind = kind;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (callbackKind) {
            case 0: {
                ComposeUtils.requireNotNull(webView, "view");

                // Reads the holder when the page finishes, so the callback most recently stored in
                // the state is the one that runs.
                Callback callback = (Callback) ((StateHolder) this.callback).getValue();
                callback.invoke(webView);
                break;
            }
            case 1: {
                ComposeUtils.requireNotNull(webView, "view");

                // Skips the measurement when the view is detached; the height callback then never
                // fires for this load.
                if (webView.isAttachedToWindow()) {
                    // The script returns the larger of the body and documentElement scrollHeight,
                    // using 0 when either is absent, so a page without a body still yields a
                    // number.
                    webView.evaluateJavascript(
                            "(function(){var b=document.body,e=document.documentElement;return Math.max(b?b.scrollHeight:0,e?e.scrollHeight:0);})()",
                            new ContentHeightCallback(webView, (CounterHolder) callback));
                }
                break;
            }
            default: {
                ComposeUtils.requireNotNull(webView, "view");

                VoidCallback voidCallback = (VoidCallback) callback;
                voidCallback.invoke();
                break;
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        switch (callbackKind) {
            case 2: {
                ComposeUtils.requireNotNull(webView, "view");

                ComposeUtils.requireNotNull(request, "request");

                ComposeUtils.requireNotNull(error, "error");
                // Failures of sub-resources are ignored; only a main-frame error fires the
                // callback.
                if (request.isForMainFrame()) {
                    ((VoidCallback) callback).invoke();
                    break;
                }
                break;
            }
            default:
                // Other kinds keep the platform's default error handling.
                super.onReceivedError(webView, request, error);
                break;
        }
    }
}
