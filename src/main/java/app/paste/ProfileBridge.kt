package app.paste

import androidx.compose.ui.unit.Density

// The names the profile pieces (BitmapCropCoroutine, PremiumOnlyInfo) give library types.

/** Density under the names BitmapCropCoroutine holds and reads it by (DensityBox is both). */
interface DensityProvider : Density

interface DensityReader : Density

/** Kotlin's Pair under the name the Java files build and read it by (first, second). */
data class ColorStops<A, B>(@JvmField val first: A, @JvmField val second: B)

object ComposeNodeKt {
  @JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
  @JvmStatic fun coerceAtLeast(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)
  @JvmStatic @JvmName("sp") fun sp(value: Int) = UiHelpers.sp(value)
}

/** What a data class of the app implements (PremiumOnlyInfo): nothing beyond its value equality. */
interface ValueType
