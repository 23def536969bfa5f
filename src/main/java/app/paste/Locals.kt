package app.paste

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

// Composition locals under the names the decompiled Java gives them (AboutScreen). The composer's
// consume(local) reads a real CompositionLocal, or a CompositionLocalRef that reads one and gives the
// value in the form the file casts to.

/** AndroidCompositionLocals_androidKt (R8 name): b = LocalContext, f = LocalView. */
object AndroidCompositionLocals_androidKt {
  @JvmField val b = LocalContext
  @JvmField val f: ProvidableLocal = LocalBox(androidx.compose.ui.platform.LocalView)
}

/** A composition local read through the composer and handed on as the file's own type. */
class CompositionLocalRef(private val reader: (Composer) -> Any?) : Config {
  fun read(composer: Composer): Any? = reader(composer)
}

/** The padding PasteScreen gives its content (LocalContentPadding), as top and bottom insets in dp. */
class Dimens(@JvmField val topInset: Float, @JvmField val bottomInset: Float)

object LocalDimens {
  @OptIn(InternalComposeApi::class)
  @JvmField val local = CompositionLocalRef { composer ->
    val padding = composer.consume(LocalContentPadding)
    Dimens(padding.calculateTopPadding().value, padding.calculateBottomPadding().value)
  }
}
