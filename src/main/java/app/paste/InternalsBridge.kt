package app.paste

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel

// Names that the copies of Compose internals in the first commit (files.tsv: library-internal) use and
// nobody declares. Where a public Compose type stands behind the name, the project type hands on to it;
// where the library's own type is internal, the name is a plain project type with only what its callers use.

/** WindowRecomposer's animation-scale channel (ChangeObserver sends on it). */
class ChangeChannel(@JvmField val real: Channel<Any?>) {
  fun trySend(element: Any?): Any? = real.trySend(element)
}

/** androidx.compose.ui.unit.LayoutDirection (an enum), as DensityLayout names it. */
interface UiLayoutDirection

/** The ripple that owns an UnprojectedRipple (material-ripple's internal RippleHostView). */
interface RippleColor

/** The ContentCaptureEvent's type (compose-ui internals); its ViewStructureCompat is CompositeAdapter (WebkitBridge.kt). */
interface ContentCaptureType

/** androidx.compose.animation.core.Easing (`transform(fraction)`). */
interface FloatTransform : Easing

/** The value of a lazy IntervalList.Interval (the item content of a lazy list). */
interface ItemList

/** Compose's requirePrecondition failure. */
object Require {
  @JvmStatic fun check(message: String): Nothing = throw IllegalArgumentException(message)
}

/** androidx.compose.ui.text.TtsAnnotation (a sealed class: the copy implements the project type). */
interface TtsAnnotation

/** Text selection's handle kinds (foundation's internal Handle enum). */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

/** A packed androidx.compose.ui.graphics.Color (its `value`) compared, hashed and written as Compose does. */
open class Color(@JvmField val value: Long) {
  companion object {
    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = androidx.compose.ui.graphics.Color(a.toULong()) == androidx.compose.ui.graphics.Color(b.toULong())
    @JvmStatic fun hashOf(value: Long): Int = androidx.compose.ui.graphics.Color(value.toULong()).hashCode()
    @JvmStatic fun convert(color: Color, space: ColorSpace): Long = androidx.compose.ui.graphics.Color(color.value.toULong()).convert(space.real).value.toLong()
    @JvmStatic fun toText(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()
    @JvmStatic fun toColorString(value: Long): String = toText(value)
    @JvmStatic fun alpha(value: Long): Float = androidx.compose.ui.graphics.Color(value.toULong()).alpha
    // AffiliateCard's default text colour and Color.copy(alpha).
    @JvmField val defaultColor: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    // AboutScreen.8's Color.White/Black and Color.withAlpha
    @JvmField val White: Long = defaultColor
    /** The text colour of PasteCreatedScreen and ModeContentTransition */
    @JvmField val BASE: Long = White
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = copyWithAlpha(color, alpha)
    /** The theme's content colour (ChartDrawer's grid and marker). */
    @JvmField val foreground: Long = UiColors.content
  }
}

/** compose-ui's DrawChildContainer: a ViewGroup that lays out no children itself. */
open class ChildHostView(context: android.content.Context) : android.view.ViewGroup(context) {
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** A Modifier.Node capability and its frame arguments (ClippedInsetNode's; compose-ui internals). */
interface DriverComponent
/** PointerEvent: its changes (SubscriptionUtils). */
abstract class EntrySnapshot(@JvmField val entries: List<CacheEntry>, @JvmField val flags: Int) {
  /** entries, as SettleAnimation names them */
  val changes: List<CacheEntry> get() = entries
  /** its PointerEventType, packed (StateNotifier; library internal) */
  open val state: Int get() = throw UnsupportedOperationException("library internal")
  /** its buttons, packed (flags); its changes (ScopeCollector; library internal) */
  open val data: Any? get() = throw UnsupportedOperationException("library internal")
}

/** androidx.compose.ui.Alignment.Horizontal (`align`, here `arrange`) and the LayoutDirection it is given. */
interface Arrangement {
  fun arrange(size: Int, space: Int, layoutDirection: LayoutDirection): Int
}
interface LayoutDirection : UiLayoutDirection {
  /** Its two values (LayoutDir), as ComposeLambda compares with them. */
  companion object {
    @JvmField val Ltr = LayoutDir.Ltr
    @JvmField val Rtl = LayoutDir.Rtl
  }
}

/** The VectorConverters of animation-core whose visibility thresholds ParticleDefaults lists. */
object DensityStateKt {
  @JvmField val intConverter = Int.VectorConverter
  @JvmField val intSizeConverter = IntSize.VectorConverter
  @JvmField val intOffsetConverter = IntOffset.VectorConverter
  @JvmField val floatConverter = Float.VectorConverter
  @JvmField val rectConverter = Rect.VectorConverter
  @JvmField val sizeConverter = Size.VectorConverter
  @JvmField val offsetConverter = Offset.VectorConverter
  @JvmField val dpConverter = Dp.VectorConverter
  @JvmField val dpOffsetConverter = DpOffset.VectorConverter
}

object ListBuilders {
  @JvmStatic fun listOf(vararg elements: Any?): List<Any?> = elements.asList()
}

/** A MutableState as PinnableItem holds its parent; the pinned-item list of a lazy layout. */
interface StateValue : MutableState<Any?>
class ItemPool {
  @JvmField val items: MutableList<Any?> = mutableListOf()
}

/** compose-ui's OwnerScope (internal there) as ListEntry implements it, and the ScrollAxisRange it holds (R8 name). */
interface ValidScope {
  fun isValid(): Boolean
}
interface mY

/** androidx.compose.ui.unit.TextUnitType (a value class over the unit's bits), as TextUnit's table holds it. */
class TextUnitType(@JvmField val type: Long) {
  companion object {
    @JvmStatic fun sameType(a: Long, b: Long): Boolean = a == b
  }
}

/** kotlinx.coroutines' Mutex, as GatedDensity (PressGestureScopeImpl) names it. */
class Gate(locked: Boolean) : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex(locked)

/** Packed colours compared as Compose does (OverscrollConfig). */
object ColorValues {
  @JvmStatic fun same(a: Long, b: Long): Boolean = Color.isEqual(a, b)
  @JvmStatic @JvmName("fromArgb") fun fromArgb(argb: Long): androidx.compose.ui.graphics.Color = ColorParser.fromArgb(argb)
  @JvmStatic @JvmName("fromInt") fun fromInt(argb: Int): androidx.compose.ui.graphics.Color = Colors.fromInt(argb)
  @JvmField val textPrimary = ComposeUtils.textColor()
  @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color.copyWithAlpha(color, alpha)
}

/** ui-graphics' PathNode (sealed there): its curve flags, `isQuad` defaulted by mask bit 2. */
abstract class BaseCurve(mask: Int, isCurve: Boolean, isQuad: Boolean) {
  @JvmField val isCurve: Boolean = isCurve
  @JvmField val isQuad: Boolean = if (mask and 2 != 0) false else isQuad
}

/** A data class's hashCode step for a Float field: (hash + value's hash) * multiplier. */
object CommonHelpers {
  @JvmStatic fun combineHash(value: Float, hash: Int, multiplier: Int): Int = StringFormatter.mixFloat(value, hash, multiplier)
  @JvmStatic fun concat(prefix: String, value: Long): String = StringFormatter.concat(prefix, value)
}

/** foundation's text context-menu component (its key). */
abstract class KeyedItem(@JvmField val key: Any?) : MenuItem

/** androidx.compose.ui.text.font.FontFamily (sealed there), as TypefaceRequest holds it. */
interface FontFamily

/** FontStyle and FontSynthesis (value classes over an Int) compared and written as Compose does. */
object FontStyleHelper {
  @JvmStatic fun matches(a: Int, b: Int): Boolean = a == b
}
object FontSynthesisHelper {
  @JvmStatic fun matches(a: Int, b: Int): Boolean = a == b
  @JvmStatic fun describe(value: Int): String =
    listOf(FontSynthesis.None, FontSynthesis.Weight, FontSynthesis.Style, FontSynthesis.All).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}

/** Kotlin's Sequence (`iterator()`), as IterableWrapper implements it; the helpers its cases call. */
interface IterableSource : Sequence<Any?>
interface BlockAdapter
class StringIterator(text: String) : Iterator<Any?> by text.iterator()
object ViewTreeLifecycle {
  /** The recent profile searches (LoadStateCoroutine) */
  @JvmStatic fun listFor(context: android.content.Context): List<ProfileSummary> = RecentProfiles.load(context)
  /** kotlin.sequences.iterator(block): the block is a compiled suspend SequenceScope lambda. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic fun iteratorOf(block: BinaryBlock): Iterator<Any?> = iterator(block as suspend SequenceScope<Any?>.() -> kotlin.Unit)
  /** Compose's animate(initialValue, targetValue, spec, block) (ShakeAnimation) */
  suspend fun animate(initialValue: Float, targetValue: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>?, onComplete: (Any?, Any?) -> Any?) = animateTo(initialValue, targetValue, spec, onComplete)
  /** Compile-only: AnimatedValueSuspend, AnimationState.animateDecay(spec, sequentialAnimation, block) (foundation fling, not reached). */
  suspend fun observe(state: FlingState, spec: Any?, sequential: Boolean, block: FlingStep): kotlin.Unit = throw UnsupportedOperationException("library internal")
  /** AnchoredDragSnapper: PagerState's snap direction and currentPageOffsetFraction (foundation internal) */
  @JvmStatic fun isBeyondThreshold(state: SnapState, velocity: Float): Boolean = throw UnsupportedOperationException("library internal")
  @JvmStatic fun currentOffset(state: SnapState): Float = throw UnsupportedOperationException("library internal")
}
/** The inspector's ValueElement(name, value) (a final data class in compose-ui). */
class NameValue(@JvmField val name: String, @JvmField val value: Any?)

/** ui's VectorNode (sealed there) and the Kotlin marker of a mapped Iterable, as VectorGroup's copy extends them. */
abstract class LayoutParamsBase
interface Enumerable : kotlin.jvm.internal.markers.KMappedMarker
/** VectorGroup's iterator over its children. */
class ParamsIterator(group: TextLayoutParams) : Iterator<Any?> by group.extras.iterator()

/** DrawScope's parameter types as DrawContext2 (its copy) names them: Compose's Canvas, DrawStyle, ColorFilter, Path, ImageBitmap. */
abstract class Canvas2 : CanvasDrawContext(), CanvasContext
interface DrawStyle
interface ImageFilter
interface PathShape
interface ImageBitmap
