package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of FocusRequesterModifierKt in the app. */
object a {
  /** focusRequester(focusRequester) */
  @JvmStatic
  fun a(m: Modifier, focusRequester: Any): ModifierBox = ModifierBox(Boxes.modifier(m).focusRequester(Boxes.unbox(focusRequester) as FocusRequester))
}
