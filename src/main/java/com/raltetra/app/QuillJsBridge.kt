package com.raltetra.app

import android.os.Handler
import android.webkit.JavascriptInterface
import app.paste.Callback
import app.paste.PasteAttribute
import app.paste.deltaJson
import app.paste.parseDelta

/**
 * Bridges the Quill page to the native composer. JS calls [onDelta] with its serialised delta as a
 * JSON string. It is parsed on the calling (JavaBridge) thread and the result is handed to the
 * callback on the main thread.
 */
class QuillJsBridge(
    private val mainHandler: Handler,
    private val deliver: (body: String, attrs: List<PasteAttribute>) -> Unit,
) {
    /** ActionHandler2 case 0 hands a one-value setter (StateSetter): it gets the cleaned delta as JSON. */
    constructor(mainHandler: Handler, setter: Callback) : this(mainHandler, { _, attrs -> setter.invoke(deltaJson(attrs)) })

    @JavascriptInterface
    fun onDelta(json: String) {
        // Parsing runs on the JavaBridge thread; only the delivery is posted to the main thread,
        // so deliver may touch UI state.
        val (cleaned, attrs) = parseDelta(json)
        mainHandler.post { deliver(cleaned, attrs) }
    }
}
