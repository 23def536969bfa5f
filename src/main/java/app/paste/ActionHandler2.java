/*
 * Runs one of many small callbacks, picked by the integer `field` that the constructor stores, on
 * the three captured values `first`, `second` and `third`. The callbacks cover building a
 * rich-text editor inside a WebView, saving recent profiles, handling link clicks, text selection
 * and drawing, scroll and drag input, context menus, registration hooks that return their own
 * removal, and styling of link annotations. `invoke` casts its argument and the captured values to
 * the types that the chosen mode expects, so the mode and the stored values must always match.
 * Mode 16 hands off to `editAction`, which applies one keyboard editing command to an edit state
 * and its session. Mode 18 builds a second instance in mode 14 to rewrite annotations.
 */
package app.paste;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import coil.compose.AsyncImagePainter;
import coil.compose.UtilsKt;

import com.raltetra.app.MainActivity;
import com.raltetra.app.QuillJsBridge;
import com.kyant.backdrop.highlight.HighlightNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves as many single-argument callbacks. A mode number chooses the behaviour, and
 * three untyped slots hold whatever that mode needs.
 */
public final class ActionHandler2 implements Callback {
    /**
     * Chooses the branch of `invoke` that runs. Each value expects its own types in `first`,
     * `second` and `third`, and the casts fail if these do not match.
     */
    public final int field;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Fixes the mode to 4, the scroll-consumption check. The requester goes in `first`, the job to
     * cancel in `second` and the pointer holder in `third`.
     */
    public ActionHandler2(Requester requester, ScrollContext scrollContext, JobElement job, PointerHolder holder) {
        this.field = 4;
        this.first = requester;
        this.second = job;
        this.third = holder;
    }

    /**
     * Builds an instance in any mode with a `StateHolder` in the `second` slot. The argument order
     * differs from the slot order, so `third` comes second in the call.
     */
    public ActionHandler2(Object first, Object third, StateHolder second, int field) {
        this.field = field;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General form that fills the slots in order. Mode 18 uses it to build the mode 14 mapper as
     * (flag, range, style, 14).
     */
    public ActionHandler2(Object first, Object second, Object third, int field) {
        this.field = field;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable from a branch is passed on unchanged through `rethrow`, so checked
        // exceptions such as those from `JSONObject.put` need no declaration.
        try {
            switch (this.field) {
                case 0: {
                    // Mode 0 builds the rich-text editor view. `first` is a `Handler`, `second`
                    // holds the latest editor delta and `third` is given to the page client.
                    Context context = (Context) obj;
                    WebView webView = new WebView(context);
                    // A colour of 0 is fully transparent, so the translucent page background in
                    // the HTML shows over whatever lies behind the view.
                    webView.setBackgroundColor(0);
                    // The page runs Quill and its delta push through script, so JavaScript must
                    // stay on. File access is turned off because the page needs no local files.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setAllowFileAccess(false);
                    webView.setVerticalScrollBarEnabled(true);
                    webView.setHorizontalScrollBarEnabled(false);
                    StateHolder deltaState = (StateHolder) this.second;
                    // The setter writes delta strings from the page into `second`. The handler
                    // passed to the bridge lets it post work back from the bridge thread.
                    StateSetter setter = new StateSetter(deltaState, 1);
                    Handler handler = (Handler) this.first;
                    // The name given here must match the global that the page script checks before
                    // calling `onDelta`. If the two differ, every delta push is skipped without
                    // error.
                    webView.addJavascriptInterface(new QuillJsBridge(handler, setter), "RalteTra");
                    webView.setWebViewClient(new PasteWebViewClient((StateHolder) this.third, 0));
                    // Loads an inline Quill page that uses the CDN as its base and takes the
                    // stylesheet and script from it. The page has a toolbar for format, colour,
                    // alignment, size, code, link and clean, and an undo history with a 1000 ms
                    // delay and 500 steps. On every text change, and once at start, it sends the
                    // document contents as JSON to the bridge, and any error during a push is
                    // swallowed.
                    webView.loadDataWithBaseURL("https://cdn.quilljs.com/", "\n<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\"/>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"/>\n<link href=\"https://cdn.quilljs.com/1.3.7/quill.snow.css\" rel=\"stylesheet\"/>\n<style>\n  html, body { margin:0; padding:0; background:transparent; color:#f4f4f5; }\n  body { font-family:-apple-system,BlinkMacSystemFont,'Segoe UI',sans-serif; }\n  #wrap {\n    display:flex; flex-direction:column; min-height:240px; height:100%;\n    background:rgba(17,17,20,0.55); border-radius:14px; overflow:hidden;\n  }\n  #toolbar {\n    border:none !important; border-bottom:1px solid rgba(255,255,255,0.08) !important;\n    background:rgba(10,10,14,0.72); padding:6px 4px; flex-shrink:0;\n  }\n  .ql-snow.ql-toolbar button, .ql-snow .ql-toolbar button {\n    width:28px; height:28px; margin:1px;\n  }\n  .ql-snow .ql-stroke { stroke:#d1d5db !important; }\n  .ql-snow .ql-fill { fill:#d1d5db !important; }\n  .ql-snow .ql-picker { color:#d1d5db !important; }\n  .ql-snow .ql-picker-options { background:#18181b; border-color:rgba(255,255,255,0.12); }\n  .ql-snow .ql-picker-item { color:#e5e7eb; }\n  .ql-snow.ql-toolbar button.ql-active .ql-stroke,\n  .ql-snow .ql-toolbar button.ql-active .ql-stroke { stroke:#4ade80 !important; }\n  .ql-snow.ql-toolbar button.ql-active .ql-fill,\n  .ql-snow .ql-toolbar button.ql-active .ql-fill { fill:#4ade80 !important; }\n  .ql-snow.ql-toolbar button.ql-active, .ql-snow .ql-toolbar button.ql-active { color:#4ade80 !important; }\n  #editor { border:none !important; flex:1; min-height:0; }\n  .ql-editor {\n    min-height:160px; color:#f4f4f5; font-size:15px; line-height:1.55;\n    padding:12px 14px;\n  }\n  .ql-editor.ql-blank::before { color:#6b7280; font-style:normal; left:14px; right:14px; }\n  .ql-editor pre.ql-syntax {\n    background:#27272a; color:#e4e4e7; border-radius:10px; padding:10px 12px;\n  }\n  .ql-tooltip { background:#18181b; color:#fff; border-color:rgba(255,255,255,0.12); z-index:20; }\n</style>\n</head>\n<body>\n<div id=\"wrap\">\n  <div id=\"toolbar\">\n    <span class=\"ql-formats\">\n      <button class=\"ql-bold\"></button>\n      <button class=\"ql-italic\"></button>\n      <button class=\"ql-underline\"></button>\n    </span>\n    <span class=\"ql-formats\">\n      <select class=\"ql-color\"></select>\n      <select class=\"ql-background\"></select>\n    </span>\n    <span class=\"ql-formats\">\n      <select class=\"ql-align\"></select>\n    </span>\n    <span class=\"ql-formats\">\n      <select class=\"ql-size\">\n        <option value=\"small\"></option>\n        <option selected></option>\n        <option value=\"large\"></option>\n        <option value=\"huge\"></option>\n      </select>\n    </span>\n    <span class=\"ql-formats\">\n      <button class=\"ql-code-block\"></button>\n      <button class=\"ql-link\"></button>\n      <button class=\"ql-clean\"></button>\n    </span>\n  </div>\n  <div id=\"editor\"></div>\n</div>\n<script src=\"https://cdn.quilljs.com/1.3.7/quill.min.js\"></script>\n<script>\n  var quill = new Quill('#editor', {\n    theme: 'snow',\n    modules: {\n      toolbar: '#toolbar',\n      history: { delay: 1000, maxStack: 500 }\n    },\n    placeholder: 'Start typing or paste your links/content here\u2026'\n  });\n  window.quill = quill;\n  function pushDelta() {\n    try {\n      if (window.RalteTra && RalteTra.onDelta) {\n        RalteTra.onDelta(JSON.stringify(quill.getContents()));\n      }\n    } catch (e) {}\n  }\n  quill.on('text-change', pushDelta);\n  pushDelta();\n</script>\n</body>\n</html>\n", "text/html", "UTF-8", null);
                    return webView;
                }
                case 1: {
                    // Mode 1 records a chosen profile. `first` is a `Context`, `second` receives
                    // the reloaded list and `third` is called with the username.
                    ProfileSummary profile = (ProfileSummary) obj;
                    Context context2 = (Context) this.first;
                    String username = profile.username;
                    // Trims the handle and removes a leading "@". For example, "  @ana " becomes
                    // "ana", and that value is used both to store and to match.
                    String trimHandle = TextHelpers.withoutPrefix(TextHelpers.trimmed(username).toString(), "@");
                    // A blank handle saves nothing, but the list is still reloaded and the
                    // callback still runs below.
                    if (!TextHelpers.isBlank(trimHandle)) {
                        List saved = ListHelpers.singleton(new ProfileSummary(trimHandle, profile.name, profile.avatarUrl));
                        Iterable existing = RecentProfiles.load(context2);
                        ArrayList filtered = new ArrayList<>();
                        for (Object element : existing) {
                            // Drops older entries that match the new handle, so that profile ends
                            // up only once, at the front.
                            if (!TextCompare.matches(((ProfileSummary) element).username, trimHandle)) {
                                filtered.add(element);
                            }
                        }
                        // Puts the new profile first, then the filtered old entries, and keeps at
                        // most 3. For example, with stored [a, b, c] and new "b", the filtered
                        // list is [a, c] and the result is [b, a, c].
                        Iterable recent = CollectionHelpers.take(CollectionHelpers.plus(saved, filtered), 3);
                        JSONArray json = new JSONArray();
                        // Writes each kept profile as an object with username, name and avatarUrl,
                        // the three fields that the stored record holds.
                        for (ProfileSummary p : (Iterable<ProfileSummary>) recent) {
                            JSONObject obj2 = new JSONObject();
                            obj2.put("username", p.username);
                            obj2.put("name", p.name);
                            obj2.put("avatarUrl", p.avatarUrl);
                            json.put(obj2);
                        }
                        // `apply` updates the preferences in memory at once and writes to disk in
                        // the background. The whole list is replaced each time under the key
                        // "recent".
                        context2.getApplicationContext().getSharedPreferences("ep_search", 0).edit().putString("recent", json.toString()).apply();
                    }
                    // Reloads from storage instead of reusing `recent`, so the state shows what
                    // was stored. The callback gets the username as it came in, not the trimmed
                    // handle.
                    List merged = RecentProfiles.load(context2);
                    ((StateHolder) this.second).setValue(merged);
                    ((Callback) this.third).invoke(username);
                    return UnitResult.INSTANCE;
                }
                case 2: {
                    // Mode 2 handles a click at a character offset. `first` is the annotated text,
                    // `second` is the URL callback and `third` is an optional fallback.
                    int offset = (Integer) obj;
                    // Looks for "url" annotations over the one-character range [offset, offset +
                    // 1) and takes the first. For example, a click at 5 checks [5, 6).
                    RangeItem span = (RangeItem) CollectionHelpers.firstOrNull(((AnnotatedText) this.first).annotationsIn(offset, offset + 1, "url"));
                    String url;
                    if (span != null) {
                        url = (String) span.item;
                    } else {
                        url = null;
                    }
                    // A missing or blank URL falls through to the fallback click, which may itself
                    // be null, and then nothing happens.
                    if (url != null && !TextHelpers.isBlank(url)) {
                        ((Callback) this.second).invoke(url);
                    } else {
                        ClickCallback clickCallback = (ClickCallback) this.third;
                        if (clickCallback != null) {
                            clickCallback.invoke();
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 3: {
                    // Mode 3 stores a new selection value. It reports the text to `first` only
                    // when the text changed, not when only the selection moved.
                    Selection selection = (Selection) obj;
                    ((StateHolder) this.second).setValue(selection);
                    StateHolder sv = (StateHolder) this.third;
                    // Compares before overwriting. For example, if the old text is "ab" and the
                    // new value is "ab" with a moved cursor, the callback does not run.
                    boolean unchanged = ComposeUtils.areEqual((String) sv.getValue(), selection.text.text);
                    AnnotatedText text = selection.text;
                    sv.setValue(text.text);
                    if (!unchanged) {
                        ((Callback) this.first).invoke(text.text);
                    }
                    return UnitResult.INSTANCE;
                }
                case 4: {
                    // Mode 4 runs for each step of a scroll animation, with `delta` as the amount
                    // this step wants to move.
                    float delta = (Float) obj;
                    Requester parent = (Requester) this.first;
                    float sign;
                    // The sign turns the animation delta into the direction of the scrollable, and
                    // it is applied again to the consumed amount so the two compare in the same
                    // direction.
                    if (parent.directionPositive) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float scrollPassedToScrollable = sign * delta;
                    PointerConfig ppc = parent.scrollLogic;
                    // Converts the signed float into the packed offset that the scroll logic works
                    // with, reversing it when that logic says to.
                    long px = ppc.reverseIfNeeded(ppc.toOffset(scrollPassedToScrollable));
                    PointerConfig ppc2 = ((PointerHolder) this.third).logic;
                    // Scrolls through the holder's logic and converts the consumed offset back to
                    // a float in the delta's direction.
                    float consumedFloat = ppc.toFloat(ppc.reverseIfNeeded(ppc2.performScroll(ppc2.scrollScope, px, 1))) * sign;
                    // If less was consumed than asked for, the content has hit an edge. For
                    // example, a delta of 10 with 6 consumed cancels the job so the animation
                    // stops.
                    if (Math.abs(consumedFloat) < Math.abs(delta)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumedFloat + " < " + delta + ")";
                        ((JobElement) this.second).cancel(CoreSupport.cancellationOf(message, null));
                    }
                    return UnitResult.INSTANCE;
                }
                case 5: {
                    // Mode 5 draws a text field. Highlights go first, then the text, with the
                    // highlight behind the glyphs. `first` is the layout state, `second` the
                    // semantic selection and `third` the offset map.
                    DrawingScope cd = (DrawingScope) obj;
                    Layout uCVar = (Layout) this.first;
                    TextLayout layoutResult = uCVar.layoutResult();
                    // No layout result means nothing has been measured yet, so nothing is drawn at
                    // all.
                    if (layoutResult != null) {
                        CanvasHandle canvas = cd.context().canvas();
                        long selection2 = ((TextSpan) uCVar.selectionState.getValue()).packed;
                        long composition = ((TextSpan) uCVar.compositionState.getValue()).packed;
                        long selectionBackgroundColor = uCVar.highlightColor;
                        // Only one highlight is drawn, in this order of priority: a non-collapsed
                        // selection, otherwise a non-collapsed composition, otherwise the semantic
                        // selection.
                        boolean collapsed = TextSpan.isCollapsed(selection2);
                        LayoutResult result = layoutResult.result;
                        PaintHandle paint = uCVar.highlightPaint;
                        OffsetMap offsetMap = (OffsetMap) this.third;
                        LayoutInput input = result.input;
                        if (!collapsed) {
                            paint.setColor(selectionBackgroundColor);
                            // Selection offsets are in original text, so they are mapped into the
                            // transformed text that the layout measured before asking for a path.
                            int start = offsetMap.toTransformed(TextSpan.min(selection2));
                            int end = offsetMap.toTransformed(TextSpan.max(selection2));
                            // A range that maps to the same start and end would give an empty
                            // path, so it is skipped.
                            if (start != end) {
                                canvas.drawPath(result.pathForRange(start, end), paint);
                            }
                        } else if (!TextSpan.isCollapsed(composition)) {
                            // The composition highlight uses the text colour at 20% of its alpha.
                            // A style colour equal to 16 is treated as absent and falls back to
                            // `ColorValue.DEFAULT`.
                            long compositionColor = input.style.color();
                            ColorValue color = new ColorValue(compositionColor);
                            if (compositionColor == 16L) {
                                color = null;
                            }
                            long compositionColor2;
                            if (color != null) {
                                compositionColor2 = color.packed;
                            } else {
                                compositionColor2 = ColorValue.DEFAULT;
                            }
                            // Scales only the alpha. For example, a text colour with alpha 1.0
                            // gives a highlight with alpha 0.2 and the same RGB.
                            paint.setColor(ColorValue.withAlpha(compositionColor2, ColorValue.alpha(compositionColor2) * 0.2F));
                            int start2 = offsetMap.toTransformed(TextSpan.min(composition));
                            int end2 = offsetMap.toTransformed(TextSpan.max(composition));
                            if (start2 != end2) {
                                canvas.drawPath(result.pathForRange(start2, end2), paint);
                            }
                        } else {
                            // With no selection or composition to show, the selection held in
                            // `second` is highlighted in the selection colour instead.
                            long semanticSelection = ((Selection) this.second).selectionRange;
                            if (!TextSpan.isCollapsed(semanticSelection)) {
                                paint.setColor(selectionBackgroundColor);
                                int start3 = offsetMap.toTransformed(TextSpan.min(semanticSelection));
                                int end3 = offsetMap.toTransformed(TextSpan.max(semanticSelection));
                                if (start3 != end3) {
                                    canvas.drawPath(result.pathForRange(start3, end3), paint);
                                }
                            }
                        }
                        long layoutSize = result.size;
                        ParagraphSet paragraphs = result.paragraphs;
                        // The layout size packs the width in the high 32 bits and the height in
                        // the low 32 bits, as ints. The text overflows when the paragraphs are
                        // wider or taller than that, or went past the line limit.
                        boolean isOutOfTextBounds = (int) (layoutSize >> 32) < paragraphs.width || paragraphs.exceededMaxLines || (int) (layoutSize & 0xffffffffL) < paragraphs.height;
                        // Overflow kind 3 turns off clipping, so overflowing text is drawn beyond
                        // the bounds in that mode only.
                        boolean clipText = isOutOfTextBounds && !OverflowKinds.matches(input.overflow, 3);
                        if (clipText) {
                            // Converts each int dimension to float bits and repacks them
                            // width-high and height-low. For example, a size of 200×50 clips to
                            // the rectangle from (0, 0) to (200f, 50f).
                            long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                            RectBounds bounds = InputSupport.rectOf(0L, (Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL) | (widthBits << 32));
                            // The canvas is saved only when clipping, and the `finally` block
                            // restores only in that same case, so save and restore stay paired
                            // even if painting throws.
                            canvas.save();
                            canvas.clipToRect(bounds, 1);
                        }
                        TextStyleSpec spanStyle = input.style.spanStyle;
                        Decoration decorationValue = spanStyle.decoration;
                        TextForeground foreground = spanStyle.foreground;
                        // Missing decoration, shadow and draw style are replaced by none values
                        // and a fill, so the paint calls always get non-null arguments.
                        Decoration decoration = decorationValue == null ? Decoration.NONE : decorationValue;
                        Shadow shadowValue = spanStyle.shadow;
                        Shadow shadow = shadowValue == null ? Shadow.NONE : shadowValue;
                        DrawStyle drawStyleValue = spanStyle.drawStyle;
                        DrawStyle drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                        try {
                            BrushHandle brush = foreground.brush();
                            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                            // A brush takes priority over a plain colour. Alpha comes from the
                            // foreground unless it is the unspecified instance, which uses full
                            // opacity or the default colour.
                            if (brush != null) {
                                ParagraphSet.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0F, shadow, decoration, drawStyle);
                            } else {
                                ParagraphSet.paintWithColor(paragraphs, canvas, foreground != unspecified ? foreground.getColor_0d7_KjU() : ColorValue.DEFAULT, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (clipText) {
                                canvas.restore();
                            }
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 6: {
                    // Mode 6 fills a context menu from `first`'s list of items. `second` is an
                    // optional `Context`, and `third` is the event passed to each dispatch lambda.
                    ContextMenuBuilder collection = (ContextMenuBuilder) obj;
                    Object components = ((ItemListHolder) this.first).components;
                    // Walks the list by index, so the items must be in a `List` even though the
                    // size is read through `Collection`.
                    int count = ((Collection) components).size();
                    for (int index = 0; index < count; index++) {
                        MenuItem menuItem = (MenuItem) ((List) components).get(index);
                        if (menuItem instanceof Dispatcher) {
                            Dispatcher item = (Dispatcher) menuItem;
                            MenuCallback menuCallback = new MenuCallback(item, 1);
                            ComposableBlock iconBlock;
                            // An icon resource of 0 means no icon block is built, so the entry
                            // appears with its label only.
                            if (item.iconRes == 0) {
                                iconBlock = null;
                            } else {
                                iconBlock = new ComposableBlock(-1930700965, new MenuIconFactory(item, 0), true);
                            }
                            Event2 event2 = (Event2) this.third;
                            ContextMenuBuilder.addItem(collection, menuCallback, iconBlock, new DispatchLambda(12, item, event2), 6);
                        } else if (menuItem instanceof TextContextMenuRemoteActionItem) {
                            // Remote actions from text classification are shown only from API 28
                            // on and only when a context is present. Otherwise they are left out
                            // without error.
                            if (Build.VERSION.SDK_INT >= 28) {
                                TextContextMenuRemoteActionItem item2 = (TextContextMenuRemoteActionItem) menuItem;
                                Context context = (Context) this.second;
                                if (context != null) {
                                    int actionIndex = item2.index;
                                    TextClassification cls = item2.textClassification;
                                    // A negative index stands for the classification's own label,
                                    // icon and action. A zero or positive index picks that entry
                                    // from `getActions()`.
                                    if (actionIndex < 0) {
                                        MenuCallback label = new MenuCallback(cls, 2);
                                        Drawable icon = cls.getIcon();
                                        ComposableBlock iconBlock;
                                        if (icon != null) {
                                            iconBlock = new ComposableBlock(-1123224187, new MenuIconFactory(icon, 2), true);
                                        } else {
                                            iconBlock = null;
                                        }
                                        ContextMenuBuilder.addItem(collection, label, iconBlock, new DispatchLambda(27, context, cls), 6);
                                    } else {
                                        RemoteAction ra = (RemoteAction) cls.getActions().get(actionIndex);
                                        // The first remote action always shows its icon, and later
                                        // ones show it only when `shouldShowIcon()` is true.
                                        boolean primary = actionIndex == 0;
                                        MenuCallback label = new MenuCallback(ra, 3);
                                        ComposableBlock iconBlock;
                                        if (!primary && !ra.shouldShowIcon()) {
                                            iconBlock = null;
                                        } else {
                                            iconBlock = new ComposableBlock(-1261173016, new MenuIconFactory(ra, 3), true);
                                        }
                                        ContextMenuBuilder.addItem(collection, label, iconBlock, new WebViewClientFactory(ra, 0), 6);
                                    }
                                }
                            }
                        } else if (menuItem instanceof DividerItem) {
                            // Dividers add one shared content block directly to the builder's
                            // items instead of going through `addItem`.
                            ComposableBlock divider = DividerHolder.content;
                            collection.items.add(divider);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 7: {
                    // Mode 7 ends a drag. It adds the final pointer change to the tracker, works
                    // out the release velocity, resets the tracker and reports a stop on the drag
                    // channel.
                    PointerChange change = (PointerChange) obj;
                    VelocityTracker2D tracker = (VelocityTracker2D) this.first;
                    InputSupport.trackPointer(tracker, change, 0L);
                    DragNode node = (DragNode) (NodeHandle) this.second;
                    // The velocity is capped at the platform's maximum fling speed on both axes.
                    // The check below fails if that maximum is zero or negative.
                    float maxVelocity = NodeLookup.requireOwner(node).viewConfiguration.maximumFlingVelocity();
                    long maxVel = VelocityPacking.pack(maxVelocity, maxVelocity);
                    if (!(VelocityValue.x(maxVel) > 0.0F) || !(VelocityValue.y(maxVel) > 0.0F)) {
                        Requirements.fail("maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(maxVel));
                    }
                    float maxX = VelocityValue.x(maxVel);
                    AxisTracker xTracker = tracker.xTracker;
                    // Each axis tracker computes its own velocity within its limit, and the two
                    // results are packed into one long.
                    float velocityX = xTracker.velocityWithin(maxX);
                    float maxY = VelocityValue.y(maxVel);
                    AxisTracker yTracker = tracker.yTracker;
                    long velocity = VelocityPacking.pack(velocityX, yTracker.velocityWithin(maxY));
                    // Clears the samples and indices of both axes and the last position, so the
                    // next drag does not reuse this drag's history.
                    ArrayHelpers.clear(xTracker.samples);
                    xTracker.index = 0;
                    ArrayHelpers.clear(yTracker.samples);
                    yTracker.index = 0;
                    tracker.lastPosition = 0L;
                    DragChannel channel = ((DragState) this.third).channel;
                    // With no channel, the velocity is computed and the tracker reset but no stop
                    // event is sent.
                    if (channel != null) {
                        int sentinel = DragConstants.SENTINEL;
                        // NaN velocity on either axis is replaced by 0 before sending. For
                        // example, (NaN, 120) is sent as (0, 120).
                        long vel = VelocityPacking.pack(Float.isNaN(VelocityValue.x(velocity)) ? 0.0F : VelocityValue.x(velocity), !Float.isNaN(VelocityValue.y(velocity)) ? VelocityValue.y(velocity) : 0.0F);
                        channel.trySend(new DragStopped(vel));
                    }
                    return UnitResult.INSTANCE;
                }
                case 8: {
                    // Mode 8 subscribes to push updates. It makes sure the notifier is running,
                    // adds a listener that writes to the holder and counter, and returns a handle
                    // that removes it.
                    Handler handler = PushNotifier.mainHandler;
                    Context context3 = (Context) this.first;
                    PushNotifier.ensureStarted(context3);
                    StateHolder holder = (StateHolder) this.second;
                    CounterHolder counter = (CounterHolder) this.third;
                    PushListener listener = new PushListener(holder, counter, 1);
                    PushNotifier.listeners.add(listener);
                    // Calls the new listener once with the current items, so the state is filled
                    // in at once instead of waiting for the next push.
                    listener.invoke(PushNotifier.items);
                    return new DisposeAction(listener, 9);
                }
                case 9: {
                    // Mode 9 adds a lifecycle observer tied to the activity and state, and returns
                    // an object that removes that same observer from the same owner.
                    MainActivity mainActivity = (MainActivity) this.third;
                    StateHolder stateHolder = (StateHolder) this.second;
                    LifecycleWatcher observer = new LifecycleWatcher(1, mainActivity, stateHolder);
                    LifecycleHolder owner = (LifecycleHolder) this.first;
                    owner.getLifecycle().addObserver(observer);
                    return new ObserverRemoval(3, owner, observer);
                }
                case 10: {
                    // Mode 10 passes the draw scope and the three captured values straight to the
                    // highlight drawing routine and returns its result.
                    DrawingScope context4 = (DrawingScope) obj;
                    return HighlightDraw.T((HighlightSource) this.first, (HighlightStyle) this.second, (HighlightNode) this.third, context4);
                }
                case 11: {
                    // Mode 11 clips content drawing to a band around an indicator. The packed size
                    // in `first` holds the indicator width in the high bits and the stroke height
                    // in the low bits, as float bits.
                    DrawingScope scope = (DrawingScope) obj;
                    long size = ((PackedSize) ((StateReader) this.first).get()).packedValue;
                    float max = Float.intBitsToFloat((int) (size >> 32));
                    // With no positive width there is no indicator, so content is drawn without a
                    // clip.
                    if (max > 0.0F) {
                        NodeDrawScope kFVar = (NodeDrawScope) scope;
                        float topPadding = kFVar.toPx_0680j_4(IndicatorDefaults.edgeInset);
                        LayoutDir layoutDir = kFVar.getLayoutDirection();
                        PaddingSpec pad = (PaddingSpec) this.second;
                        float horizontalPadding = kFVar.toPx_0680j_4(pad.start(layoutDir));
                        float horizontalPadding2 = kFVar.toPx_0680j_4(pad.end(kFVar.getLayoutDirection()));
                        int startX = NodeLookup.roundToInt(max);
                        DrawState drawState = kFVar.drawState;
                        // The available width is the draw width minus the start and end padding
                        // for the current layout direction. The alignment places the indicator
                        // within that width, and the start padding is then added.
                        int endX = NodeLookup.roundToInt(Float.intBitsToFloat((int) (drawState.drawContext.getSize() >> 32)) - horizontalPadding - horizontalPadding2);
                        LayoutDir layoutDir2 = kFVar.getLayoutDirection();
                        float indicatorStart = ((HorizontalAlign) this.third).align(startX, endX, layoutDir2) + horizontalPadding;
                        float half = max / 2.0F;
                        // The band spans the indicator plus the edge inset on each side, held
                        // within [0, draw width]. For example, a 40-wide indicator starting at 100
                        // with an inset of 8 gives the range 92 to 148.
                        float center = indicatorStart + half;
                        float start5 = Ranges.atLeast(center - half - topPadding, 0.0F);
                        float end4 = Ranges.atMost(center + half + topPadding, Float.intBitsToFloat((int) (drawState.drawContext.getSize() >> 32)));
                        float stroke = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // Vertically, the clip is centred on y = 0 with the stroke's height, from
                        // −stroke/2 to +stroke/2.
                        float top = -stroke / 2.0F;
                        float bottom = stroke / 2.0F;
                        DrawContextImpl drawContext = drawState.drawContext;
                        long previousSize = drawContext.getSize();
                        // Saves the canvas before clipping, and restores the saved draw size in
                        // `finally` even if drawing the content throws.
                        drawContext.canvas().save();
                        try {
                            ((DrawContextImpl) ((TransformHost) drawContext.transformHost).owner).canvas().clipRect(start5, top, end4, bottom, 0);
                            kFVar.drawContent();
                        } finally {
                            SizeRestorer.restoreSize(drawContext, previousSize);
                        }
                    } else {
                        ((NodeDrawScope) scope).drawContent();
                    }
                    return UnitResult.INSTANCE;
                }
                case 12: {
                    // Mode 12 registers an entry under a key and returns a handle that removes it
                    // again. The same key may not be registered twice at once.
                    KeyRegistry callback2 = (KeyRegistry) this.first;
                    // A key already in `entries` is rejected before anything changes, so a failed
                    // call leaves `pending` and `entries` untouched.
                    if (callback2.entries.containsKey(this.second)) {
                        throw new IllegalArgumentException(("Key " + this.second + " was used multiple times ").toString());
                    }
                    // Removes any pending record for the key first, so the key is held in one
                    // place only.
                    callback2.pending.remove(this.second);
                    KeyedMap entries = callback2.entries;
                    RegistryEntry entry = (RegistryEntry) this.third;
                    entries.put(this.second, entry);
                    return new EntryRemoval(callback2, this.second, entry, 1);
                }
                case 13: {
                    // Mode 13 handles a pointer press that may start a text selection at the press
                    // position.
                    PointerChange event3 = (PointerChange) obj;
                    long positionMillis = event3.position;
                    SelectionAdjust timeline = (SelectionAdjust) this.second;
                    PlayerHandle handle = (PlayerHandle) this.first;
                    Paragraph paragraph = (Paragraph) handle.owner;
                    boolean handled = false;
                    // A selection starts only when the field takes input, its text is not empty,
                    // and a layout already exists to map the position to a character.
                    if (paragraph.isInteractive() && paragraph.currentValue().text.text.length() != 0) {
                        Layout layout = paragraph.fieldState;
                        if (layout != null && layout.layoutResult() != null) {
                            handle.beginSelection(paragraph.currentValue(), positionMillis, false, timeline);
                            handled = true;
                        }
                    }
                    // Consumes the event only when a selection started, so other handlers still
                    // see presses that were ignored, and records the start in `third`.
                    if (handled) {
                        event3.consume();
                        ((FlagHolder) this.third).value = true;
                    }
                    return UnitResult.INSTANCE;
                }
                case 14: {
                    // Mode 14 maps one annotation range at a time. The flag in `first` carries
                    // across calls whether the range just before was equal to the target range in
                    // `second`.
                    RangeItem range = (RangeItem) obj;
                    FlagHolder holder2 = (FlagHolder) this.first;
                    boolean adjustedForSelection = holder2.value;
                    RangeItem current = (RangeItem) this.second;
                    RangeItem toInsert;
                    // Only a style range that directly follows the target and has the same start
                    // and end is replaced. For example, after link [3,8), a style span [3,8) is
                    // swapped for the merged style, while [3,9) is kept.
                    if (adjustedForSelection && range.item instanceof TextStyleSpec) {
                        int currentStart = current.start;
                        int rangeStart = range.start;
                        if (rangeStart == currentStart) {
                            int currentEnd = current.end;
                            int rangeEnd = range.end;
                            if (rangeEnd == currentEnd) {
                                TextStyleSpec style = (TextStyleSpec) this.third;
                                // With no merged style, an empty style is used, so the old style
                                // span is still overwritten.
                                TextStyleSpec replacement = style == null
                                        ? new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                        : style;
                                toInsert = new RangeItem(replacement, rangeStart, rangeEnd);
                            } else {
                                toInsert = range;
                            }
                        } else {
                            toInsert = range;
                        }
                    } else {
                        toInsert = range;
                    }
                    // Sets the flag for the next call, so the replacement reaches only the range
                    // right after the one equal to the target.
                    holder2.value = current.equals(range);
                    return toInsert;
                }
                case 15: {
                    List commands = (List) obj;
                    // Mode 15 applies edit commands to the value. The optional IME session in the
                    // ref is updated to match, and then the host is given the result.
                    ImeSession send = (ImeSession) ((RefHolder) this.third).element;
                    Selection sel = ((ChainNode) this.first).applyCommands(commands);
                    // The input session may be absent when no keyboard is connected, and then only
                    // the host hears about the change.
                    if (send != null) {
                        send.update(null, sel);
                    }
                    ((TextInputHost) this.second).invoke(sel);
                    return UnitResult.INSTANCE;
                }
                case 16:
                    return editAction(obj);
                case 17: {
                    // Mode 17 builds the text context menu. It places a divider at each end and
                    // adds each standard action only when it can apply now.
                    SelectionState smContext = (SelectionState) obj;
                    DividerItem dividerItem = DividerItem.INSTANCE;
                    smContext.menu.add(dividerItem);
                    MenuSpec spec = MenuSpec.DEFAULT;
                    Paragraph paragraph = (Paragraph) this.first;
                    // Cut needs both copy permission and an editable field, while copy below needs
                    // only permission.
                    boolean showCut = paragraph.canCopy() && ((Boolean) paragraph.editable.getValue()).booleanValue();
                    CutTask cutTask = new CutTask(paragraph, null);
                    TaskScope taskScope = (TaskScope) this.second;
                    // Each action runs its task in the given task scope, so cut, copy and paste
                    // happen there and not inside menu building.
                    DispatchLambda cutLambda = new DispatchLambda(taskScope, cutTask);
                    Context context = (Context) this.third;
                    Resources resources = context.getResources();
                    TextMenuAction cutAction = new TextMenuAction(0, cutLambda, null);
                    MenuList menu = smContext.menu;
                    if (showCut) {
                        Object cutKey = CoreSupport.CUT;
                        String cutLabel = resources.getString(android.R.string.cut);
                        menu.add(new Dispatcher(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutAction));
                    }
                    MenuSpec spec2 = MenuSpec.DEFAULT;
                    boolean showCopy = paragraph.canCopy();
                    CopyTask copyTask = new CopyTask(paragraph, null);
                    DispatchLambda copyLambda = new DispatchLambda(taskScope, copyTask);
                    Resources resources1 = context.getResources();
                    TextMenuAction copyAction = new TextMenuAction(0, copyLambda, null);
                    if (showCopy) {
                        Object copyKey = CoreSupport.COPY;
                        String copyLabel = resources1.getString(android.R.string.copy);
                        menu.add(new Dispatcher(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyAction));
                    }
                    MenuSpec spec3 = MenuSpec.DEFAULT;
                    ClipEntryHolder paste;
                    // Paste shows only when the field is editable, the clipboard has an entry, and
                    // that entry says it holds some text type.
                    boolean canPaste = (Boolean) paragraph.editable.getValue()
                            && (paste = (ClipEntryHolder) paragraph.clipEntry.getValue()) != null
                            && paste.clipData.getDescription().hasMimeType("text/*");
                    PasteTask pasteTask = new PasteTask(paragraph, null);
                    DispatchLambda pasteLambda = new DispatchLambda(taskScope, pasteTask);
                    Resources resources2 = context.getResources();
                    TextMenuAction pasteAction = new TextMenuAction(0, pasteLambda, null);
                    if (canPaste) {
                        Object pasteKey = CoreSupport.PASTE;
                        String pasteLabel = resources2.getString(android.R.string.paste);
                        menu.add(new Dispatcher(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteAction));
                    }
                    MenuSpec spec4 = MenuSpec.DEFAULT;
                    // Select-all is hidden when the selection already covers the whole text. For
                    // example, with text "hello" and selection length 5 it is not shown, and with
                    // length 2 it is.
                    boolean canSelectAll = TextSpan.length(paragraph.currentValue().selectionRange) != paragraph.currentValue().text.text.length();
                    // The select-all action gets a second text action as its extra argument, built
                    // on the same paragraph with a different variant number.
                    TextSelectionAction selectAllCheck = new TextSelectionAction(paragraph, 0);
                    TextSelectionAction selectAll = new TextSelectionAction(paragraph, 1);
                    Resources resources3 = context.getResources();
                    TextMenuAction selectAllAction = new TextMenuAction(0, selectAll, selectAllCheck);
                    if (canSelectAll) {
                        Object selectAllKey = CoreSupport.SELECT_ALL;
                        String selectAllLabel = resources3.getString(android.R.string.selectAll);
                        menu.add(new Dispatcher(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                    }
                    // The extra entry is added only from API 26 on, when the field is editable and
                    // the cursor is collapsed. Its key, label and icon come from the default spec.
                    if (Build.VERSION.SDK_INT >= 26) {
                        MenuSpec spec5 = MenuSpec.DEFAULT;
                        boolean showExtra = ((Boolean) paragraph.editable.getValue()).booleanValue() && TextSpan.isCollapsed(paragraph.currentValue().selectionRange);
                        TextSelectionAction extra = new TextSelectionAction(paragraph, 2);
                        Resources resources4 = context.getResources();
                        TextMenuAction extraAction = new TextMenuAction(0, extra, null);
                        if (showExtra) {
                            Object extraKey = spec5.key;
                            String extraLabel = resources4.getString(spec5.labelRes);
                            int extraIcon = spec5.iconAttr;
                            menu.add(new Dispatcher(extraKey, extraLabel, extraIcon, extraAction));
                        }
                    }
                    menu.add(dividerItem);
                    return UnitResult.INSTANCE;
                }
                case 18: {
                    // Mode 18 works out the style of a link from its interaction flags and writes
                    // the source text with that style into the transform's result.
                    AnnotationTransform transform = (AnnotationTransform) obj;
                    RangeItem range = (RangeItem) this.second;
                    Object link = range.item;
                    LinkStyles styles = ((StyledLink) link).styles();
                    TextStyleSpec normal;
                    if (styles != null) {
                        normal = styles.normal;
                    } else {
                        normal = null;
                    }
                    StateBits flags = ((InteractionTracker) this.third).flags;
                    LinkStyles focusedStyles;
                    TextStyleSpec focused;
                    // Bit 1 of the flags adds the focused style, bit 2 the hovered style and bit 4
                    // the pressed style, each read from the link's styles when those exist.
                    if ((flags.bits() & 1) != 0 && (focusedStyles = ((StyledLink) link).styles()) != null) {
                        focused = focusedStyles.focused;
                    } else {
                        focused = null;
                    }
                    if (normal != null) {
                        // Merges in order normal, focused, hovered, pressed, each laid over the
                        // one before. For example, a focused and pressed link gets normal merged
                        // with focused, then with pressed.
                        focused = normal.merge(focused);
                    }
                    LinkStyles hoveredStyles;
                    TextStyleSpec hovered;
                    if ((flags.bits() & 2) != 0 && (hoveredStyles = ((StyledLink) link).styles()) != null) {
                        hovered = hoveredStyles.hovered;
                    } else {
                        hovered = null;
                    }
                    if (focused != null) {
                        hovered = focused.merge(hovered);
                    }
                    TextStyleSpec pressed = null;
                    if ((flags.bits() & 4) != 0) {
                        LinkStyles pressedStyles = ((StyledLink) link).styles();
                        if (pressedStyles != null) {
                            pressed = pressedStyles.pressed;
                        }
                    }
                    TextStyleSpec merged = hovered != null ? hovered.merge(pressed) : pressed;
                    FlagHolder flag = new FlagHolder();
                    // A new false flag and the range go to mode 14, which replaces the style span
                    // that matches this link's range in the source.
                    ActionHandler2 mapper = new ActionHandler2(flag, range, merged, 14);
                    transform.result = transform.source.mapAnnotations(mapper);
                    return UnitResult.INSTANCE;
                }
                case 19: {
                    AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                    // Mode 19 calls Coil's state-callback helper with the three functions in order
                    // and passes it the painter state.
                    return UtilsKt.onStateOf((kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third).invoke(state);
                }
                default: {
                    AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                    // Every other mode value uses Coil's painter transform with the three
                    // painters, so an unknown mode ends up here.
                    return UtilsKt.transformOf((androidx.compose.ui.graphics.painter.Painter) this.first, (androidx.compose.ui.graphics.painter.Painter) this.second, (androidx.compose.ui.graphics.painter.Painter) this.third).invoke(state);
                }
            }
        } catch (Throwable thrown) {
            // `rethrow` throws the original throwable itself, so callers see the real exception
            // type and stack trace and not a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs one editing action on the edit state. `first` is the action, `second` the edit session
     * and `third` a flag that some actions use to report whether they were handled.
     */
    private final Object editAction(Object obj) {
        EditState editState = (EditState) obj;
        EditAction editAction = (EditAction) this.first;
        // Maps the action's ordinal to a case number, so the cases below follow that table's
        // numbering and not the ordinal itself.
        int index = EditActionSwitch.$SwitchMap$ep$EditAction[editAction.ordinal()];
        FlagHolder flag = (FlagHolder) this.third;
        Selection restored = null;
        EditSession editSession = (EditSession) this.second;
        switch (index) {
            // Cases 1 to 3 pass copy, paste and cut straight to the session, and the edit state is
            // not changed.
            case 1:
                editSession.session.copy(false);
                break;
            case 2:
                editSession.session.paste();
                break;
            case 3:
                editSession.session.cut();
                break;
            // On a collapsed cursor this moves one position left. On a range it collapses to the
            // edge that is visually on the left, which is the minimum in left-to-right text and
            // the maximum otherwise.
            case 4: {
                // Clearing the cached selection value first makes later reads recompute it from
                // the new range.
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (TextSpan.isCollapsed(editState.range)) {
                        editState.moveLeft();
                        break;
                    }
                    if (editState.isLtr()) {
                        int start = TextSpan.min(editState.range);
                        editState.setSelection(start, start);
                        break;
                    }
                    int end = TextSpan.max(editState.range);
                    editState.setSelection(end, end);
                }
                break;
            }
            case 5: {
                // This mirrors case 4 to the right. For example, with range [2,6] in left-to-right
                // text the cursor lands on 6.
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (TextSpan.isCollapsed(editState.range)) {
                        editState.moveRight();
                        break;
                    }
                    if (editState.isLtr()) {
                        int end = TextSpan.max(editState.range);
                        editState.setSelection(end, end);
                        break;
                    }
                    int start = TextSpan.min(editState.range);
                    editState.setSelection(start, start);
                }
                break;
            }
            case 6: {
                ValueCache cache = editState.selection;
                cache.value = null;
                // Word moves follow visual direction. In left-to-right text, moving left goes to
                // the previous word offset, and right-to-left uses the next one. A null offset
                // leaves the cursor where it is.
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        cache.value = null;
                        if (editState.annotatedText.text.length() > 0) {
                            Number number = editState.previousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editState.setSelection(offset, offset);
                            }
                        }
                        break;
                    }
                    cache.value = null;
                    if (editState.annotatedText.text.length() > 0) {
                        Number number = editState.nextWordOffset();
                        if (number != null) {
                            int offset = number.intValue();
                            editState.setSelection(offset, offset);
                        }
                    }
                }
                break;
            }
            case 7: {
                ValueCache cache = editState.selection;
                cache.value = null;
                // This mirrors case 6, and in left-to-right text it goes to the next word offset.
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        cache.value = null;
                        if (editState.annotatedText.text.length() > 0) {
                            Number number = editState.nextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editState.setSelection(offset, offset);
                            }
                        }
                        break;
                    }
                    cache.value = null;
                    if (editState.annotatedText.text.length() > 0) {
                        Number number = editState.previousWordOffset();
                        if (number != null) {
                            int offset = number.intValue();
                            editState.setSelection(offset, offset);
                        }
                    }
                }
                break;
            }
            case 8:
                editState.moveParagraphBack();
                break;
            case 9:
                editState.moveParagraphForward();
                break;
            case 10: {
                // Moves the cursor one line up using the line metrics. Without metrics, or with
                // empty text, nothing changes.
                if (editState.annotatedText.text.length() > 0) {
                    LayoutResult lineMetrics = editState.lineMetrics;
                    if (lineMetrics != null) {
                        int offset = editState.offsetByLine(lineMetrics, -1);
                        editState.setSelection(offset, offset);
                    }
                }
                break;
            }
            case 11: {
                if (editState.annotatedText.text.length() > 0) {
                    LayoutResult lineMetrics = editState.lineMetrics;
                    if (lineMetrics != null) {
                        int offset = editState.offsetByLine(lineMetrics, 1);
                        editState.setSelection(offset, offset);
                    }
                }
                break;
            }
            case 12: {
                // Moves by a page up or down using the text layout, and does nothing until a
                // layout exists.
                if (editState.annotatedText.text.length() > 0) {
                    TextLayout textLayout = editState.textLayout;
                    if (textLayout != null) {
                        int offset = editState.offsetByPage(textLayout, -1);
                        editState.setSelection(offset, offset);
                    }
                }
                break;
            }
            case 13: {
                if (editState.annotatedText.text.length() > 0) {
                    TextLayout textLayout = editState.textLayout;
                    if (textLayout != null) {
                        int offset = editState.offsetByPage(textLayout, 1);
                        editState.setSelection(offset, offset);
                    }
                }
                break;
            }
            case 14:
                editState.moveToLineStart();
                break;
            case 15:
                editState.moveToLineEnd();
                break;
            case 16:
                // Home and end keys that follow direction: in left-to-right text, case 16 goes to
                // the line start and case 17 to the line end, and the reverse otherwise.
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        editState.moveToLineStart();
                        break;
                    }
                    editState.moveToLineEnd();
                }
                break;
            case 17:
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        editState.moveToLineEnd();
                        break;
                    }
                    editState.moveToLineStart();
                }
                break;
            case 18:
                editState.selection.value = null;
                // Goes to the start of the text. Case 19 goes to its end, so with text "abc" the
                // cursor lands on 3.
                if (editState.annotatedText.text.length() > 0) {
                    editState.setSelection(0, 0);
                }
                break;
            case 19: {
                editState.selection.value = null;
                AnnotatedText text = editState.annotatedText;
                if (text.text.length() > 0) {
                    int length = text.text.length();
                    editState.setSelection(length, length);
                }
                break;
            }
            case 20: {
                // Cases 20 to 25 ask the edit state for a command list for their own factory
                // number and apply it to the session. A null list means there is nothing to do.
                List commands = editState.commandsFor(new CommandFactory(20));
                if (commands != null) {
                    editSession.applyCommands(commands);
                }
                break;
            }
            case 21: {
                List commands = editState.commandsFor(new CommandFactory(21));
                if (commands != null) {
                    editSession.applyCommands(commands);
                }
                break;
            }
            case 22: {
                List commands = editState.commandsFor(new CommandFactory(22));
                if (commands != null) {
                    editSession.applyCommands(commands);
                }
                break;
            }
            case 23: {
                List commands = editState.commandsFor(new CommandFactory(23));
                if (commands != null) {
                    editSession.applyCommands(commands);
                }
                break;
            }
            case 24: {
                List commands = editState.commandsFor(new CommandFactory(24));
                if (commands != null) {
                    editSession.applyCommands(commands);
                }
                break;
            }
            case 25: {
                List commands = editState.commandsFor(new CommandFactory(25));
                if (commands != null) {
                    editSession.applyCommands(commands);
                }
                break;
            }
            case 26: {
                // Enter adds a newline in multi-line fields. In single-line fields it runs the IME
                // action instead and stores whether that was handled in the flag.
                if (!editSession.singleLine) {
                    editSession.applyCommands(ListHelpers.singleton(new TextInsert("\n", 1)));
                    break;
                }
                TextInputHost host = editSession.delegate.inputHost;
                flag.value = host.manager.keyboardActions.run(editSession.imeAction);
                break;
            }
            case 27:
                // Tab adds a tab character in multi-line fields. In single-line fields it sets the
                // flag to false so the key goes on unhandled.
                if (!editSession.singleLine) {
                    editSession.applyCommands(ListHelpers.singleton(new TextInsert("\t", 1)));
                    break;
                }
                flag.value = false;
                break;
            case 28: {
                editState.selection.value = null;
                AnnotatedText text = editState.annotatedText;
                // Selects all, from 0 to the text length. For example, "hello" gives the selection
                // [0,5].
                if (text.text.length() > 0) {
                    editState.setSelection(0, text.text.length());
                }
                break;
            }
            case 29:
                // Cases 29 to 44 repeat the moves above, and each ends with `extendSelection`,
                // which turns the move into a change of the selection instead of a bare cursor
                // jump.
                editState.moveLeft();
                editState.extendSelection();
                break;
            case 30:
                editState.moveRight();
                editState.extendSelection();
                break;
            case 31: {
                ValueCache cache = editState.selection;
                cache.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        cache.value = null;
                        if (editState.annotatedText.text.length() > 0) {
                            Number number = editState.previousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editState.setSelection(offset, offset);
                            }
                        }
                    } else {
                        cache.value = null;
                        if (editState.annotatedText.text.length() > 0) {
                            Number number = editState.nextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editState.setSelection(offset, offset);
                            }
                        }
                    }
                }
                // `extendSelection` runs even when the text is empty or no word offset was found.
                editState.extendSelection();
                break;
            }
            case 32: {
                ValueCache cache = editState.selection;
                cache.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        cache.value = null;
                        if (editState.annotatedText.text.length() > 0) {
                            Number number = editState.nextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editState.setSelection(offset, offset);
                            }
                        }
                    } else {
                        cache.value = null;
                        if (editState.annotatedText.text.length() > 0) {
                            Number number = editState.previousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editState.setSelection(offset, offset);
                            }
                        }
                    }
                }
                editState.extendSelection();
                break;
            }
            case 33:
                editState.moveParagraphBack();
                editState.extendSelection();
                break;
            case 34:
                editState.moveParagraphForward();
                editState.extendSelection();
                break;
            case 35:
                editState.moveToLineStart();
                editState.extendSelection();
                break;
            case 36:
                editState.moveToLineEnd();
                editState.extendSelection();
                break;
            case 37:
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        editState.moveToLineStart();
                    } else {
                        editState.moveToLineEnd();
                    }
                }
                editState.extendSelection();
                break;
            case 38:
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    if (editState.isLtr()) {
                        editState.moveToLineEnd();
                    } else {
                        editState.moveToLineStart();
                    }
                }
                editState.extendSelection();
                break;
            case 39: {
                if (editState.annotatedText.text.length() > 0) {
                    LayoutResult lineMetrics = editState.lineMetrics;
                    if (lineMetrics != null) {
                        int offset = editState.offsetByLine(lineMetrics, -1);
                        editState.setSelection(offset, offset);
                    }
                }
                editState.extendSelection();
                break;
            }
            case 40: {
                if (editState.annotatedText.text.length() > 0) {
                    LayoutResult lineMetrics = editState.lineMetrics;
                    if (lineMetrics != null) {
                        int offset = editState.offsetByLine(lineMetrics, 1);
                        editState.setSelection(offset, offset);
                    }
                }
                editState.extendSelection();
                break;
            }
            case 41: {
                if (editState.annotatedText.text.length() > 0) {
                    TextLayout textLayout = editState.textLayout;
                    if (textLayout != null) {
                        int offset = editState.offsetByPage(textLayout, -1);
                        editState.setSelection(offset, offset);
                    }
                }
                editState.extendSelection();
                break;
            }
            case 42: {
                if (editState.annotatedText.text.length() > 0) {
                    TextLayout textLayout = editState.textLayout;
                    if (textLayout != null) {
                        int offset = editState.offsetByPage(textLayout, 1);
                        editState.setSelection(offset, offset);
                    }
                }
                editState.extendSelection();
                break;
            }
            case 43:
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    editState.setSelection(0, 0);
                }
                editState.extendSelection();
                break;
            case 44: {
                editState.selection.value = null;
                AnnotatedText text = editState.annotatedText;
                if (text.text.length() > 0) {
                    int length = text.text.length();
                    editState.setSelection(length, length);
                }
                editState.extendSelection();
                break;
            }
            case 45: {
                editState.selection.value = null;
                if (editState.annotatedText.text.length() > 0) {
                    // Collapses onto the low 32 bits of the packed range, which this code names
                    // the end. The unused marker constant has no effect.
                    long range = editState.range;
                    int marker = TextSpan.MARKER;
                    int end = (int) (range & 0xffffffffL);
                    editState.setSelection(end, end);
                }
                break;
            }
            case 46: {
                // Undo first records the current value, so whatever is shown now can come back
                // through redo.
                EditHistory history = editSession.history;
                if (history != null) {
                    long range = editState.range;
                    AnnotatedText text = editState.annotatedText;
                    history.record(Selection.copyOf(editState.currentValue, text, range, 4));
                }
                EditHistory history1 = editSession.history;
                if (history1 != null) {
                    ChainNode top = history1.undoStack;
                    if (top != null) {
                        ChainNode below = (ChainNode) top.next;
                        // Only pops when there is an entry below the top, so the oldest state is
                        // never removed. For example, with undo [C, B, A] and C on top, B is
                        // restored and C goes onto redo.
                        if (below != null) {
                            history1.undoStack = below;
                            // The stored length drops by the text length of the popped entry,
                            // which keeps the history's size count in line with what it holds.
                            history1.storedLength -= ((Selection) top.payload).text.text.length();
                            Selection undone = (Selection) top.payload;
                            ChainNode redo = history1.redoStack;
                            history1.redoStack = new ChainNode(29, redo, undone);
                            restored = (Selection) below.payload;
                        }
                    }
                    // Notifies the session only when something was actually popped, so undo at the
                    // bottom of the stack leaves the value unchanged.
                    if (restored != null) {
                        editSession.onValueChange.invoke(restored);
                    }
                }
                break;
            }
            case 47: {
                EditHistory history = editSession.history;
                if (history != null) {
                    // Redo moves the top redo entry back onto the undo stack, adds its text length
                    // back, and restores it. An empty redo stack does nothing.
                    ChainNode top = history.redoStack;
                    if (top != null) {
                        history.redoStack = (ChainNode) top.next;
                        Selection redone = (Selection) top.payload;
                        ChainNode undo = history.undoStack;
                        history.undoStack = new ChainNode(29, undo, redone);
                        int stored = history.storedLength;
                        history.storedLength = redone.text.text.length() + stored;
                        restored = (Selection) top.payload;
                    }
                    if (restored != null) {
                        editSession.onValueChange.invoke(restored);
                    }
                }
                break;
            }
            // Cases 48 and 49 are accepted and do nothing. Any other case number throws.
            case 48:
            case 49:
                break;
            default:
                throw new MissingBranchError(0);
        }
        return UnitResult.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
