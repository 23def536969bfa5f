package app.paste

import androidx.compose.ui.unit.Density

// DrawContext.java (compose-ui's CacheDrawScope copied: drawWithCache's scope) under the names it gives the library's
// parts. No file constructs it.

/** CacheDrawScope's cache params (BuildDrawCacheParams) as DrawContext reads them: their density. */
interface DrawCacheParams {
  fun getDensity(): Density
}

/** EmptyBuildDrawCacheParams: density 1, font scale 1, until drawWithCache hands its node's params. */
object DensityDefaults {
  @JvmField val DEFAULT: DrawCacheParams = object : DrawCacheParams {
    override fun getDensity(): Density = Density(1f, 1f)
  }
}

/** The DrawResult onDrawWithContent makes (kind 22 of a merged class): the block that draws. */
class ClickModifier(@JvmField val kind: Int, @JvmField val flag: Boolean) {
  @JvmField var callback: Callback? = null
}
