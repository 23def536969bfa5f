package app.paste

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as UiModifier

// Layout emission (the inlined Box / Layout / ReusableComposeNode) under the names the files give it.
// ComposeNodeKeys (node constructor and setters) and BoxFactory are Java: ComposeUiNode and
// maybeCachedBoxMeasurePolicy are internal for Kotlin. Updater.set lives in Bridge.java.

/** Modifier.Companion, the empty modifier. */
object ModifierFactory3 : BoxBase(UiModifier), UiModifier by UiModifier

/** Alignment.Companion */
object Alignment2 {
  @JvmField val topStart: Alignment = Alignment.TopStart
}

/** LayoutNode.Companion, which the inlined Layout only null-checks. */
class LayoutNode private constructor() {
  companion object
}

/** R8's outline of Updater.set's update branch for Int values. */
object NodeUpdater {
  @JvmStatic fun updateNode(remembered: Int, composer: Any?, value: Int, setter: NodeSetBlock) = Bridge.updaterUpdate(remembered, composer, value, setter)
}
