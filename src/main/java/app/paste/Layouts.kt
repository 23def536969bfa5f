package app.paste

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier as UiModifier

// Layout emission (the inlined Box / Layout / ReusableComposeNode) under the names the files give it.
// ComposeNodeKeys (node constructor and setters) and BoxFactory are Java: ComposeUiNode and
// maybeCachedBoxMeasurePolicy are internal for Kotlin. Updater.set lives in Bridge.java.

/** Modifier.Companion, the empty modifier. */
object ModifierFactory3 : BoxBase(UiModifier), UiModifier by UiModifier

/**
 * Alignment.Companion (its members are static); an instance is webkit's IncompatibleApkWebViewProviderFactory
 * (WebViewProviderLoader's fallback: R8 merged the two, the Int is the merged kind).
 */
class Alignment2(@Suppress("UNUSED_PARAMETER") kind: Int) : IncompatibleApkWebViewProviderFactory(), Sb0 {
  companion object {
    @JvmField val topStart: Alignment = Alignment.TopStart
    /** Box's default alignment (MainScreen's boxes) */
    @JvmField val boxAlign: Alignment = Alignment.TopStart
    /** where MainScreen puts its header */
    @JvmField val barAlign: Alignment = Alignment.TopCenter
    @JvmField val StartHorizontally = HorizontalBox(Alignment.Start)
    @JvmField val CenterHorizontally = HorizontalBox(Alignment.CenterHorizontally)
    @JvmField val CenterVertically = VerticalBox(Alignment.CenterVertically)
    /** AboutScreen.8: a column's start, the price row's bottom (its "/mo" is padded at the bottom), the plan rows' top */
    @JvmField val Start = StartHorizontally; @JvmField val START = Start; @JvmField val Spacing = VerticalBox(Alignment.Bottom); @JvmField val RowSpacing = VerticalBox(Alignment.Top)
    /** ContinuationInterceptor.Key as CombineOp names it (Ro reads it as that key) */
    @JvmField val INTERCEPTOR_KEY: Alignment2 = Alignment2(0)
  }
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
  @JvmField val companion: ModifierFactory2 = this
  @JvmField val Companion: ModifierFactory2 = this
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

// ---- AboutScreen's names for the same layout emission: measure policies (ComposeCalls, BoxFactory), the node
// constructor and setters (ComposeNodeKeys), Updater.set and its Int outline (Bridge), arrangements, alignments.

object ColumnLayout {
  @JvmStatic fun columnMeasurePolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.column(arrangement, alignment, composer, changed)
  @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.column(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
  @JvmStatic fun column(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.column(arrangement, alignment, composer, changed)
  @JvmStatic fun columnPolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = column(arrangement, alignment, composer, changed)
}

object Columns {
  @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.column(arrangement, alignment, composer, changed)
}

/** ColumnKt (R8 name): a = columnMeasurePolicy. */
object Wk {
  @JvmStatic fun a(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.column(arrangement, alignment, composer, changed)
}

object RowLayout {
  @JvmStatic fun rowMeasurePolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.row(arrangement, alignment, composer, changed)
  @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.row(arrangement, alignment, composer, changed)
}

object RowLayouts {
  @JvmStatic fun row(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.row(arrangement, alignment, composer, changed)
}

object RowPolicies {
  @JvmStatic fun row(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.row(arrangement, alignment, composer, changed)
  @JvmStatic fun rowPolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = row(arrangement, alignment, composer, changed)
}

object Rows {
  @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.row(arrangement, alignment, composer, changed)
}

/** RowKt (R8 name): a = rowMeasurePolicy. */
object bX {
  @JvmStatic fun a(arrangement: Any, alignment: Any, composer: Any?, changed: Int) = ComposeCalls.row(arrangement, alignment, composer, changed)
}

object BoxMeasure {
  @JvmStatic fun boxMeasurePolicy(alignment: Any, propagateMinConstraints: Boolean) = BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints)
  /** Box(modifier) without content */
  @JvmStatic fun emptyBox(modifier: UiModifier, composer: Any?, changed: Int) = ComposeCalls.box(modifier, composer, changed)
}

object BoxPolicies {
  @JvmStatic fun box(alignment: Any, propagateMinConstraints: Boolean) = BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Arrangement */
object Arrangements {
  @JvmField val top = ArrangementBox(androidx.compose.foundation.layout.Arrangement.Top)
  @JvmField val TOP = top
  @JvmField val start = ArrangementBox(androidx.compose.foundation.layout.Arrangement.Start)
  @JvmField val START = start
  @JvmField val CENTER = ArrangementBox(androidx.compose.foundation.layout.Arrangement.Center)
  @JvmField val spaceBetween = ArrangementBox(androidx.compose.foundation.layout.Arrangement.SpaceBetween)
  @JvmField val end = ArrangementBox(androidx.compose.foundation.layout.Arrangement.End)
  @JvmStatic fun spacedBy(space: Float) = ArrangementBox(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space)))
}

/** Arrangement (R8 name). */
object Ad {
  @JvmField val c = Arrangements.top
  @JvmField val d = Arrangements.start
}

/** Alignment.Companion */
object Alignments {
  @JvmField val topStart = AlignmentBox(Alignment.TopStart)
  @JvmField val TOP_START = topStart
  @JvmField val center = AlignmentBox(Alignment.Center)
  @JvmField val CENTER = center
  @JvmField val CENTER_START = AlignmentBox(Alignment.CenterStart)
  @JvmField val start = HorizontalBox(Alignment.Start)
  @JvmField val START = start
  @JvmField val END = HorizontalBox(Alignment.End)
  @JvmField val centerHorizontally = HorizontalBox(Alignment.CenterHorizontally)
  @JvmField val CENTER_HORIZONTALLY = centerHorizontally
  @JvmField val top = VerticalBox(Alignment.Top)
  @JvmField val centerVertically = VerticalBox(Alignment.CenterVertically)
  @JvmField val CENTER_VERTICALLY = centerVertically
  @JvmField val horizontalStart = start
  @JvmField val verticalTop = top
}

/** Alignment.Companion (R8 name). */
object U1 {
  @JvmField val p = Alignments.centerVertically
  @JvmField val s = Alignments.centerHorizontally
  /** MotionDurationScale.Key (UpdatableAnimationState) */
  @JvmField val H: kotlin.coroutines.CoroutineContext.Key<GL> = object : kotlin.coroutines.CoroutineContext.Key<GL> {}
}

/** LayoutNode.Companion / ComposeUiNode.Companion, which the inlined Layout only null-checks. */
object LayoutNodeCompanion {
  @JvmField val INSTANCE: Any = LayoutNode
  @JvmField val instance: Any = LayoutNode
  @JvmField val Companion: Any = LayoutNode
}

class UiNode private constructor() {
  companion object {
    /** ComposeUiNode.Companion (AffiliateCard null-checks it) */
    @JvmField val companion: Any = LayoutNode
  }
}

/** ComposeUiNode (R8 name): h is its Companion. */
object qm {
  @JvmField val h: Any = LayoutNode
}

/** The node constructor and setters of ComposeUiNode. */
object NodeOps {
  @JvmField val create = ComposeNodeKeys.constructor
  @JvmField val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
  @JvmField val setLocals = ComposeNodeKeys.setLocalMap
  @JvmField val setKeyHash = ComposeNodeKeys.setBlock
  @JvmField val setModifier = ComposeNodeKeys.setModifier
  @JvmField val constructor = create
  @JvmStatic fun modifierSetter() = setModifier
}

object ComposeNodes {
  @JvmStatic fun nodeFactory() = ComposeNodeKeys.constructor
  @JvmStatic fun modifierSetter() = ComposeNodeKeys.setModifier
}

object NodeConstructors {
  @JvmField val LAYOUT = ComposeNodeKeys.constructor
}

/** ComposeUiNode.Companion members (R8 name): b = Constructor, c/d/e/f = SetModifier/SetResolvedCompositionLocals/SetMeasurePolicy/SetCompositeKeyHash. */
object pm {
  @JvmField val b = ComposeNodeKeys.constructor
  @JvmField val c = ComposeNodeKeys.setModifier
  @JvmField val d = ComposeNodeKeys.setLocalMap
  @JvmField val e = ComposeNodeKeys.setMeasurePolicy
  @JvmField val f = ComposeNodeKeys.setBlock
}

/** R8's outlines of the inlined Layout in CreatorProfile. */
object NodeSupport {
  /** The compound key hash folded to an Int. */
  @JvmStatic fun keyHashOf(hash: Long): Int = (hash xor (hash ushr 32)).toInt()
  /** startReusableNode(), giving the constructor to create the node with. */
  @JvmStatic fun factoryOf(constructor: CompositionLocalDefault, composer: ComposerImpl): CompositionLocalDefault = constructor.also { composer.startReusableNode() }
  /** Sets the measure policy and the locals, gives the key-hash setter. */
  @JvmStatic fun applyColumn(composer: Any?, policy: Any?, node: Any?, locals: Any?): NodeSetBlock = applyLayout(composer, policy, locals)
  @JvmStatic fun applyRow(composer: Any?, policy: Any?, node: Any?, locals: Any?): NodeSetBlock = applyLayout(composer, policy, locals)
  @JvmStatic fun applyBox(composer: Any?, policy: Any?, node: Any?, locals: Any?): NodeSetBlock = applyLayout(composer, policy, locals)
  @JvmStatic fun setKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  @JvmStatic fun concat(a: String, b: String): String = a + b

  private fun applyLayout(composer: Any?, policy: Any?, locals: Any?): NodeSetBlock {
    Bridge.updaterSet(composer, ComposeNodeKeys.setMeasurePolicy, policy)
    Bridge.updaterSet(composer, ComposeNodeKeys.setLocalMap, locals)
    return ComposeNodeKeys.setBlock
  }
  @JvmStatic fun toKeyHash(hash: Long): Int = keyHashOf(hash)
  @JvmStatic fun updateKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = setKeyHash(remembered, composer, value, setter)
  @JvmStatic fun nodeConstructor(@Suppress("UNUSED_PARAMETER") factory: Any?, composer: ComposerImpl) = factoryOf(ComposeNodeKeys.constructor, composer)
  @JvmStatic fun setColumnPolicyAndLocals(composer: Any?, policy: Any?, node: Any?, locals: Any?) = applyColumn(composer, policy, node, locals)
  @JvmStatic fun setRowPolicyAndLocals(composer: Any?, policy: Any?, node: Any?, locals: Any?) = applyRow(composer, policy, node, locals)
}

object CompositionKeys {
  @JvmStatic fun currentKey(composer: ComposerImpl): Long = composer.compositeKeyHash
}

object ComposeNodeHelper {
  @JvmStatic fun setIfChanged(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  /** ViewLayer's OutlineResolver: the view must be a layer (OutlineProvider reads its outline next). */
  @JvmStatic fun resolveOutline(view: android.view.View) { view as OutlinedView }
  @JvmStatic fun drawLine(scope: DrawContext2, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
    DrawBridge.drawLine((scope as DrawScopeBox).real, color, start, end, width, cap, mask)
  /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode); R8 kept one int of the defaulted tail. */
  @JvmStatic fun drawRect(scope: DrawContext2, color: Long, topLeft: Long, size: Long, unused: Int, mask: Int) =
    DrawBridge.drawRect((scope as DrawScopeBox).real, color, topLeft, size, mask)
}

/** R8 outline of Updater.set(Int)'s update branch. */
object S10 {
  @JvmStatic fun N(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  /** awaitPointerEvent$default(scope, continuation): library internal (ObserveUpdatesCoroutine) */
  @JvmStatic fun l(scope: D30, continuation: kotlin.coroutines.Continuation<*>): Any? = throw UnsupportedOperationException("library internal")
}

/** Updater.set and sp under the names the files give them. */
object UiHelpers {
  @JvmStatic fun set(composer: Any?, setter: (Any?, Any?) -> Any?, value: Any?) = Bridge.updaterSet(composer, setter, value)
  @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
  @JvmStatic @JvmName("spDecimal") fun spDecimal(value: Double): TextUnit = value.sp
  @JvmStatic fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
  @JvmStatic fun rememberScrollState(composer: Any?) = ComposeCalls.rememberScrollState(composer)
  /** horizontalScroll(state) */
  @JvmStatic fun scroll(m: UiModifier, state: androidx.compose.foundation.ScrollState) = Modifiers.horizontalScroll(m, state)
}

object Ui {
  @JvmStatic fun setModifier(composer: Any?, setter: (Any?, Any?) -> Any?, value: Any?) = Bridge.updaterSet(composer, setter, value)
  @JvmStatic fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
  @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
  @JvmStatic @JvmName("em") fun em(value: Double): TextUnit = value.em
}

object ComposeHelpers {
  /** Compile-only: DragGestureCoroutine's animation of the drag state (library internal). */
  suspend fun animateBetween(from: Float, to: Float, state: DragState, block: IndexedAction): Unit = throw UnsupportedOperationException("library internal, not reached on the real runtime")
  /** compose-runtime's internal positionToParentOf(slots, applier, index) (LayoutApplier; not reached). */
  @JvmStatic fun positionWriter(slots: SlotEditor, applier: Applier<Any?>, index: Int) { throw UnsupportedOperationException("library internal") }
  @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
  @JvmStatic fun updateNode(composer: Any?, setter: (Any?, Any?) -> Any?, value: Any?) = Bridge.updaterSet(composer, setter, value)
  @JvmStatic fun update(composer: Any?, setter: (Any?, Any?) -> Any?, value: Any?) = Bridge.updaterSet(composer, setter, value)
  @JvmStatic fun rememberScrollState(composer: Any?) = ComposeCalls.rememberScrollState(composer)
  @JvmStatic fun verticalScroll(m: UiModifier, state: androidx.compose.foundation.ScrollState) = Modifiers.verticalScroll(m, state)
  @JvmStatic fun rememberScope(composer: Any?) = ComposeCalls.coroutineScope(composer)
  @JvmStatic fun launchedEffect(composer: Any?, block: SuspendBlock, key: Any?) = ComposeCalls.launchedEffect(key, block, composer)
  @JvmStatic fun listOf(items: Array<Any?>): List<*> = items.asList()
  @JvmStatic fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
}

object Common {
  @JvmStatic fun materialize(composer: Any?, m: UiModifier) = ComposeUtils.materialize(composer, m)
  @JvmStatic fun sameValue(a: Any?, b: Any?): Boolean = ComposeUtils.areEqual(a, b)
  @JvmStatic fun checkNotNull(value: Any?) = ComposeUtils.checkNotNull(value)
  @JvmStatic fun accentColor(): Long = accentGreen.value.toLong()
}

object CoreUtils {
  @JvmStatic fun materialize(composer: Any?, m: UiModifier) = ComposeUtils.materialize(composer, m)
  @JvmStatic fun equal(a: Any?, b: Any?): Boolean = ComposeUtils.areEqual(a, b)
}

/** R8-merged helpers: Intrinsics.areEqual (h), materializeModifier (M). */
object oD {
  @JvmStatic fun h(a: Any?, b: Any?): Boolean = ComposeUtils.areEqual(a, b)
  @JvmStatic fun M(composer: Any?, m: UiModifier) = ComposeUtils.materialize(composer, m)
  /** Intrinsics.checkNotNullParameter (p), checkNotNullExpressionValue (o). */
  @JvmStatic fun p(value: Any?, name: String) = ComposeUtils.checkNotNullParameter(value, name)
  @JvmStatic fun o(value: Any?, expression: String) = ComposeUtils.checkNotNullExpressionValue(value, expression)
  /** The modifier-local key ValueHolderAccessor answers for. */
  @JvmField val t: SU = object : SU {}
}

/** R8-merged helpers: sp (y, x) and Updater.set (L). */
object GH {
  @JvmStatic @JvmName("y") fun y(value: Int): TextUnit = value.sp
  @JvmStatic @JvmName("x") fun x(value: Double): TextUnit = value.sp
  @JvmStatic fun L(composer: Any?, setter: (Any?, Any?) -> Any?, value: Any?) = Bridge.updaterSet(composer, setter, value)
}

object MiscHelpers {
  @JvmStatic fun concat(a: String, b: String): String = a + b
  @JvmStatic fun applyKeyHash(remembered: Int, composer: Any?, value: Int, setter: (Any?, Any?) -> Any?) = Bridge.updaterUpdate(remembered, composer, value, setter)
  @JvmStatic fun columnWeight(m: UiModifier, weight: Float) = Modifiers.weight(m, weight)
}

/** Spacer(modifier) */
object Spacers {
  @JvmStatic fun spacer(composer: Any?, m: UiModifier) = ComposeCalls.spacer(m, composer, 0)
}

/** SpacerKt (R8 name): a = Spacer(modifier). */
object rh {
  @JvmStatic fun a(m: UiModifier, composer: Any?, changed: Int) = ComposeCalls.spacer(m, composer, changed)
}
