package app.paste

// Kotlin's function types under the names the decompiled Java gives them (pinned by ClassRef.java).

interface ClickCallback : () -> Any?

interface Callback : (Any?) -> Any?

interface BinaryBlock : (Any?, Any?) -> Any?

interface ComposeBoxFunction : (Any?, Any?, Any?) -> Any?

/** A node setter (ComposeUiNode.SetModifier, ...) handed to Updater.set. */
interface NodeSetBlock : (Any?, Any?) -> Any?

interface ItemContent : (Any?, Any?, Any?) -> Any?

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda). */
abstract class LambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
