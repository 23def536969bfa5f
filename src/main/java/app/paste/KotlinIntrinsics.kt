/*
 * Maps Kotlin checks, equality, data-class hash and toString steps, string, list and result
 * helpers, and Compose updater, drawing and density calls onto the Kotlin stdlib, Compose or
 * helper objects such as Bridge, DrawBridge, ComposeCalls and NavValues. Many objects repeat one
 * body under several names, and most of these forward to a base method such as
 * checkNotNullParameter, HashCombiner.combine or ComposeIntrinsics.finish, so changing that base
 * method changes every alias at once. Members marked library internal throw
 * UnsupportedOperationException on every call. The objects hold no mutable state; their fields are
 * fixed values.
 */
package app.paste

import androidx.compose.ui.materialize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier as UiModifier

/**
 * Kotlin's own checks and data-class helpers (kotlin.jvm.internal.Intrinsics and the compiler's
 * hashCode/toString outlines) under the names the decompiled Java gives them.
 */
object ComposeUtils {
  /**
   * Kotlin's == is null-safe: two nulls are equal, null against non-null is false, and otherwise
   * a.equals(b) decides. equal, keyMatches, ComposeSupport.areEqual and equalsHash all end here.
   */
  @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
  @JvmStatic fun equal(a: Any?, b: Any?): Boolean = areEqual(a, b)
  /**
   * Returns normally for any non-null value; for null the message carries the name, e.g. name
   * "modifier" gives "Parameter specified as non-null is null: modifier". checkParam,
   * checkParameter, checkParameterNotNull, checkParameterIsNotNull, requireNotNull and the
   * two-argument checkNotNull forward here, so the message format lives in this one place.
   */
  @JvmStatic fun checkNotNullParameter(value: Any?, name: String) {
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
  }
  @JvmStatic fun checkParam(value: Any?, name: String) = checkNotNullParameter(value, name)
  /** CharRangeIterator: Intrinsics.compare(char, char). */
  @JvmStatic fun compareChars(a: Char, b: Char): Int = a.compareTo(b)
  @JvmStatic fun checkParameter(value: Any?, name: String) = checkNotNullParameter(value, name)
  @JvmStatic fun checkParameterNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)
  /**
   * Unlike the parameter check, the message starts with the expression text, e.g. "getString(...)
   * must not be null".
   */
  @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) { if (value == null) throw NullPointerException("$expression must not be null") }
  /**
   * Throws a NullPointerException with no message; checkContext reuses it.
   */
  @JvmStatic fun checkNotNull(value: Any?) { if (value == null) throw NullPointerException() }
  @JvmStatic fun checkContext(context: Any?) = checkNotNull(context)
  /** Composer.materialize(modifier) */
  @JvmStatic fun materialize(composer: Any?, modifier: UiModifier): ModifierBox = ModifierBox(ComposerImpl.unwrap(composer).materialize(Boxes.modifier(modifier)))
  /**
   * This two-argument overload gives the parameter-style message, unlike the one-argument
   * checkNotNull above.
   */
  @JvmStatic fun checkNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)
  @JvmStatic fun materializeModifier(composer: Any?, modifier: UiModifier): ModifierBox = materialize(composer, modifier)
  /**
   * Takes any object, turns it into a UI Modifier with Boxes.modifier, then follows materialize's
   * unwrap, materialize and ModifierBox path.
   */
  @JvmStatic fun applyModifier(composer: Any?, modifier: Any): ModifierBox = materialize(composer, Boxes.modifier(modifier))
  @JvmStatic fun checkParameterIsNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)
  /** The app's text colour (PasteUi.kt's lightText). */
  @JvmStatic fun textColor(): Long = lightText.value.toLong()
  @JvmStatic fun keyMatches(a: Any?, b: Any?): Boolean = areEqual(a, b)
  /**
   * Throws NullPointerException with the parameter message, like every other check routed to
   * checkNotNullParameter.
   */
  @JvmStatic fun requireNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)
  /** material3 Button with its $default mask (AffiliateCard) */
  @JvmStatic fun button(onClick: Any, modifier: UiModifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
    interaction: Any?, content: Any, composer: Any?, changed: Int, mask: Int) =
    ComposeCalls.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, mask)
  @JvmStatic fun checkValueNotNull(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)
  @JvmStatic fun checkExpression(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)
}

/** A data class's hashCode step: (hash + field's hash) * multiplier. */
object HashCombiner {
  /**
   * The field's hash is added before the multiply, so field order changes the result, and Int
   * overflow wraps silently. Example: hash 0, multiplier 31, value "a" (hashCode 97) gives (0 +
   * 97) * 31 = 3007; a null value counts as 0.
   */
  @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}

/** HashCombiner under the names CountryViews and RpmCopy give it. */
object HashCode {
  @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = HashCombiner.combine(hash, multiplier, value)
}

object StringHelper {
  @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = HashCombiner.combine(hash, multiplier, value)
  /**
   * The value comes first and the prefix second, but the prefix is written first: prefixed(3,
   * "id=") gives "id=3".
   */
  @JvmStatic fun prefixed(value: Int, prefix: String): String = StringConcat.concat(value, prefix)
}

object Hashing {
  @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = HashCombiner.combine(hash, multiplier, value)
  /** TextForegroundStyle.merge: a brush style over a colour one wins, else other unless unspecified. */
  @JvmStatic fun merge(style: ForegroundStyle, other: ForegroundStyle): ForegroundStyle = when {
    // If only other carries a brush, other wins. If only style carries one, style is kept. When
    // both or neither carry a brush, other.takeOrElse decides, and its fallback callback yields
    // style.
    other.getBrush() != null && style.getBrush() == null -> other
    other.getBrush() == null && style.getBrush() != null -> style
    else -> other.takeOrElse(object : ClickCallback { override fun invoke(): Any? = style })
  }
}

/** A data class's toString ending: appends the last value and the closing text. */
object ComposeIntrinsics {
  /** awaitPointerEvent() (SettleAnimation) */
  @JvmStatic suspend fun awaitEvent(scope: SessionState): EntrySnapshot = scope.fetchSnapshot()
  /**
   * Throws UnsupportedOperationException on every call, so no caller may rely on a restore here;
   * the four intrinsic size methods below behave the same.
   */
  @JvmStatic fun restore(canvas: CanvasContext, saved: Long): kotlin.Unit = throw UnsupportedOperationException("library internal")
  /** LayoutModifierNode's default intrinsics: compose-ui's internal NodeMeasuringIntrinsics (ZIndexModifier; not reached). */
  @JvmStatic fun maxHeight(node: MeasuringNode, scope: DensityLayout, measurable: IntrinsicNode, width: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun maxWidth(node: MeasuringNode, scope: DensityLayout, measurable: IntrinsicNode, height: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun minHeight(node: MeasuringNode, scope: DensityLayout, measurable: IntrinsicNode, width: Int): Int = throw UnsupportedOperationException("library internal")
  @JvmStatic fun minWidth(node: MeasuringNode, scope: DensityLayout, measurable: IntrinsicNode, height: Int): Int = throw UnsupportedOperationException("library internal")
  /** Updater.set's Int outline (DashboardContent, AffiliateCard) */
  @JvmStatic fun updateCompositeKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  /**
   * StringBuilder.append writes "null" for a null value, then end is added and the whole buffer is
   * returned. Example: a builder holding "Point(x=1, y=", value 2 and end ")" gives "Point(x=1,
   * y=2)". The builder is changed in place, so a second call appends again.
   */
  @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
  @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: String): String = finish(builder, value, end)
  @JvmStatic fun appendValueAndClose(builder: StringBuilder, value: Any?, end: String): String = finish(builder, value, end)
  /** A data class's hashCode step for a packed Color field. */
  @JvmStatic fun combineHash(hash: Int, multiplier: Int, color: Long): Int = (hash + Color.hashOf(color)) * multiplier
  /**
   * Same as combineHash: the packed Color Long is hashed through Color.hashOf before the
   * add-then-multiply step.
   */
  @JvmStatic fun mixHash(hash: Int, multiplier: Int, color: Long): Int = combineHash(hash, multiplier, color)
  /**
   * The end is a Char, so exactly one character is appended: value 5 with ')' adds "5)".
   */
  @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
  /**
   * Only StrokeStyle is unwrapped to its real style; color, radius, center and mask pass through
   * unchanged.
   */
  @JvmStatic fun drawCircle(ds: CanvasScope, color: Long, radius: Float, center: Long, style: StrokeStyle, mask: Int) = DrawBridge.drawCircle(ds, color, radius, center, style.real, mask)
  @JvmStatic fun drawLine(ds: CanvasScope, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) = DrawBridge.drawLine(ds, color, start, end, width, cap, mask)
  /**
   * Both the ShapePath and the StrokeStyle are unwrapped to their real objects before the call.
   */
  @JvmStatic fun drawPath(ds: CanvasScope, path: ShapePath, color: Long, style: StrokeStyle, mask: Int) = DrawBridge.drawPath(ds, path.real, color, style.real, mask)
  @JvmStatic fun drawArc(ds: CanvasScope, color: Long, start: Float, sweep: Float, topLeft: Long, size: Long, alpha: Float, style: StrokeStyle, mask: Int) = DrawBridge.drawArc(ds, color, start, sweep, topLeft, size, alpha, style.real, mask)
  /** Updater.set(value, setter) */
  @JvmStatic fun set(composer: Any?, setter: NodeSetBlock, value: Any?) = Bridge.updaterSet(composer, setter, value)
  /** Int.sp */
  @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
  /** R8's outline of Updater.set's update branch for Int values (MainScreen's key hash) */
  @JvmStatic fun initNodeIfNeeded(remembered: Int, composer: Any?, value: Int, setter: NodeSetBlock) = Bridge.updaterUpdate(remembered, composer, value, setter)
  /**
   * Forwards through initNodeIfNeeded to Bridge.updaterUpdate with the same four arguments.
   */
  @JvmStatic fun updateNode(remembered: Int, composer: Any?, value: Int, setter: NodeSetBlock) = initNodeIfNeeded(remembered, composer, value, setter)
  /** currentCompositeKeyHashCode folded to an Int */
  @JvmStatic fun keyHash(hash: Long): Int = hash.hashCode()
  /** The inlined Layout's start: startReusableNode(), then the node factory for createNode. */
  @JvmStatic fun nodeConstructor(factory: NodeConstructor, composer: Any?): NodeConstructor = factory.also { (composer as ComposerImpl).startReusableNode() }
  /**
   * The column, row and box updaters share one body: Bridge.updateLayoutNode with the composer,
   * measure policy and locals. They differ only by name.
   */
  @JvmStatic fun updateColumnNode(composer: Any?, measurePolicy: Any?, composer2: Any?, locals: Any?): NodeSetBlock = Bridge.updateLayoutNode(composer, measurePolicy, locals)
  @JvmStatic fun updateRowNode(composer: Any?, measurePolicy: Any?, composer2: Any?, locals: Any?): NodeSetBlock = Bridge.updateLayoutNode(composer, measurePolicy, locals)
  @JvmStatic fun updateBoxNode(composer: Any?, measurePolicy: Any?, composer2: Any?, locals: Any?): NodeSetBlock = Bridge.updateLayoutNode(composer, measurePolicy, locals)
  /** R8's outline of Updater.set's update branch for the key hash. */
  @JvmStatic fun applyKeyHash(remembered: Int, composer: Any?, value: Int, setter: NodeSetBlock) = Bridge.updaterUpdate(remembered, composer, value, setter)
  /**
   * Forwards through applyKeyHash to Bridge.updaterUpdate unchanged.
   */
  @JvmStatic fun updateHash(remembered: Int, composer: Any?, value: Int, setter: NodeSetBlock) = applyKeyHash(remembered, composer, value, setter)
  /** R8's outline: Updater.set of the node's modifier, then the travelling plus's modifier (a plus in color, filling the node). */
  @JvmStatic fun iconModifier(composer: Any?, modifier: Any?, color: Long): ModifierBox = NavValues.iconModifier(composer, modifier, color)
  /** ColumnScope.weight(weight) */
  @JvmStatic fun weight(m: UiModifier, weight: Float): ModifierBox = Bridge.columnWeight(m, weight)
  /**
   * These three setters pass a function-typed setter straight to Bridge.updaterUpdate, as
   * updateCompositeKeyHash does; they differ from the NodeSetBlock versions only in the setter's
   * type.
   */
  @JvmStatic fun applyCompositeKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  @JvmStatic fun updateKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  @JvmStatic fun setKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  @JvmStatic fun appendClosing(builder: StringBuilder, value: Any?, end: String): String = finish(builder, value, end)
  @JvmStatic fun concat(a: String, b: String): String = MiscHelpers.concat(a, b)
  /**
   * Plain concatenation in argument order: "a", "b", "c" gives "abc".
   */
  @JvmStatic fun join(a: String, b: String, c: String): String = a + b + c
  /** coerceAtLeast, coerceIn (PageSnapIndexTracker) */
  @JvmStatic fun max(value: Float, min: Float): Float = value.coerceAtLeast(min)
  /**
   * coerceIn throws IllegalArgumentException when min > max; otherwise clampFloat(1.5f, 0f, 1f)
   * gives 1f.
   */
  @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
  /**
   * Same rule for Int: clamp(-3, 0, 10) gives 0, clamp(12, 0, 10) gives 10.
   */
  @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
  /** Density's default conversions as DrawContext hands them on: Dp.roundToPx, Size.toDpSize, TextUnit.toPx, DpSize.toSize */
  @JvmStatic fun roundToPx(dp: Float, density: androidx.compose.ui.unit.Density): Int = with(density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }
  /**
   * Divides both packed halves by the density. A packed (300f, 150f) at density 3 becomes (100f,
   * 50f). The unspecified sentinel is matched by exact bits and returned unscaled.
   */
  @JvmStatic fun toDpSize(size: Long, density: androidx.compose.ui.unit.Density): Long = if (size == UNSPECIFIED_SIZE) size else scale(size, 1f / density.density)
  /**
   * The packed sp Long is first rebuilt into a TextUnit by NavValues.textUnit, then converted with
   * the density's own toPx.
   */
  @JvmStatic fun toPx(sp: Long, density: androidx.compose.ui.unit.Density): Float = with(density) { NavValues.textUnit(sp).toPx() }
  /**
   * Multiplies instead of divides: dp (100f, 50f) at density 2 becomes (200f, 100f); the sentinel
   * again passes through.
   */
  @JvmStatic fun toSize(dpSize: Long, density: androidx.compose.ui.unit.Density): Long = if (dpSize == UNSPECIFIED_SIZE) dpSize else scale(dpSize, density.density)
  /**
   * Both halves are scaled by the same factor and repacked in the same order they were unpacked.
   */
  private fun scale(size: Long, by: Float): Long =
    androidx.compose.ui.util.packFloats(androidx.compose.ui.util.unpackFloat1(size) * by, androidx.compose.ui.util.unpackFloat2(size) * by)
  /**
   * Sentinel for an unspecified size; toDpSize and toSize compare it as a whole Long, not as
   * floats.
   */
  private const val UNSPECIFIED_SIZE = 0x7FC000007FC00000L
  /**
   * Joins the five strings in argument order with no separator.
   */
  @JvmStatic fun concat(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
  /** awaitPointerEvent (SubscriptionUtils) */
  suspend fun fetchSnapshot(cache: CacheHolder): EntrySnapshot = cache.fetchSnapshot()
  /** A proto field descriptor: the builder with its @Protobuf tag (StorageMetricsEncoder) */
  @JvmStatic fun buildWithTag(tag: Int, builder: com.google.firebase.encoders.FieldDescriptor.Builder) = builder.withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(tag).build()).build()
  /** Compile-only: material3's withTransform end (canvas restored, size put back; ArcSweepAction). */
  @JvmStatic fun restoreCanvas(context: CanvasDrawContext, previousSize: Long): Unit = throw UnsupportedOperationException("library internal")
}

/**
 * Same toString ending as ComposeIntrinsics.finish, but with Int or Float values followed by a
 * one-Char end.
 */
object StringBuilders {
  @JvmStatic fun endWithString(builder: StringBuilder, value: Any?, end: String): String = ComposeIntrinsics.finish(builder, value, end)
  @JvmStatic fun endWithInt(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
  /**
   * Uses Java's Float text form, so 1.5f appends "1.5" and 1f appends "1.0".
   */
  @JvmStatic fun endWithFloat(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
  @JvmStatic fun appendAndClose(builder: StringBuilder, value: Float, end: Char): String = endWithFloat(builder, value, end)
  @JvmStatic fun appendLast(builder: StringBuilder, value: Int, end: Char): String = endWithInt(builder, value, end)
}

/**
 * Each member forwards to ComposeUtils, so the exceptions and messages match exactly.
 */
object ComposeSupport {
  @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = ComposeUtils.areEqual(a, b)
  @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = ComposeUtils.checkNotNullParameter(value, name)
  @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = ComposeUtils.checkNotNullExpressionValue(value, expression)
  @JvmStatic fun checkNotNull(value: Any?) = ComposeUtils.checkNotNull(value)
  @JvmStatic fun materialize(composer: Any?, modifier: UiModifier): ModifierBox = ComposeUtils.materialize(composer, modifier)
  /**
   * Despite its name, this tests equality with ==; no hash is computed.
   */
  @JvmStatic fun equalsHash(a: Any?, b: Any?): Boolean = ComposeUtils.areEqual(a, b)
}

/** kotlin.Unit under the name the decompiled Java gives it (SearchNavContent holds it in a UnitValue local). */
class UnitValue private constructor() {
  /**
   * Matches the text kotlin.Unit prints for itself.
   */
  override fun toString() = "kotlin.Unit"

  companion object {
    /**
     * The private constructor makes this the only instance. With no equals override, comparisons
     * are by identity, so it never equals VoidResult.instance, which is kotlin.Unit itself.
     */
    @JvmField val INSTANCE = UnitValue()
  }
}

/** Precondition failures (Compose's throwIllegalStateException). */
object Checks {
  /**
   * Returning Nothing lets callers use the throw inside an expression, such as an elvis branch.
   */
  @JvmStatic fun checkFailed(message: String): Nothing = throw IllegalStateException(message)
  @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
  /**
   * fail here throws IllegalStateException, whereas ArgChecks.fail and Preconditions.fail throw
   * IllegalArgumentException.
   */
  @JvmStatic fun fail(message: String): Nothing = checkFailed(message)
  @JvmStatic fun throwIllegalArgument(message: String): Nothing = illegalArgument(message)
  /** requireNotNull's failure (StateAction) */
  @JvmStatic fun requireFailed(message: String): Nothing = illegalArgument(message)
}

/** Kotlin collection functions. */
object Lists {
  /**
   * Throws NoSuchElementException on an empty list; lastOrNull below returns null instead.
   */
  @JvmStatic fun first(list: List<Any?>): Any? = list.first()
  @JvmStatic fun lastOrNull(list: List<Any?>): Any? = list.lastOrNull()
  /**
   * Builds a new list; neither input is changed.
   */
  @JvmStatic fun plus(list: Collection<Any?>, other: Iterable<Any?>): List<Any?> = list + other
  @JvmStatic fun plus(list: Iterable<Any?>, element: Any?): List<Any?> = list + element
  @JvmStatic fun plusElement(list: List<Any?>, element: Any?): List<Any?> = list + element
  @JvmStatic fun concat(list: List<Any?>, other: List<Any?>): List<Any?> = list + other
  /**
   * An empty list gives an empty list rather than throwing; withoutLast behaves the same at the
   * other end.
   */
  @JvmStatic fun dropFirst(list: List<Any?>): List<Any?> = list.drop(1)
  @JvmStatic fun withoutLast(list: List<Any?>): List<Any?> = list.dropLast(1)
  /**
   * Keeps the short tail window: [1, 2, 3, 4, 5] with size 2 and step 2 gives [[1, 2], [3, 4],
   * [5]]. Size and step must be positive.
   */
  @JvmStatic fun windowed(list: List<Any?>, size: Int, step: Int): java.util.ArrayList<*> = list.windowed(size, step, partialWindows = true) as java.util.ArrayList<*>
  /**
   * Returns a new mutable copy, so writes to it never reach the source.
   */
  @JvmStatic fun toMutableList(list: Collection<Any?>): MutableList<Any?> = list.toMutableList()
  /**
   * The comparator comes first. The sort is stable and returns a new list, leaving items
   * unchanged.
   */
  @JvmStatic fun sortedWith(comparator: Comparator<Any?>, items: Iterable<Any?>): List<Any?> = items.sortedWith(comparator)
}

/**
 * Subclasses must supply both following and preceding; the companion holds list and effect helpers
 * that need no instance.
 */
abstract class ComposeStateKt {
  /** BreakIterator-like text walk (foundation's CharSequence iterator copy, CharacterBreaker). */
  abstract fun following(offset: Int): Int
  abstract fun preceding(offset: Int): Int
  companion object {
    /**
     * Returns a read-only one-element list; a null element is kept.
     */
    @JvmStatic fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
    @JvmStatic fun split(text: String): Any? = throw UnsupportedOperationException("library internal")
    @JvmStatic fun createList(): NotificationList = NotificationList()
    /**
     * Copies the list with toList and wraps the copy as unmodifiable, so later changes to the
     * source are not seen and writes through the result throw UnsupportedOperationException.
     */
    @JvmStatic fun toImmutable(list: NotificationList): NotificationList = NotificationList(java.util.Collections.unmodifiableList(list.toList()))
    /**
     * Returns -1 for an empty list.
     */
    @JvmStatic fun lastIndex(list: List<Any?>): Int = list.lastIndex
    /**
     * asList is a view backed by the array, so writes to the array show through the list.
     */
    @JvmStatic fun listOf(elements: Array<Any?>): List<*> = elements.asList()
    /** LaunchedEffect(key1, key2, key3, block) */
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: BinaryBlock, composer: Any?) = ComposeCalls.launchedEffect(key1, key2, key3, block, composer)
    /** LaunchedEffect(key, block) */
    @JvmStatic fun keyedEffect(composer: Any?, block: BinaryBlock, key: Any?) = ComposeCalls.launchedEffect(key, block, composer)
    /** buildList's createListBuilder() and build() (ProfileListContent's merged feed) */
    @JvmStatic fun newBuilder(): EntryListBuilder = EntryListBuilder()
    /**
     * Returns the same builder untouched; newBuilder and build together stand in for buildList.
     */
    @JvmStatic fun build(builder: EntryListBuilder): EntryListBuilder = builder
    /** asList and throwIndexOverflow (ClassRef) */
    @JvmStatic fun asList(elements: Array<Any?>): List<Any?> = elements.asList()
    @JvmStatic fun throwIndexOverflow(): Nothing = ComposeRemember.throwIndexOverflow()
    /** listOf(a, b, c) and arrayListOf(...) (CombineOp's savers) */
    @JvmStatic fun listOf(a: Any?, b: Any?, c: Any?): List<Any?> = kotlin.collections.listOf(a, b, c)
    /**
     * Copies the varargs into a new, growable ArrayList.
     */
    @JvmStatic fun arrayListOf(vararg elements: Any?): ArrayList<Any?> = kotlin.collections.arrayListOf(*elements)
  }
}

/** Kotlin's Pair under the name the files give it, read by field. */
class JsDelta(@JvmField val first: Any?, @JvmField val second: Any?)

/** kotlin.collections.listOf(vararg) (R8 name). */
object nD {
  /**
   * Returns a fixed-size view backed by the array; adding or removing elements throws.
   */
  @JvmStatic fun L(elements: Array<Any?>): List<*> = elements.asList()
  /** DisposableEffect(key, effect): compile-only (ComposableBlock's lazy item, not reached) */
  @JvmStatic fun e(key: Any?, effect: Dz, composer: ComposerImpl): kotlin.Unit = throw UnsupportedOperationException("library internal")
  /** Float's VectorConverter (UpdatableAnimationState): compile-only */
  @JvmField val o: Any? = null
}

/** Kotlin's EmptyList, the first value of a list state. */
class TabOwnerKey private constructor() {
  companion object {
    /**
     * One shared empty list; it equals any other empty list.
     */
    @JvmField val INSTANCE: List<Any?> = EmptyList
  }
}

/** Text functions of the Kotlin stdlib. */
object Strings {
  @JvmStatic fun trim(text: String): CharSequence = text.trim()
  @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
  @JvmStatic fun trimEnd(text: CharSequence): CharSequence = text.trimEnd()
  /**
   * The count comes first. A count past the length returns the whole text, and a negative count
   * throws IllegalArgumentException.
   */
  @JvmStatic fun take(count: Int, text: String): String = text.take(count)
  /**
   * Text without the prefix comes back unchanged.
   */
  @JvmStatic fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}

object StringHelpers {
  @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
  @JvmStatic fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}

object StringChecks {
  /**
   * With ignoreCase true, "Http" starts with "http".
   */
  @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** A string template's outline: prefix + value. */
object StringConcat {
  /**
   * The prefix is written before the value: concat(7, "n=") gives "n=7".
   */
  @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value
}

/** runCatching's failure (kotlin.Result.Failure) under the names the files test with instanceof. */
interface ResultFailure

/**
 * Holds the caught Throwable so that exceptionOrNull can read it back.
 */
class FailureResult(@JvmField val exception: Throwable) : ResultFailure

object Results {
  /**
   * The return type is Any, so callers recognise a failure by an instanceof test against
   * ResultFailure.
   */
  @JvmStatic fun failure(e: Throwable): Any = FailureResult(e)
}

object ResultHelpers {
  @JvmStatic fun failure(e: Throwable): Any = FailureResult(e)
}

object FailureChecks {
  /**
   * Any value that is not a FailureResult, including null or a success value, gives null.
   */
  @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? FailureResult)?.exception
}

object ArgChecks {
  @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Preconditions {
  @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
  @JvmStatic fun illegalArgument(message: String): Nothing = fail(message)
  /**
   * Despite its name, check throws IllegalArgumentException here, as every member of this object
   * does.
   */
  @JvmStatic fun check(message: String): Nothing = fail(message)
}

/** kotlin.Unit under the name MainScreen gives it. */
object VoidResult {
  /**
   * This is kotlin.Unit itself, so it equals kotlin.Unit but not UnitValue.INSTANCE.
   */
  @JvmField val instance: kotlin.Unit = kotlin.Unit
}

/** A `when` with no matching branch (kotlin.NoWhenBranchMatchedException). */
class UnmatchedBranchException(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException() {
  /**
   * The no-argument form passes 0; the kind value is never stored.
   */
  constructor() : this(0)
}
