package app.paste

// Kotlin's function types under the names the decompiled Java gives them (pinned by ClassRef.java).

interface ClickCallback : ClickAction, Callback0, NodeFactory, NodeConstructor, Pm, VoidCallback, AnyFunction

interface Callback : (Any?) -> Any?, AnyFunction

interface BinaryBlock : (Any?, Any?) -> Any?

interface ComposeBoxFunction : (Any?, Any?, Any?) -> Any?

/** A node setter (ComposeUiNode.SetModifier, ...) handed to Updater.set. */
interface NodeSetBlock : NodeSetter, HashSetter, D5

interface ItemContent : (Any?, Any?, Any?) -> Any?

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda). */
abstract class LambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

// More names of the same function types (ClickCallback and NodeSetBlock extend them, so their values pass as any).

interface ClickAction : () -> Any?

interface Callback0 : () -> Any?

/** The node factory (ComposeUiNode.Constructor) handed to createNode. */
interface NodeFactory : () -> Any? {
  companion object {
    /** ComposeUiNode.Companion, which the inlined Layout only null-checks. */
    @JvmField val instance: Any = LayoutNodeCompanion.instance
  }
}


interface Pm : () -> Any?

interface VoidCallback : () -> Any?

interface Callback1 : (Any?) -> Any?

interface NodeSetter : (Any?, Any?) -> Any?

interface HashSetter : (Any?, Any?) -> Any?

interface D5 : (Any?, Any?) -> Any?
