/*
 * Gives view outlines by mode: modes 0 and 1 set a fully transparent rectangle over the view's
 * bounds, and mode 2 copies an OutlinedView's clip outline. Any other mode calls
 * ComposeNodeHelper.resolveOutline and then throws NullPointerException.
 */
package app.paste

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class OutlineProvider(private val mode: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (mode) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.setAlpha(0.0f)
            }
            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.setAlpha(0.0f)
            }
            2 -> {
                if (view is OutlinedView) {
                    val clip = view.clipOutline
                    // With no clip, or with a view that is not an OutlinedView, the outline is
                    // left as it was passed in.
                    if (clip != null) {
                        outline.set(clip)
                    }
                }
            }
            else -> {
                ComposeNodeHelper.resolveOutline(view)
                throw NullPointerException()
            }
        }
    }
}
