package app.paste

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as UiModifier

// Layout emission (the inlined Box / Layout / ReusableComposeNode) under the names the files give it.
// ComposeNodeKeys (node constructor and setters) and BoxFactory are Java: ComposeUiNode and
// maybeCachedBoxMeasurePolicy are internal for Kotlin. Updater.set lives in Bridge.java.

/** Modifier.Companion, the empty modifier. */
object ModifierFactory3 : BoxBase(UiModifier), UiModifier by UiModifier

/** Alignment.Companion */
object Alignment2 {
  @JvmField val topStart: Alignment = Alignment.TopStart
  /** Box's default alignment (MainScreen's boxes) */
  @JvmField val boxAlign: Alignment = Alignment.TopStart
  /** where MainScreen puts its header */
  @JvmField val barAlign: Alignment = Alignment.TopCenter
}

/** LayoutNode.Companion, which the inlined Layout only null-checks. */
class LayoutNode private constructor() {
  companion object
}

/** R8's outline of Updater.set's update branch for Int values. */
object NodeUpdater {
  @JvmStatic fun updateNode(remembered: Int, composer: Any?, value: Int, setter: NodeSetBlock) = Bridge.updaterUpdate(remembered, composer, value, setter)
}

/** Modifier.Companion under the name MainScreen gives it. */
object ModifierFactory2 : BoxBase(UiModifier), UiModifier by UiModifier {
  @JvmField val instance: ModifierFactory2 = this
}

/** ComposeUiNode.Companion, which MainScreen's inlined Layout only null-checks. */
object NodeFactoryOwner {
  @JvmField val factory: Any = LayoutNode
}

object Paddings {
  /** padding(all) */
  @JvmStatic fun padding(m: UiModifier, all: Float): ModifierBox = ModifierBox(Boxes.modifier(m).padding(all.dp))
}

/** Composer.Empty's holder (MainScreen): the project's empty marker. */
object Markers {
  @JvmField val empty: EmptyMarker = EmptyMarker.INSTANCE
}
