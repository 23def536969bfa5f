package app.paste

import android.app.ActivityOptions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.Unit

// DispatchLambda (a merged lambda group that MainScreen uses for case 16) comes into the build
// whole. These are what its other cases name. Its library cases (Compose text, slot table,
// graphics, haze, coil, coroutines internals) are never taken on the real runtime: compile-only
// declarations, members abstract or throwing. Its app cases whose constructors no file in the build
// has yet (2-6, 13-15) get their types here with the members they read.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

// ---- app cases
/** A premium plan picked by id (case 2). */
class SubscriptionPlan(@JvmField val id: String)

/** A link opened in the browser (case 15). */
class Link(@JvmField val url: String)

/** A choice handed to a callback as it is (case 6). */
interface Choice

/** What case 14 refreshes and case 13 launches a load of. */
interface AppRepository {
  fun refresh()
}

/** Case 13's coroutine body over an AppRepository. */
class Launch(@JvmField val repository: AppRepository, @Suppress("UNUSED_PARAMETER") completion: Any?) : EffectFunction {
  override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}

// ---- coroutines
/** kotlinx launch under the name DispatchLambda gives it (BuildersKt.launch). */
object CoroutineBuilders {
  @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: EffectFunction, mask: Int): Job =
    BuildersKt.launch(scope, context, start, block, mask)
}

object LaunchStart {
  @JvmField val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}

/** Runs a suspend lambda as a coroutine body (case 28, the text context menu's actions). */
class SuspendInvoker(@JvmField val block: Callback, @Suppress("UNUSED_PARAMETER") completion: Any?) : EffectFunction {
  override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}

// ---- kotlin.jvm.internal.Ref (cases 0, 17)
class ValueRef {
  @JvmField var value: Any? = null
}

interface Setter {
  fun set(value: Any?)
}

// ---- Compose graphics: outline of a shape node (case 7)
abstract class Node {
  @JvmField var outline: Any? = null
  @JvmField val shape: OutlineShape? = null
  @JvmField var parent: Node? = null
}

interface OutlineShape {
  fun createOutline_Pq9zytI(size: Long, layoutDirection: Any?, density: DrawScope): Any?
}

abstract class DrawScope {
  @JvmField val drawContext: DrawContextHolder? = null
  abstract fun getLayoutDirection(): LayoutDirection
  /** EdgeEffectNode: the draw context it redirects (EdgeEffectBridge.kt), the size, Dp to px, the content. */
  @JvmField val coordinator: NodeCoordinator? = null
  abstract fun getSize(): Long
  abstract fun toPx(dp: Float): Float
  abstract fun drawContent()
  open fun close(): kotlin.Unit = notReached()
}

class DrawContextHolder(@JvmField val state: SizeHolder)

interface SizeHolder {
  fun getSize(): Long
}

// ---- Compose text (cases 8, 9 and the last)
class Selection(@JvmField val range: Long, @JvmField val composition: Any?) {
  /** TextFieldValue(annotatedString, selection, composition) (ArityLambda 1; not reached) */
  constructor(text: AnnotatedText?, range: Long, composition: Any?) : this(range, composition)
  @JvmField val selectionRange = range
  @JvmField val text: AnnotatedText? = null
  companion object { @JvmStatic fun copyOf(value: Selection?, text: AnnotatedText?, range: Long, mask: Int): Selection = notReached() }
}

object TextRange {
  @JvmStatic fun equalsRange(a: Long, b: Long): Boolean = notReached()
}

class AnnotatedText(@JvmField val text: String) {
  fun annotationsIn(start: Int, end: Int, tag: String): List<RangeItem> = notReached()
  /** CombineOp case 22 (AnnotatedString's saver; not reached) */
  @JvmField val annotations: List<Any?>? = null
}

abstract class Composition {
  @JvmField var text: AnnotatedText? = null
  @JvmField val transforms: Entries? = null
}

/** A list: AnnotatedString's transforms (DispatchLambda case 9), a Transition's animations and children (Transition2,
 *  mutableStateListOf). */
open class Entries(private val items: List<Any?> = androidx.compose.runtime.mutableStateListOf()) {
  open fun isEmpty(): Boolean = items.isEmpty()
  open fun size(): Int = items.size
  open fun get(index: Int): Any? = items[index]
  inline fun forEach(action: (Any?) -> kotlin.Unit) { for (i in 0 until size()) action(get(i)) }
}

class Builder(@JvmField val text: AnnotatedText?)

abstract class Paragraph {
  @JvmField val draggingHandle: StateHolder<Any?>? = null
  @JvmField val layoutState: Layout? = null
  @JvmField val offsetMapping: OffsetMapping? = null
  abstract fun handlePosition(): Offset?
  abstract fun text(): AnnotatedText?
  abstract fun value(): Selection
  /** FlushJob, TwoStepRunner.kt */
  open fun flush(): kotlin.Unit = notReached()
  open suspend fun prepare(): kotlin.Unit = notReached()
  companion object { @JvmStatic suspend fun finish(paragraph: Paragraph): kotlin.Unit = notReached() }
  @JvmField val fieldState: Layout? = null
  @JvmField val editable: StateHolder<Any?>? = null
  @JvmField val clipEntry: StateHolder<Any?>? = null
  open fun isInteractive(): Boolean = notReached()
  open fun currentValue(): Selection = notReached()
  open fun canCopy(): Boolean = notReached()
}

abstract class Layout(@JvmField val input: LayoutInput) {
  abstract fun layoutResult(): TextLayout?
  @JvmField val selectionState: StateHolder<Any?>? = null
  @JvmField val compositionState: StateHolder<Any?>? = null
  @JvmField val highlightColor = 0L
  @JvmField val highlightPaint: PaintHandle? = null
}

class LayoutInput(@JvmField val text: AnnotatedText?) {
  @JvmField val style: TextStyleRef? = null
  @JvmField val overflow = 0
}

interface OffsetMapping {
  fun toTransformed(offset: Int): Int
}

abstract class TextLayout(@JvmField val paragraphs: Paragraphs) {
  abstract fun positionOf(offset: Long): Long
  @JvmField val result: LayoutResult? = null
  /** its TextLayoutResult as ComposeLambda's scroll placement reads it */
  @JvmField val metrics: LineMetrics? = null
}

abstract class Paragraphs(@JvmField val lines: Lines) {
  abstract fun lineLeft(line: Int): Float
  abstract fun lineRight(line: Int): Float
}

interface Lines {
  fun lineForOffset(offset: Int): Int
  fun lineTop(line: Int): Float
  fun lineBottom(line: Int): Float
}

class Offset(@JvmField val packedValue: Long) {
  /** Offset's arithmetic, getDistance() and equality (SettleAnimation). */
  operator fun plus(other: Offset) = Offset((androidx.compose.ui.geometry.Offset(packedValue) + androidx.compose.ui.geometry.Offset(other.packedValue)).packedValue)
  operator fun minus(other: Offset) = Offset((androidx.compose.ui.geometry.Offset(packedValue) - androidx.compose.ui.geometry.Offset(other.packedValue)).packedValue)
  fun distance(): Float = androidx.compose.ui.geometry.Offset(packedValue).getDistance()
  override fun equals(other: Any?): Boolean = other is Offset && other.packedValue == packedValue
  override fun hashCode(): Int = packedValue.hashCode()
  /** Packed Offset arithmetic (PasteActionLambda case 1). */
  companion object {
    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun minus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue
    @JvmStatic fun plus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue
  }
}

/** A `when` over an enum with no matching case. */
class UnmatchedCaseException(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()

// ---- Compose runtime: the slot table search of the inspector (case 10)
abstract class Owner(@JvmField val composer: ComposerImpl)

abstract class SlotTable {
  @JvmField var groupsSize = 0
  abstract fun openReader(): SlotReader
}

abstract class Tagged(@JvmField val target: Any?)

class SearchResult(@JvmField val group: Int, @JvmField val slotIndex: Int?)

object Arrays2 {
  @JvmStatic fun dataAnchor(groups: IntArray, group: Int): Int = notReached()
}

// ---- density (case 11)
interface Scope

interface Density {
  fun resolve(scope: Scope): Any?
}

object Theme {
  @JvmStatic fun pack(value: Any?): Long = notReached()
  @JvmField val rectangle = BasicShapes.rectangle
  @JvmField val shape = rectangle
  @JvmField val roundedShape = rectangle
  @JvmField val BODY = rectangle; @JvmField val RECTANGLE = rectangle
  /** JvmClassMappingKt.javaObjectType: the boxed class (ClassRef's equality key). */
  @JvmStatic fun keyOf(type: KClassLike): Class<*> = type.getJClass().kotlin.javaObjectType
}

class Wrapped(@JvmField val value: Long)

// ---- text menu (case 12)
class Dispatcher(key: Any?, @JvmField val label: String, @JvmField val iconRes: Int, @JvmField val handler: Callback) : KeyedItem(key)

// ---- attach (case 17)
/** foundation's FocusableNode (AttachFunction; library internal) */
abstract class Input {
  abstract fun isAttached(): Boolean
  abstract fun getCoroutineScope(): TaskScope
  abstract fun findSession(): Session?
  abstract fun attachSource(source: DataSource, interaction: Any?)
  @JvmField var onAttachChanged: Callback? = null
  @JvmField var handle: AttachHandle? = null
  @JvmField var request: ActionRequest? = null
  @JvmField var dataSource: DataSource? = null
  @JvmField var token: Token? = null
}


object Defaults {
  @JvmField val DEFAULT: Any? = null
  /** The static DialogProperties reads only to load its library class (the value is never used). */
  @JvmField val defaultConfig: Config? = null
}

// ---- haze (cases 18-22)
interface StyleSpec

// ---- data-source state (case 24)
interface ValueProvider {
  fun getValue(): Any?
}

abstract class Source(@JvmField val state: SourceState) : PagerScrollState() {
  /** PagerState's currentPage and pageCount (CombineOp case 11) */
  abstract fun currentIndex(): Int
  abstract fun count(): Int
}

class SourceState(@JvmField val info: StateHolder<Any?>) {
  @JvmField val position: PagePosition? = null
}

interface Info

class Mapper(@JvmField val info: Info, @JvmField val value: Value)

class Result(@JvmField val source: Source, @JvmField val value: Value, @JvmField val mapper: Mapper)

// ---- factory (case 25)
interface Context2

interface Config

object Empty : Ro {
  /** The no-args map (PublisherInsightsCoroutine) */
  @JvmField val instance: Map<String, Any?> = emptyMap()
  /** EmptyCoroutineContext (CombineOp's plus fold) */
  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
  override fun minusKey(key: CoroutineContext.Key<*>): Ro = this
}

class Factory(@JvmField val context: Context2, @JvmField val empty: Empty, @JvmField val config: Config)

// ---- scatter set traversal (case 26)
/** androidx.collection's MutableScatterSet: its slots (case 26, RecomposeFrameTask) and the set operations RecomposeFrameTask calls. */
abstract class Map2 {
  @JvmField var elements: Array<Any?> = arrayOf()
  @JvmField var metadata: LongArray = LongArray(0)
  abstract fun add(element: Any?): Boolean
  abstract fun addAll(elements: Map2): Boolean
  abstract fun plusAssign(element: Any?)
  abstract fun contains(element: Any?): Boolean
  abstract fun isNotEmpty(): Boolean
  abstract fun clear()
}

// ---- text classification (case 27)
object OptionsHelper {
  @JvmStatic fun allowBackgroundStart(options: ActivityOptions): ActivityOptions = notReached()
}

/** coil's ImageDecoderDecoder decode lambda (case 23): R8 merged it, the served coil-gif keeps it private. */
class ImageDecoderDecoder {
  companion object {
    @JvmStatic fun a(decoder: ImageDecoderDecoder, flag: FlagHolder): Any? = notReached()
  }
}
