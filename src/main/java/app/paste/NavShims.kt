@file:JvmName("NavShims")

package app.paste

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

// Real composables with mangled JVM names that SearchNavContent calls (see ComposeShims.kt): each shim has
// exactly the real parameter list, so the app's $changed and $default apply to it bit for bit.

/** animateDpAsState(targetValue, animationSpec, label, finishedListener) */
@Composable
@NonRestartableComposable
@JvmName("animateDp")
fun AnimateDpShim(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> kotlin.Unit)? = null,
): State<Dp> = animateDpAsState(targetValue, animationSpec, label, finishedListener)
