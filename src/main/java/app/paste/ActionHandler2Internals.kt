/*
 * Declares the helpers, interfaces and small holders that ActionHandler2's branches name, grouped
 * by the branch that uses them. The working helpers delegate to the Kotlin standard library or to
 * Compose's float-packing utilities, so their results match those libraries exactly. Geometry
 * passes between them as packed Long values: two 32-bit halves holding two Ints (text ranges) or
 * two Float bit patterns (offsets, sizes, velocities). Every other member is abstract, is a field
 * left at null, zero or false, or calls a function that throws UnsupportedOperationException. No
 * state is shared between these types, and no call order is required.
 */
package app.paste

import android.content.ClipData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

// ActionHandler2 (a merged lambda group: the Quill editor's WebView, the recent searches, the alerts listener)
// comes into the build whole. These are what its other cases name: Compose text-field drawing,
// context menu, scroll, velocity, key commands and undo internals. No file constructs those cases, and they are
// never taken on the real runtime: compile-only declarations, members abstract or throwing.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

// ---- case 1: the recent profile searches (Kotlin stdlib under the names the case gives it)
object ListHelpers {
  // Returns a read-only one-element list; a null element gives a list holding null, never an empty
  // list.
  @JvmStatic fun singleton(element: Any?): List<Any?> = listOf(element)
}

object CollectionHelpers {
  /**
   * Keeps order and duplicates: the elements of a come first, then those of b, so [1, 2] plus [2]
   * gives [1, 2, 2].
   */
  @JvmStatic fun plus(a: Collection<*>, b: Iterable<*>): List<Any?> = a + b
  /**
   * Returns at most n leading items; n above the size returns them all, and a negative n makes the
   * standard take throw IllegalArgumentException.
   */
  @JvmStatic fun take(items: Iterable<*>, n: Int): List<Any?> = items.take(n)
  /**
   * Null comes back both for an empty list and for a list whose first element is null, so callers
   * cannot tell those two cases apart.
   */
  @JvmStatic fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
}

object TextCompare {
  /**
   * Uses Kotlin's == on strings, so the check is case-sensitive and two nulls match, while null
   * and "" do not.
   */
  @JvmStatic fun matches(a: String?, b: String?): Boolean = a == b
}

// ---- case 2, 14, 18: annotated text ranges and link styles
data class RangeItem(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

/**
 * result starts null and holds whatever a caller later assigns to it.
 */
class AnnotationTransform(@JvmField val source: Annotations) {
  @JvmField var result: Any? = null
}

interface Annotations {
  fun mapAnnotations(mapper: Callback): Any?
}

interface StyledLink {
  fun styles(): LinkStyles?
}

/**
 * Each of the four interaction states may be null independently.
 */
class LinkStyles(@JvmField val normal: TextStyleSpec?, @JvmField val focused: TextStyleSpec?, @JvmField val hovered: TextStyleSpec?, @JvmField val pressed: TextStyleSpec?)

abstract class InteractionTracker {
  /**
   * flags is always null here, so code reading it through this base class must handle null.
   */
  @JvmField val flags: StateBits? = null
}

interface StateBits {
  fun bits(): Int
}

// ---- case 4: bring-into-view scroll
interface ScrollContext

interface JobElement : Job

abstract class PointerHolder {
  @JvmField val logic: PointerConfig? = null
}

abstract class PointerConfig {
  @JvmField val scrollScope: Any? = null
  abstract fun reverseIfNeeded(value: Long): Long
  abstract fun toOffset(value: Float): Long
  abstract fun toFloat(value: Long): Float
  abstract fun performScroll(scope: Any?, delta: Long, source: Int): Long
}

object CoreSupport {
  /**
   * Builds a kotlinx CancellationException carrying both the message and the cause.
   */
  @JvmStatic fun cancellationOf(message: String, cause: Throwable?): CancellationException = CancellationException(message, cause)
  /**
   * The four menu keys are exposed as Any so callers can compare them without naming the Compose
   * key type.
   */
  @JvmField val CUT: Any = TextContextMenuKeys.CutKey
  @JvmField val COPY: Any = TextContextMenuKeys.CopyKey
  @JvmField val PASTE: Any = TextContextMenuKeys.PasteKey
  @JvmField val SELECT_ALL: Any = TextContextMenuKeys.SelectAllKey
}

// ---- case 5, 11: text-field highlight and indicator drawing
/** TextRange's packed value (start in the high 32 bits, end in the low). */
class TextSpan(@JvmField val packed: Long) {
  companion object {
    /** TextRange.Companion as R8 leaves its read (dropped). */
    @JvmField val MARKER = 0
    /**
     * Compares the high 32 bits (start) with the low 32 bits (end); toInt keeps only the low half.
     * For example, start 5 and end 5 packed as (5 shl 32) or 5 gives true, and 3..7 gives false.
     */
    @JvmStatic fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    /**
     * min and max ignore direction, so a reversed range with start 7 and end 3 gives min 3, max 7
     * and length 4.
     */
    @JvmStatic fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    /**
     * Never negative, because it subtracts min from max.
     */
    @JvmStatic fun length(range: Long): Int = max(range) - min(range)
  }
}

/** A size's packed value, boxed (MagnifierLambda reads it too). */
class PackedSize(@JvmField val packedValue: Long) {
  /** Size.isEmpty of a packed size (EdgeEffectNode). */
  companion object { @JvmStatic fun isEmpty(size: Long): Boolean = androidx.compose.ui.geometry.Size(size).isEmpty() }
}

/**
 * Adds the reverse lookup, from a transformed offset back to the original text offset, to the
 * OffsetMapping contract.
 */
interface OffsetMap : OffsetMapping {
  fun toOriginal(offset: Int): Int
}

interface PaintHandle {
  fun setColor(color: Long)
}

interface BrushHandle

interface CanvasHandle {
  fun save()
  fun restore()
  fun clipToRect(bounds: RectBounds, op: Int)
  fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)
  fun drawPath(path: Any?, paint: PaintHandle)
}

class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/**
 * size is a packed Long, not a Size object, and input and paragraphs are fixed at construction.
 */
abstract class LayoutResult(@JvmField val input: LayoutInput, @JvmField val size: Long, @JvmField val paragraphs: ParagraphSet) {
  abstract fun pathForRange(start: Int, end: Int): Any?
}

abstract class ParagraphSet {
  /**
   * width, height and exceededMaxLines stay at 0, 0 and false for every subclass because they are
   * vals with fixed initializers.
   */
  @JvmField val width = 0f
  @JvmField val height = 0f
  @JvmField val exceededMaxLines = false
  companion object {
    /**
     * Both paint entry points throw as soon as they are called.
     */
    @JvmStatic fun paintWithBrush(paragraphs: ParagraphSet, canvas: CanvasHandle, brush: BrushHandle, alpha: Float, shadow: Shadow, decoration: Decoration, style: DrawStyle): Unit = notReached()
    @JvmStatic fun paintWithColor(paragraphs: ParagraphSet, canvas: CanvasHandle, color: Long, shadow: Shadow, decoration: Decoration, style: DrawStyle): Unit = notReached()
  }
}

/** The span style's parts TextPainter reads. */
class Decoration private constructor() {
  /**
   * The constructor is private, so NONE is the only instance the shown code creates; the same
   * holds for Shadow.NONE.
   */
  companion object { @JvmField val NONE = Decoration() }
}

class Shadow private constructor() {
  companion object { @JvmField val NONE = Shadow() }
}

object FillStyle : DrawStyle

/** ui-text's TextForegroundStyle (ColorStyle.java implements it); TextForeground is it as ActionHandler2 reads its brush. */
interface ForegroundStyle {
  /**
   * Returns this unless this equals UnspecifiedForeground; in that case it calls other and casts
   * its result, so other must return a ForegroundStyle or the cast throws ClassCastException.
   */
  fun takeOrElse(other: ClickCallback): ForegroundStyle = if (this != UnspecifiedForeground) this else other.invoke() as ForegroundStyle
  fun getBrush(): Brush?
  fun merge(other: ForegroundStyle): ForegroundStyle
  fun getAlpha(): Float
  fun getColor_0d7_KjU(): Long
}

/** ui-graphics' Brush as ForegroundStyle gives it. */
interface Brush

interface TextForeground : ForegroundStyle {
  fun brush(): BrushHandle?
}

/** TextForegroundStyle.Unspecified */
object UnspecifiedForeground : TextForeground {
  /**
   * The unspecified style has no brush of either kind, so both brush getters return null.
   */
  override fun brush(): BrushHandle? = null
  override fun getBrush(): Brush? = null
  /**
   * Merging is handed entirely to Hashing.merge, with this object as the first argument.
   */
  override fun merge(other: ForegroundStyle): ForegroundStyle = Hashing.merge(this, other)
  /**
   * NaN is the alpha value that marks "no alpha set"; NaN compares unequal even to itself, so
   * callers must test it with isNaN.
   */
  override fun getAlpha(): Float = Float.NaN
  /**
   * Color.value is a ULong, and toLong keeps its bit pattern, so the result is Color.Unspecified's
   * packed bits reinterpreted as a signed Long.
   */
  override fun getColor_0d7_KjU(): Long = Color.Unspecified.value.toLong()
}

object StyleConstants {
  /**
   * Points at the same object that takeOrElse checks against, so a style read from this field is
   * replaced by the fallback.
   */
  @JvmField val UNSPECIFIED: ForegroundStyle = UnspecifiedForeground
}

class TextStyleRef(@JvmField val spanStyle: TextStyleSpec) {
  fun color(): Long = notReached()
}

object OverflowKinds {
  /**
   * Plain Int equality between the overflow value and the kind asked for.
   */
  @JvmStatic fun matches(overflow: Int, kind: Int): Boolean = overflow == kind
}

object InputSupport {
  /**
   * Unpacks x and y from offset and width and height from size, then adds them: offset (10, 20)
   * with size (30, 40) gives left 10, top 20, right 40, bottom 60.
   */
  @JvmStatic fun rectOf(offset: Long, size: Long): RectBounds = unpackFloat1(offset).let { x -> unpackFloat2(offset).let { y -> RectBounds(x, y, x + unpackFloat1(size), y + unpackFloat2(size)) } }
  @JvmStatic fun trackPointer(tracker: VelocityTracker2D, change: PointerChange, offset: Long): Unit = notReached()
}

interface DrawingScope {
  fun context(): DrawContextImpl
}

abstract class NodeDrawScope : DrawingScope {
  @JvmField val drawState: DrawState? = null
  abstract fun toPx_0680j_4(dp: Float): Float
  abstract fun getLayoutDirection(): LayoutDir
  abstract fun drawContent()
}

/** LayoutDirection (CombineOp compares with Ltr too). */
enum class LayoutDir : LayoutDirection { Ltr, Rtl }

/**
 * Only wraps the draw context, so NodeDrawScope reaches size and canvas through
 * drawState.drawContext.
 */
class DrawState(@JvmField val drawContext: DrawContextImpl)

abstract class DrawContextImpl {
  @JvmField val transformHost: Any? = null
  abstract fun getSize(): Long
  abstract fun canvas(): CanvasHandle
}

class TransformHost(@JvmField val owner: Any?)

object SizeRestorer {
  @JvmStatic fun restoreSize(context: DrawContextImpl, size: Long): Unit = notReached()
}

interface PaddingSpec {
  /**
   * Both insets take the layout direction, so start and end can resolve to different sides under
   * Ltr and Rtl.
   */
  fun start(direction: LayoutDir): Float
  fun end(direction: LayoutDir): Float
}

object IndicatorDefaults {
  @JvmField val edgeInset: Float = notReached()
}

interface StateReader {
  fun get(): Any?
}

object Ranges {
  /**
   * Clamps to the bound: atLeast(-3f, 0f) gives 0, and atMost(9f, 5f) gives 5.
   */
  @JvmStatic fun atLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)
  @JvmStatic fun atMost(value: Float, max: Float): Float = value.coerceAtMost(max)
  /**
   * Excludes to, so until(2, 5) covers 2, 3 and 4, and from >= to gives an empty range.
   */
  @JvmStatic fun until(from: Int, to: Int): IntRange = from until to
}

// ---- case 6, 17: the text context menu
interface MenuItem

object DividerItem : MenuItem

abstract class ItemListHolder {
  @JvmField val components: Any? = null
}

abstract class ContextMenuBuilder {
  /**
   * Each builder gets its own fresh mutable list, so instances never share items.
   */
  @JvmField val items: MutableList<Any?> = mutableListOf()
  companion object {
    @JvmStatic fun addItem(builder: ContextMenuBuilder, label: MenuCallback, icon: ComposableBlock?, onClick: Any?, mask: Int): Unit = notReached()
  }
}

class MenuCallback(@JvmField val source: Any?, @JvmField val kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

class MenuIconFactory(@JvmField val source: Any?, @JvmField val kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

interface Event2 {
  fun close()
}

object DividerHolder {
  @JvmField val content: ComposableBlock? = null
}

abstract class SelectionState {
  @JvmField val menu: MenuList? = null
  @JvmField val offsetMap: OffsetMap? = null; @JvmField val enabled = false; @JvmField val fieldValue: FieldValue? = null
  @JvmField val paragraph: ParagraphBuilder? = null; @JvmField val editCallbacks: EditCallbacks? = null
}

interface MenuList {
  fun add(item: Any?)
}

class MenuSpec(@JvmField val key: Any?, @JvmField val labelRes: Int, @JvmField val iconAttr: Int) {
  companion object { @JvmField val DEFAULT: MenuSpec = notReached() }
}

class TextMenuAction(@JvmField val kind: Int, @JvmField val action: Any?, @JvmField val check: Any?) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

class TextSelectionAction(@JvmField val paragraph: Paragraph, @JvmField val kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

class CutTask(@JvmField val paragraph: Paragraph, @Suppress("UNUSED_PARAMETER") completion: Any?) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

class CopyTask(@JvmField val paragraph: Paragraph, @Suppress("UNUSED_PARAMETER") completion: Any?) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

class PasteTask(@JvmField val paragraph: Paragraph, @Suppress("UNUSED_PARAMETER") completion: Any?) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

/**
 * Keeps the Android ClipData as given, for the paste path.
 */
class ClipEntryHolder(@JvmField val clipData: ClipData)

// ---- case 7: fling velocity
abstract class VelocityTracker2D {
  @JvmField val xTracker: AxisTracker? = null
  @JvmField val yTracker: AxisTracker? = null
  /**
   * lastPosition is a packed offset that starts at 0, which unpacks to (0, 0).
   */
  @JvmField var lastPosition = 0L
}

abstract class AxisTracker {
  @JvmField val samples: Array<Any?> = emptyArray()
  /**
   * index starts at 0 alongside an empty samples array, so no sample is stored until a subclass
   * supplies one.
   */
  @JvmField var index = 0
  abstract fun velocityWithin(max: Float): Float
}

object ArrayHelpers {
  /**
   * Sets every slot to null; the array keeps its length.
   */
  @JvmStatic fun clear(array: Array<Any?>) = array.fill(null)
}

interface NodeHandle

abstract class DragNode : NodeHandle

class NodeOwner(@JvmField val viewConfiguration: ViewConfigSource)

object NodeLookup {
  @JvmStatic fun requireOwner(node: DragNode): NodeOwner = notReached()
  /**
   * kotlin.math.round rounds ties to the even neighbour, so 2.5 gives 2 and 3.5 gives 4; NaN
   * converts to 0, and values beyond the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
   */
  @JvmStatic fun roundToInt(value: Float): Int = kotlin.math.round(value).toInt()
}

object VelocityPacking {
  /**
   * Puts x's float bits in the high 32 bits and y's in the low 32, so x and y below recover them
   * exactly.
   */
  @JvmStatic fun pack(x: Float, y: Float): Long = packFloats(x, y)
}

object VelocityValue {
  @JvmStatic fun x(velocity: Long): Float = unpackFloat1(velocity)
  @JvmStatic fun y(velocity: Long): Float = unpackFloat2(velocity)
  /**
   * Formats both components with the unit, so a velocity packed from 1.5 and -2.0 reads "(1.5,
   * -2.0) px/sec".
   */
  @JvmStatic fun describe(velocity: Long): String = "(${x(velocity)}, ${y(velocity)}) px/sec"
}

object Requirements {
  /**
   * Always throws IllegalArgumentException carrying the message; the Nothing return type tells the
   * compiler that code after the call is unreachable.
   */
  @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

abstract class DragState {
  @JvmField val channel: DragChannel? = null
  /**
   * dragOffset is a packed offset that callers overwrite; offsetCallback stays null until
   * assigned.
   */
  @JvmField var dragOffset = 0L
  @JvmField var offsetCallback: OffsetCallback? = null
}

interface DragChannel {
  fun trySend(event: Any?): Any?
}

object DragConstants {
  @JvmField val SENTINEL: Int = notReached()
}

/**
 * velocity is a packed pair that VelocityValue.x and y can unpack.
 */
class DragStopped(@JvmField val velocity: Long) : DragEvent

// ---- case 9: an activity's lifecycle watcher
interface LifecycleHolder : androidx.lifecycle.LifecycleOwner

class LifecycleWatcher(@JvmField val kind: Int, @JvmField val activity: com.raltetra.app.MainActivity, @JvmField val state: StateHolder<*>) :
  androidx.lifecycle.LifecycleEventObserver {
  override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event): kotlin.Unit = notReached()
}

class ObserverRemoval(@JvmField val kind: Int, @JvmField val owner: LifecycleHolder, @JvmField val observer: Any?) : androidx.compose.runtime.DisposableEffectResult {
  override fun dispose(): kotlin.Unit = notReached()
}

// ---- case 10: backdrop's highlight draw lambda (HighlightNode, internal in the served backdrop 1.0.0, and its private draw$lambda)
interface HighlightSource

interface HighlightStyle

object HighlightDraw {
  @JvmStatic fun T(source: HighlightSource, style: HighlightStyle, node: Any?, scope: DrawingScope): Any? = notReached()
}

// ---- case 12: a saveable registry's key registration
abstract class KeyRegistry {
  @JvmField val entries: KeyedMap? = null
  @JvmField val pending: MutableSet<Any?>? = null
}

interface KeyedMap {
  fun containsKey(key: Any?): Boolean
  fun put(key: Any?, value: Any?): Any?
}

interface RegistryEntry

/**
 * Keeps the registry, the key and the entry together so that dispose can find what to remove.
 */
class EntryRemoval(@JvmField val registry: KeyRegistry, @JvmField val key: Any?, @JvmField val entry: RegistryEntry, @JvmField val kind: Int) : androidx.compose.runtime.DisposableEffectResult {
  override fun dispose(): kotlin.Unit = notReached()
}

// ---- case 13, 15, 16: text-field selection, IME and key commands
interface SelectionAdjust

abstract class PlayerHandle {
  @JvmField val owner: Any? = null
  abstract fun beginSelection(value: Selection, position: Long, extend: Boolean, adjust: SelectionAdjust)
}

abstract class ImeSession {
  abstract fun update(old: Selection?, value: Selection)
}

/**
 * A single mutable slot that starts at null.
 */
class RefHolder {
  @JvmField var element: Any? = null
}

/**
 * next links one ChainNode to the node after it, which lets EditHistory hold its undo and redo
 * chains as linked nodes.
 */
class ChainNode(@JvmField val kind: Int, @JvmField val next: Any?, @JvmField val payload: Any?) {
  fun applyCommands(commands: List<*>): Selection = notReached()
}

abstract class TextInputHost : Callback {
  @JvmField val manager: InputManagerRef? = null
}

abstract class InputManagerRef {
  @JvmField val keyboardActions: KeyboardActionsRef? = null
}

interface KeyboardActionsRef {
  /**
   * Returns whether the keyboard actions handled the given IME action.
   */
  fun run(imeAction: Int): Boolean
}

abstract class EditAction {
  abstract fun ordinal(): Int
}

object EditActionSwitch {
  @JvmField val `$SwitchMap$ep$EditAction`: IntArray = notReached()
}

class CommandFactory(@JvmField val kind: Int)

class TextInsert(@JvmField val text: String, @JvmField val cursor: Int)

/**
 * A plain mutable slot with no change notification; readers see only the last value written.
 */
class ValueCache {
  @JvmField var value: Any? = null
}

abstract class EditState {
  @JvmField val annotatedText: AnnotatedText? = null
  /**
   * range is a packed start and end pair, readable with TextSpan's helpers; it stays 0, meaning
   * 0..0, here.
   */
  @JvmField val range = 0L
  @JvmField val selection: ValueCache? = null
  @JvmField val currentValue: Selection? = null
  @JvmField val lineMetrics: LayoutResult? = null
  @JvmField val textLayout: TextLayout? = null
  abstract fun moveLeft()
  abstract fun moveRight()
  abstract fun isLtr(): Boolean
  abstract fun setSelection(start: Int, end: Int)
  abstract fun previousWordOffset(): Int?
  abstract fun nextWordOffset(): Int?
  abstract fun moveParagraphBack()
  abstract fun moveParagraphForward()
  abstract fun offsetByLine(layout: LayoutResult, lines: Int): Int
  abstract fun offsetByPage(layout: TextLayout, pages: Int): Int
  abstract fun moveToLineStart()
  abstract fun moveToLineEnd()
  abstract fun commandsFor(factory: CommandFactory): List<*>?
  abstract fun extendSelection()
}

abstract class EditSession {
  @JvmField val session: ClipboardSession? = null
  @JvmField val singleLine = false
  @JvmField val delegate: InputDelegate? = null
  @JvmField val imeAction = 0
  @JvmField val history: EditHistory? = null
  @JvmField val onValueChange: Callback? = null
  abstract fun applyCommands(commands: List<*>)
}

interface ClipboardSession {
  fun copy(cancelSelection: Boolean)
  fun paste()
  fun cut()
}

class InputDelegate(@JvmField val inputHost: TextInputHost)

abstract class EditHistory {
  @JvmField var undoStack: ChainNode? = null
  /**
   * undoStack and redoStack start null, meaning empty, and storedLength starts at 0.
   */
  @JvmField var redoStack: ChainNode? = null
  @JvmField var storedLength = 0
  abstract fun record(value: Selection)
}

/**
 * Is a NoWhenBranchMatchedException, so it can be thrown where a when statement has no matching
 * branch; kind is accepted but not kept.
 */
class MissingBranchError(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
