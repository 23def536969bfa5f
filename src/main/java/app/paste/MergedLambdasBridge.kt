package app.paste

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import coil.compose.AsyncImagePainter

// What the merged lambda classes ArityLambda.java (and ActionLambda.kt) name and nobody declares. They come
// into the build whole; the cases below are library code no file constructs (coroutine cancellation
// handlers, foundation's text-field selection callback, a layout modifier's measure): compile-only, members abstract
// or throwing. ArityLambda's app case (the reaction field's placeholder) uses declarations already in the build.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- ArityLambda 0, 2, 3: coroutine internals
/** An invokeOnCancellation handler. */
interface ThrowableHandler {
  fun invoke(cause: Throwable?)
}
interface LayoutInfo
interface ResettableTimer {
  fun reset(value: Any?)
}
abstract class TimerHolder {
  @JvmField val timer: ResettableTimer? = null
}
/** kotlinx Semaphore.release */
interface PermitSemaphore {
  fun release()
}

// ---- ArityLambda 1: TextFieldSelectionManager's onSelectionChange
abstract class FieldValue {
  @JvmField val selection = 0L
  @JvmField val annotated: AnnotatedText? = null
}
enum class HandleMode { None }
interface ParagraphBuilder {
  fun setHandlesVisible(visible: Boolean)
  fun setHandleMode(mode: HandleMode)
  fun setDragging(dragging: Boolean)
}
class EditCallbacks(@JvmField val onValueChange: Callback)
object TextRanges {
  @JvmField val NONE = 0
}

// ---- ArityLambda 4: a layout modifier's measure over packed constraints
class Constraints(@JvmField val value: Long) {
  companion object {
    @JvmStatic fun getMinWidth(value: Long): Int = notReached()
    @JvmStatic fun getMaxWidth(value: Long): Int = notReached()
    @JvmStatic fun getMinHeight(value: Long): Int = notReached()
    @JvmStatic fun getMaxHeight(value: Long): Int = notReached()
    @JvmStatic fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = notReached()
  }
}
abstract class ConstraintsHolder {
  @JvmField val constraints = 0L
}
abstract class Placeable {
  @JvmField val width = 0
  @JvmField val height = 0
}
interface MeasurableAndPlaceable {
  fun measure(constraints: Long): Placeable
}
class PlacementBlock(@JvmField val placeable: Placeable, @JvmField val kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}
interface MeasureScope {
  fun layout(width: Int, height: Int, alignmentLines: Any?, placementBlock: PlacementBlock): Any?
}

// ---- ActionLambda: its app cases (8: the cross of arrows) and the library cases no file constructs
/** Two strokes from behind [tip] meeting at it, the head pointing along [direction] (a unit vector). */
fun DrawScope.drawArrowHead(color: Color, stroke: Stroke, tip: Offset, direction: Offset) {
  val back = tip - direction * (stroke.width * 3f)
  val side = Offset(-direction.y, direction.x) * (stroke.width * 2f)
  val path = Path()
  path.moveTo((back + side).x, (back + side).y)
  path.lineTo(tip.x, tip.y)
  path.lineTo((back - side).x, (back - side).y)
  drawPath(path, color, style = stroke)
}
/** coil's AsyncImagePainter.DefaultTransform under the name case 14 calls. */
fun AsyncImagePainter.Companion.a(state: AsyncImagePainter.State): AsyncImagePainter.State = DefaultTransform(state)
interface ViewMarker
interface Concrete
interface SnapshotItem {
  val value: Any?
}
/** foundation's TV BringIntoViewSpec */
object TvScrollIntoViewSpec : ScrollIntoViewSpec {
  override fun animationSpec(): MotionSpec = notReached()
  override fun snapOffset(offset: Float, size: Float, containerSize: Float): Float = notReached()
}
interface NodeState
fun applyNodeState(state: NodeState, flags: Int): Unit = notReached()
/** A pager-like state restored from its saved [page, offset fraction, ...] list (case 23). */
class ListMapper(@JvmField val list: List<*>, @JvmField val kind: Int)
class ActionState(@JvmField val index: Int, @JvmField val fraction: Float, @JvmField val count: ListMapper)
/** The colour a backdrop layer is cleared to before its content (case 25): no file names it. */
val BackdropColor: Color get() = notReached()
/** Compose runtime's snapshot lock and apply observers (private there). */
val snapshotInstanceLock: Any get() = notReached()
val snapshotObservers: List<Any?> get() = notReached()
