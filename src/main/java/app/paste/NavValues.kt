package app.paste

import kotlinx.coroutines.async
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt
import androidx.compose.ui.Modifier as RealModifier

// The Compose values and helpers SearchNavContent.java holds under its own names: one
// box per real type, one line per helper, handing on to the real API.

// ---- state
/** Compose's State under the name SearchNavContent gives it (a StateHolder is one too). */
interface FloatReader<T> : State<T>

class StateReaderBox<T>(val real: State<T>) : FloatReader<T>, State<T> by real {
    override fun equals(other: Any?): Boolean = other is StateReaderBox<*> && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

/** The state as a FloatReader, for handing it to Java. */
fun <T> State<T>.reader(): FloatReader<T> = this as? FloatReader<T> ?: StateReaderBox(this)

/** A Dp state that Java reads as DpBox. */
class DpReader(private val real: State<Dp>) : FloatReader<DpBox> {
    override val value: DpBox get() = DpBox(real.value.value)
}

/** Compose's MutableFloatState under SearchNavContent's names. */
interface FloatCell : MutableFloatState

interface FloatCellImpl : FloatCell

class FloatCellBox(val real: MutableFloatState) : BoxBase(real), FloatCellImpl, MutableFloatState by real

// ---- packed values
/** A Dp, boxed. */
data class DpBox(@JvmField val value: Float)

/** An Offset, boxed (packed x and y). */
data class OffsetBox(@JvmField val packedValue: Long)

/**
 * TextStyle(color, fontSize, ...) with its constructor's $default mask (bit 0 color, bit 1 fontSize). R8 dropped
 * most parameters; the five others this arity keeps are defaulted (mask bits 2..23) in its one call.
 */
open class TextStyleSpec(real: TextStyle) : BoxBase(real), StyleSpec, T60 {
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) :
        this(
            TextStyle(
                color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) TextUnit.Unspecified else NavValues.textUnit(fontSize),
            )
        )
    /** SpanStyle's 15-argument constructor, its parts and merge (ActionHandler2's link styling, compile-only). */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, synthesis: Any?, fontFamily: Any?, features: Any?, letterSpacing: Long,
        baselineShift: Any?, transform: Any?, locales: Any?, background: Long, decoration: Any?, shadow: Any?, mask: Int) : this(TextStyle()) { throw UnsupportedOperationException("library internal") }
    @JvmField val decoration: Decoration? = null
    @JvmField val foreground: TextForeground? = null
    @JvmField val shadow: Shadow? = null
    @JvmField val drawStyle: DrawStyle? = null
    fun merge(other: TextStyleSpec?): TextStyleSpec = if (other == null) this else TextStyleSpec((unboxed() as TextStyle).merge(other.unboxed() as TextStyle))
}

/** The text field's cursor: SolidColor(color). */
open class CursorBrush(color: Long) : BoxBase(SolidColor(Color(color.toULong())))

// ---- shapes
class PercentCorner(percent: Int) {
    @JvmField val real: CornerSize = CornerSize(percent)
}

// ---- layout values
/** Modifier.Companion, the empty modifier. */
object ModifierRoot : BoxBase(RealModifier), RealModifier by RealModifier

/** Measure policies, by the names the file holds them under (MeasurePolicyBox is each). */
interface ColumnPolicy : MeasurePolicy
interface ColumnMeasure : MeasurePolicy
interface BoxPolicy : MeasurePolicy

/** The composition locals map (LocalMapBox is one). */
interface LocalValues

/** A CompositionLocal, boxed; ComposerImpl.consume unboxes it. */
interface LocalKey
class LocalKeyBox(real: CompositionLocal<*>) : BoxBase(real), LocalKey

object Locals {
    @JvmField val DENSITY: LocalKey = LocalKeyBox(LocalDensity)
}

/** Density as the file casts it. */
interface DensityScope : Density {
    fun toDp_u2uoSUM_2(px: Float): Float = px.toDp().value
    fun toPx_0680j_4(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
    /** A packed TextUnit (its value in the low 32 bits) in sp to px. */
    fun toPx__R2X_6o(sp: Long): Float = Float.fromBits(sp.toInt()).sp.toPx()
    fun roundToPx_0680j_4(dp: Float): Int = ComposeIntrinsics.roundToPx(dp, this)
    fun roundToPx(dp: Float): Int = roundToPx_0680j_4(dp)
    fun toDp_GaN1DYA(sp: Long): Float = StringFormatter.toDp(sp, this)
    fun toDp_u2uoSUM(px: Int): Float = px.toDp().value
    fun toDpSize_k_rfVVM(size: Long): Long = ComposeIntrinsics.toDpSize(size, this)
    fun toSize_XkaWNTQ(dpSize: Long): Long = ComposeIntrinsics.toSize(dpSize, this)
    fun toSp_0xMU5do(dp: Float): Long = StringFormatter.toSp(dp, this)
    fun toSp_kPz2Gy4(px: Float): Long = toSp_0xMU5do(toDp_u2uoSUM_2(px))
}

class DensityBox(real: Density) : BoxBase(real), DensityScope, DensityProvider, DensityReader, Density by real

/** BoxWithConstraints' scope as the file casts it. */
interface ConstraintsScope
interface ConstraintsScopeImpl : ConstraintsScope {
    fun getMaxWidth(): Float
}

class ConstraintsScopeBox(val real: BoxWithConstraintsScope) : BoxBase(real), ConstraintsScopeImpl, app.paste.BoxWithConstraintsScope, BoxScopeImpl {
    override fun getMaxWidth(): Float = real.maxWidth.value
}

/** LayoutCoordinates as the file reads them: size and offsets packed in Longs. */
interface LayoutCoords {
    fun getSize(): Long
    fun isAttached(): Boolean
    fun localPositionOf(source: LayoutCoords, relativeToSource: Long): Long
}

class LayoutCoordsBox(val real: LayoutCoordinates) : BoxBase(real), LayoutCoords {
    override fun getSize(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)
    override fun isAttached(): Boolean = real.isAttached
    override fun localPositionOf(source: LayoutCoords, relativeToSource: Long): Long =
        real.localPositionOf((source as LayoutCoordsBox).real, Offset(relativeToSource)).packedValue
}

/** A FocusRequester, boxed. */
interface FocusTarget
/** Compose's FocusRequester, as LoadStateCoroutine takes it (FocusRequester.java is the library's copy, which no real node registers into). */
class FocusRequesterBox(real: androidx.compose.ui.focus.FocusRequester) : BoxBase(real), FocusTarget {
    companion object {
        @JvmStatic fun requestFocus(requester: FocusRequesterBox) = (requester.unboxed() as androidx.compose.ui.focus.FocusRequester).requestFocus()
    }
}

// ---- static helpers
object ComposerUtils {
    /** BoundaryInterfaceReflectionUtil.castToSuppLibClass: a boundary interface over the WebView APK's handler (WebViewProviderLoader) */
    @JvmStatic fun <T> castToInterface(type: Class<T>, handler: java.lang.reflect.InvocationHandler?): T? = org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)
    /** currentCompositeKeyHash (Int): compositeKeyHashCode.hashCode(), as the runtime folds it */
    @JvmStatic fun compositeKeyHash(composer: Any?): Int = (composer as ComposerImpl).compositeKeyHash.hashCode()
    /** currentCompositeKeyHashCode */
    @JvmStatic fun compoundKey(composer: Any?): Long = (composer as ComposerImpl).compositeKeyHash
    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color) (PasteSectionContent) */
    @JvmStatic fun render(text: String, modifier: UiModifier?, style: StyleSpec?, onTextLayout: Callback?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, color: ColorSpec?, composer: Any?, changed: Int, defaults: Int) =
        Bridge.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, composer, changed, defaults)
    /** launch$default(scope, context, start, block, mask) for a compiled suspend block (submitTag) */
    @JvmStatic fun launch(scope: TaskScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: EffectLambda, mask: Int) =
        BuildersKt.launch(CoroutineScopeBox(scope), context, start, object : EffectFunction { override suspend fun invoke(scope: CoroutineScope) = block.run(scope) }, mask)
    /** launch$default(scope, context, start, block, mask) for a compiled suspend lambda (scope, continuation) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("launch\$default") fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: BinaryBlock, mask: Int) =
        BuildersKt.launch(CoroutineScopeBox(scope), context, start, object : EffectFunction { override suspend fun invoke(scope: CoroutineScope) { (block as suspend (Any?) -> Any?).invoke(scope) } }, mask)
    /** async$default(scope, context, start = DEFAULT, block, mask): bit 0 = context (EmptyCoroutineContext). */
    @JvmStatic fun startAsync(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: AsyncBlock, mask: Int) =
        DeferredBox(scope.async(if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context!!) { block.invoke(this) })
}

object Resolver {
    /** Compile-only: ClippedInsetNode's requireLayoutNode (library internal). */
    @JvmStatic fun layoutNodeOf(node: NodeBase): LayoutNodeHandle = throw UnsupportedOperationException("library internal, not reached on the real runtime")
    /** rememberComposableLambda(key, tracked = true, block) for a (scope, composer, changed) or a (composer, changed) block */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any?): Any =
        ComposableLambdas.remember(key, block, composer)
    @JvmStatic fun lambda(key: Int, block: Any, composer: Any?): Any = ComposableLambdas.remember(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any?): Any = lambda(key, block, composer)
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    /** Compile-only: DispatchLambda case 17's attach path (library internals, not reached). */
    @JvmStatic fun resolve(input: Input, defaults: Any?): Any? = throw UnsupportedOperationException("library internal, not reached on the real runtime")
    /** Compile-only: AttachFunction's requireOwner (library internal). */
    @JvmStatic fun resolve(input: Input): AttachOwner = throw UnsupportedOperationException("library internal, not reached on the real runtime")
    /** Compile-only: PasteActionLambda case 1, the dragged node's coordinates (requireLayoutCoordinates). */
    @JvmStatic fun resolve(state: DragState): RootCoordinates = throw UnsupportedOperationException("library internal, not reached on the real runtime")
    /** ProbeException's stack trace. */
    @JvmField val emptyStackTrace = arrayOf<StackTraceElement>()
    /** Compile-only: FocusRequester.java, a node's children onto the branch stack (library internal). */
    @JvmStatic fun d(branches: PM, node: xL): kotlin.Unit = throw UnsupportedOperationException("library internal, not reached on the real runtime")
    /** ClassReference's simple name of the class a JVM name names, Kotlin's where it maps one (ClassRef) */
    @JvmStatic fun simpleNameOf(name: String): String? =
        (primitiveClasses[name] ?: runCatching { Class.forName(name) }.getOrNull())?.let { kotlin.jvm.internal.ClassReference.getClassSimpleName(it) }
    /** Compile-only: AnimatedValueSuspend, AnimationState(Float.VectorConverter, 0f, velocity) (foundation fling, not reached). */
    @JvmStatic fun create(kind: Int, value: Float, velocity: Float): FlingState = throw UnsupportedOperationException("library internal")
}

object ListUtils {
    @JvmStatic fun listOf(elements: Array<Any?>): List<Any?> = elements.asList()
}

object FillModifier {
    /** RowScope.weight(weight) */
    @JvmStatic fun weight(m: RealModifier, weight: Float): ModifierBox = Bridge.rowWeight(m, weight)
}

object LayerModifiers {
    @JvmStatic fun zIndex(m: RealModifier, zIndex: Float): ModifierBox = ModifierBox(Boxes.modifier(m).zIndex(zIndex))
}

object PointerModifierFactory : PointerModifierConfig {
    /** Modifier.pointerInput(key1, block) */
    @JvmStatic fun pointerInput(m: RealModifier, key1: Any?, block: PointerInputEventHandler): ModifierBox =
        ModifierBox(Boxes.modifier(m).pointerInput(key1, block))
}

object BorderModifiers {
    /** The context's job is active (DragLoop). */
    @JvmStatic fun isActive(context: kotlin.coroutines.CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true
    /** Modifier.border(width, color, shape) */
    @JvmStatic fun border(m: RealModifier, width: Float, color: Long, shape: Shape): ModifierBox =
        ModifierBox(Boxes.modifier(m).border(width.dp, Color(color.toULong()), Boxes.unbox(shape) as Shape))
    /** The search panel title's weight. */
    @JvmStatic fun titleWeight(): FontWeightValue = TextStyle2.semiBold
    /** The Create tab's icon: the plus. */
    @JvmField val CREATE_ICON: Any = createIcon
    /** ChainComparator: kotlin.comparisons.compareValues. */
    @JvmStatic fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a as Comparable<Any>?, b)
    /** ProfileListContent's empty placeholders: the following feed's, a profile's and the bookmarks'. */
    @JvmField val emptyFollowersItem = ComposableLambda(0, ItemPlaceholder("Follow profiles to see their posts and pastes here."), false)
    @JvmField val emptyFeedItem = ComposableLambda(0, ItemPlaceholder("No posts or pastes yet."), false)
    @JvmField val emptyListItem = ComposableLambda(0, ItemPlaceholder("No bookmarks yet."), false)
}

/** The canonical implementations the Java aliases above hand on to. */
object NavValues {
    @JvmStatic fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { (it as ColorValue).color })
    @JvmStatic fun verticalScroll(m: RealModifier, state: ScrollState): ModifierBox = ModifierBox(m.verticalScroll(state))
    /** Modifier.clip(shape) */
    @JvmStatic fun clip(m: RealModifier, shape: Any): ModifierBox = ModifierBox(Boxes.modifier(m).clip(Boxes.unbox(shape) as Shape))
    /** spring(dampingRatio, stiffness, visibilityThreshold) with its $default mask (bit i set = parameter i defaulted) */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )
    /** R8's outline: Updater.set of the node's modifier, then the travelling plus's own modifier (a plus in color, filling the node). */
    @JvmStatic fun iconModifier(composer: Any?, modifier: Any?, color: Long): ModifierBox {
        Bridge.updaterSet(composer, ComposeNodeKeys.setModifier, modifier)
        return ModifierBox(RealModifier.fillMaxSize().plusStroke(Color(color.toULong())))
    }
    /** A TextUnit from its packed Long (unit type in bits 32..39, value in the low 32 bits). */
    fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
