package app.paste

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.Unit

// Names ContentLambda gives to library values.

/** kotlin.Unit (ContentLambda's return value) */
object UnitResult {
  @JvmField val INSTANCE: Unit = Unit
}

/** Int.sp */
object TextUnits {
  @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
}

/** Dialog text colours: "Close" as the app's own dialogs colour it (subtleText). */
object DialogColors {
  @JvmField val closeText: Long = subtleText.value.toLong()
}
