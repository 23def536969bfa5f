package app.paste

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.Unit

// The names RpmChartContent (the Overview's chart and its tooltip) and PageSnapIndexTracker (its pointer handler's
// gesture) give Compose's types and values.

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

/** The chart's pointer handler: each gesture is PageSnapIndexTracker's (the slot under the finger becomes the selection). */
@Suppress("UNCHECKED_CAST")
class SelectionPointerHandler(paddingLeft: Float, items: List<*>, selected: MutableState<*>) : PointerInputEventHandler {
  private val tracker = PageSnapIndexTracker(paddingLeft, items as List<Any>, selected as StateHolder<Int>)
  // Not an AwaitPointerEventScope lambda: the tracker (an ordinary suspend function) may then be called.
  private val gesture: suspend (AwaitPointerEventScope) -> Unit = { tracker(PointerScopeBox(it)) }

  override suspend fun PointerInputScope.invoke() = awaitEachGesture(gesture)
}

/** AwaitPointerEventScope as PageSnapIndexTracker reads it: its layout's size packed (width high), Dp to px. */
interface ProfileTabState {
  val layout: PointerArea
  fun toPx_0680j_4(dp: Float): Float
}

interface PointerArea {
  val size: Long
}

class PointerScopeBox(@JvmField val real: AwaitPointerEventScope) : BoxBase(real), ProfileTabState, PointerArea {
  override val layout: PointerArea get() = this
  override val size: Long get() = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)
  override fun toPx_0680j_4(dp: Float): Float = with(real) { dp.dp.toPx() }
}

/** A PointerInputChange with its position packed (x high), and a pointer event's changes as those. */
class PointerChange(@JvmField val real: PointerInputChange) {
  val id: PointerId get() = real.id
  val pressed: Boolean get() = real.pressed
  @JvmField val position: Long = real.position.packedValue
  fun consume() = real.consume()
  fun move(ignoreConsumed: Boolean): Long = (if (ignoreConsumed) real.positionChangeIgnoreConsumed() else real.positionChange()).packedValue
}

class PointerEventBox(@JvmField val changes: List<PointerChange>)

// AwaitPointerEventScope's calls are restricted to its own lambdas: these are such lambdas, called as plain functions.
private val firstDown: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }
private val nextEvent: suspend AwaitPointerEventScope.() -> PointerEvent = { awaitPointerEvent() }

/** awaitFirstDown() */
object ScrollHelper {
  suspend fun snapshot(scope: ProfileTabState): PointerChange {
    val call: suspend (AwaitPointerEventScope) -> PointerInputChange = firstDown
    return PointerChange(call((scope as PointerScopeBox).real))
  }
}

/** awaitPointerEvent() */
object SharedHelpers {
  suspend fun awaitEvent(scope: ProfileTabState): PointerEventBox {
    val call: suspend (AwaitPointerEventScope) -> PointerEvent = nextEvent
    return PointerEventBox(call((scope as PointerScopeBox).real).changes.map(::PointerChange))
  }
  /** Animation.isFinishedFromNanos (Transition2) */
  @JvmStatic fun isFinishedAt(animation: androidx.compose.animation.core.Animation<*, *>, playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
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
