package app.paste

import androidx.compose.ui.Modifier
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

// The haze and kyant backdrop modifiers under the names the files give them; they return boxes,
// which the files keep as UiModifier.

/** dev.chrisbanes.haze.HazeKt */
object HazeKt {
  /** haze(state), which haze 1.7 names hazeSource */
  @JvmStatic fun haze(m: Modifier, state: HazeState): ModifierBox = ModifierBox(Boxes.modifier(m).hazeSource(state))
}

/** com.kyant.backdrop.backdrops.LayerBackdropModifierKt */
object LayerBackdropModifierKt {
  @JvmStatic fun layerBackdrop(m: Modifier, backdrop: LayerBackdrop): ModifierBox = ModifierBox(Boxes.modifier(m).layerBackdrop(backdrop))
}
