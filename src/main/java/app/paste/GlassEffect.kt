/*
 * Applies a backdrop effect chain as a function object: vibrancy only when enabled, then blur,
 * then a lens without chromatic aberration, with every size given in dp.
 */
package app.paste

import androidx.compose.ui.unit.dp
import com.kyant.backdrop.BackdropEffectScope
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy
import kotlin.Unit

class GlassEffect(
    private val vibrancy: Boolean,
    private val blurRadius: Float,
    private val lensHeight: Float,
    private val lensRefraction: Float,
) : (BackdropEffectScope) -> Unit {
    override fun invoke(scope: BackdropEffectScope) {
        with(scope) {
            if (vibrancy) scope.vibrancy()
            // Inside with(scope), toPx converts these dp values to pixels using the scope's
            // density.
            blur(blurRadius.dp.toPx())
            lens(lensHeight.dp.toPx(), lensRefraction.dp.toPx(), chromaticAberration = false)
        }
    }
}
