package app.paste

// Names ComposeContent (material3's text-field container bodies, which nothing constructs) uses. Compile-only where the
// body is material3's private drawing.

/** The text field's decoration content, called with its click block (a Function3). */
interface ContentBlock : (Any?, Any?, Any?) -> Any?

/** The container colour source of kind 1. */
interface ColorSource

/** The container's draw content of kind 1. */
interface DrawContent

/** The remembered pointer callback of kind 0 (material3 private). */
class ClickHandler(@Suppress("UNUSED_PARAMETER") state: StateHolder<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("library internal")
}

/** The remembered click lambda of kind 0 (material3 private). */
class ClickLambda(@Suppress("UNUSED_PARAMETER") state: StateHolder<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : ClickCallback {
  override fun invoke(): Any? = throw UnsupportedOperationException("library internal")
  /** MagnifierLambda: the magnifier's sourceCenter from onPress (library internal) */
  constructor(@Suppress("UNUSED_PARAMETER") onPress: ClickCallback, kind: Int) : this(null as StateHolder<*>?, kind)
}

/** The container's draw lambda of kind 1 (material3 private). */
class DrawLambda(@Suppress("UNUSED_PARAMETER") value: PropertyRef, @Suppress("UNUSED_PARAMETER") content: DrawContent, @Suppress("UNUSED_PARAMETER") color: ColorProvider, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("library internal")
}

/** Kotlin's property reference (receiver::value). */
class PropertyRef(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
  kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags)

/** A float default kind 1 reads and does not use. */
object FloatDefaults {
  @JvmField val value = 0f
}

/** CompositionLocalMap under ComposeContent's name (LocalMapBox implements it). */
interface CompositionLocalMap

/** ComposeUiNode.Companion's constructor and setters under ComposeContent's names. */
object NodeFactoryDefaults {
  @JvmField val applier: CompositionLocalDefault = ComposeNodeKeys.constructor
  @JvmField val setMeasurePolicy: NodeSetBlock = ComposeNodeKeys.setMeasurePolicy
  @JvmField val setCompositionLocalMap: NodeSetBlock = ComposeNodeKeys.setLocalMap
  @JvmField val setNodeBlock: NodeSetBlock = ComposeNodeKeys.setBlock
  @JvmField val setModifier: NodeSetBlock = ComposeNodeKeys.setModifier
}
