package app.paste

import androidx.compose.material3.ButtonDefaults

// ComposableBlock (merged composable lambdas: a button's content row, the text context menu's items, a lazy
// list's item) and ThemedContent under the R8 names of the material3/foundation internals they call. ThemedContent
// (which no file constructs) and ActionHandler2's context-menu case construct it; neither is reached: compile-only
// declarations, members abstract or throwing, except the values the library publishes.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

/** A composable lambda of (composer, changed): Function2. */
interface Hz : BinaryBlock

/** A content block of (scope, composer, changed): Function3. */
interface Iz : ComposeBoxFunction

/** The scopes kinds 0, 4 and 5 hand to their content. */
interface xh
interface WG
interface x50

/** ButtonDefaults' MinWidth (c) and MinHeight (d), in dp, as the button's content row sizes itself. */
object pi {
  @JvmField val c: Float = ButtonDefaults.MinWidth.value
  @JvmField val d: Float = ButtonDefaults.MinHeight.value
}

/** currentCompositeKeyHash */
object ph {
  @JvmStatic fun t(composer: ComposerImpl): Int = composer.T.toInt()
}

/** RowScopeInstance */
class dX private constructor() {
  companion object { @JvmField val a: dX = notReached() }
}

/** Composer.Empty */
object um {
  @JvmField val a: EmptyMarker = EmptyMarker.INSTANCE
}

/** The context menu's data provider and its data (kind 2). */
interface O40 {
  fun data(): N40
}
interface N40
interface a50

/** The function reference O40::data. */
class C2(@JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String, @JvmField val signature: String,
  @JvmField val flags: Int, @JvmField val kind: Int) : ClickCallback {
  override fun invoke(): Any? = notReached()
}

/** derivedStateOf */
object JG {
  @JvmStatic fun u(calculation: ClickCallback): m20 = notReached()
  /** FocusRequester.java: a focus target's own search (focusSearch) */
  @JvmStatic fun y(target: Cx, direction: Int, callback: Dz): Boolean = notReached()
}

interface m20 {
  fun getValue(): Any?
}

/** The context menu's private composable (kind 2). */
object Fq {
  @JvmStatic fun a(scope: a50, data: N40, composer: ComposerImpl, changed: Int): Unit = notReached()
}

// ---- kind 3: a lazy layout's item
abstract class WF {
  @JvmField val a: Any? = null
  @JvmField val b: ClickCallback? = null
}

interface YF {
  fun a(): Int
  fun b(index: Int): Any
  fun d(key: Any?): Int
}

abstract class VF {
  @JvmField val a: Any? = null
  @JvmField var c = 0
}

/** The lazy layout's private item composable (c); R as ThemedContent calls it. */
object eK {
  @JvmStatic fun c(provider: YF, state: Any?, index: Int, key: Any?, composer: ComposerImpl, changed: Int): Unit = notReached()
  /** rememberComposableLambda(key, true, block) (ThemedContent) */
  @JvmStatic fun R(key: Int, block: Any, composer: ComposerImpl): ComposableLambda = notReached()
  /** FocusRequester.java: a node's children onto the branch stack, and the next node off a delegate stack */
  @JvmStatic fun d(branches: PM, node: xL): kotlin.Unit = notReached()
  @JvmStatic fun f(stack: PM?): xL? = notReached()
}

/** The item's DisposableEffect body (kind 13 of a merged class). */
class E(@JvmField val item: Any?, @JvmField val kind: Int) : Dz {
  override fun invoke(p1: Any?): Any? = notReached()
}

// ---- ThemedContent (a button's content and a text-styled block): material3's internal ProvideContentColorTextStyle
/** The content block ThemedContent holds: an Iz (kind 0) or an Hz (the others). */
interface Fz

/** TextStyle (TextStyleSpec is its box). */
interface T60

/** Typography, as LocalTypography (W80.a) gives it: m its labelLarge. */
abstract class U80 {
  @JvmField val m: T60? = null
}

object W80 {
  @JvmField val a: Any = notReached()
}

/** ProvideContentColorTextStyle(contentColor, textStyle, content) */
object k2 {
  @JvmStatic fun a(color: Long, style: T60, content: ComposableLambda, composer: ComposerImpl, changed: Int): Unit = notReached()
}

object A50 {
  @JvmStatic fun b(color: Long, style: T60, content: Hz, composer: ComposerImpl, changed: Int): Unit = notReached()
}
