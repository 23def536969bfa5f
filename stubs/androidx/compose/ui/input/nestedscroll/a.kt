package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of NestedScrollModifierKt in the app. */
object a {
  /** nestedScroll(connection, dispatcher) */
  @JvmStatic
  fun a(m: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): ModifierBox =
    ModifierBox(Boxes.modifier(m).nestedScroll(connection, dispatcher))
}
