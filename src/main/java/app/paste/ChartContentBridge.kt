package app.paste

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor

// The names RpmChartContent (J34: the Overview's chart and its tooltip) gives Compose's types and values.

/** Compose's MutableState under RpmChartContent's name (StateBox implements it). */
interface MutableState<T> : StateHolder<T>

/** BoxWithConstraints' scope as RpmChartContent types it and casts it for its maxWidth (ConstraintsScopeBox implements both). */
interface BoxWithConstraintsScope

interface BoxScopeImpl {
  fun getMaxWidth(): Float
}

/** Composer.Empty's type under RpmChartContent's name (EmptyMarker extends it). */
interface ComposerEmptyKey

/** A Dp boxed: its value in dp, compared and printed as a Dp. */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
  override fun compareTo(other: DpValue): Int = value.compareTo(other.value)
  override fun toString(): String = Dp(value).toString()
}

/**
 * The chart's tap: ChartDrawer splits the width past paddingLeft among the items; the slot under the tap becomes the
 * selected index, a tap beside the slots clears it.
 */
class SelectionPointerHandler(private val paddingLeft: Float, private val items: List<*>, private val selected: MutableState<Any?>) :
  PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    detectTapGestures { at ->
      val left = paddingLeft.dp.toPx()
      val index = floor((at.x - left) / (maxOf(size.width - left, 1f) / items.size)).toInt()
      selected.value = if (index in items.indices) index else null
    }
  }
}

/** Column's defaults: Arrangement.Top, Alignment.Start. */
object ArrangementValues {
  @JvmField val DEFAULT = Arrangements.top
}

object AlignmentValues {
  @JvmField val DEFAULT = Alignments.start
}

/** background(color)'s default shape: RectangleShape. */
object BoxShapes {
  @JvmField val BACKGROUND = BasicShapes.rectangle
}
