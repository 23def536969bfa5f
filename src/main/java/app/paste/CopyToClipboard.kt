/*
 * Runs one of two click actions, chosen by the constructor used. One launches a toggle coroutine
 * and then calls a completion callback. The other copies a paste's link or flattened content to
 * the system clipboard and reports the result through a status holder. The untyped fields hold
 * different objects in each mode, so every cast in invoke depends on the constructor that set
 * mode.
 */
package app.paste

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CopyToClipboard : ClickCallback {

    // 0: launch a toggle and notify the caller; 1: copy a paste's text or link to the clipboard
    private val mode: Int
    /**
     * In mode 0 this holds the coroutine scope and in mode 1 the paste; secondary holds the
     * callback or the Context, and holder holds the toggle state or the status holder.
     */
    private val primary: Any
    private val secondary: Any
    /**
     * In mode 0 this is passed to the toggle; in mode 1, true means only the link is copied.
     */
    private val flag: Boolean
    private val holder: Any

    constructor(
        scope: CoroutineScope,
        onDone: () -> Unit,
        flag: Boolean,
        toggleState: ToggleState
    ) {
        mode = 0
        primary = scope
        secondary = onDone
        this.flag = flag
        holder = toggleState
    }

    constructor(
        linkOnly: Boolean,
        paste: PasteItem,
        context: Context,
        status: StateHolder<String?>
    ) {
        mode = 1
        flag = linkOnly
        primary = paste
        secondary = context
        holder = status
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // The toggle runs inside a launched coroutine, so the callback fires right after
                // the launch, not after the toggle finishes.
                val toggle = ApplyToggle(flag, holder as ToggleState)
                (primary as CoroutineScope).launch { toggle.run() }
                (secondary as Function0<*>).invoke()
            }
            else -> {
                val linkOnly = flag
                val paste = primary as PasteItem
                val text: String
                if (linkOnly) {
                    text = paste.link
                } else {
                    // Content is either HTML/plain text, a map holding delta "ops", or a raw ops list
                    val content = paste.content
                    var plain: String
                    if (content is String) {
                        plain = content
                        if (content.trimStart().startsWith("<", false)) {
                            // Each tag becomes a space, so "<p>a</p>" yields " a ", which the trim
                            // below turns into "a".
                            plain = Pattern.compile("<[^>]+>").matcher(content).replaceAll(" ")
                        }
                    } else if (content is Map<*, *>) {
                        val ops = content["ops"] as? List<*>
                        // A map with no list under "ops" is treated as an empty delta.
                        plain = deltaToPlainText(ops ?: emptyList<Any?>())
                    } else if (content is List<*>) {
                        plain = deltaToPlainText(content)
                    } else {
                        plain = ""
                    }
                    text = plain.trim()
                }
                val status = holder as StateHolder<String?>
                // Blank text, including content of any other type, sets a message and leaves the
                // clipboard unchanged.
                if (text.isBlank()) {
                    status.value = if (linkOnly) "No link to copy." else "Nothing to copy."
                } else {
                    val clipboard = (secondary as Context).getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("RalteTra", text))
                    status.value = "Copied"
                }
            }
        }
    }
}
