package app.paste

// What KeyRepeatHandler.java (foundation's clickable node key handling: AbstractClickableNode's key-press jobs and
// semantics) names and nobody declares. Nothing in the program builds the node (compile-only), so each
// type has only the members that file uses, bodies `library internal`.

/** AbstractClickableNode: the semantics, pointer node, lifecycle and key callbacks KeyRepeatHandler overrides */
abstract class KeyNodeBase(
  @Suppress("UNUSED_PARAMETER") source: DataSource?, @Suppress("UNUSED_PARAMETER") indication: Any?,
  @Suppress("UNUSED_PARAMETER") focusable: Boolean, @Suppress("UNUSED_PARAMETER") enabled: Boolean,
  @Suppress("UNUSED_PARAMETER") onClickLabel: String?, @Suppress("UNUSED_PARAMETER") role: SemanticsRole?,
  @JvmField val callbackSource: ClickCallback,
) : ActionNode {
  /** ThunkDispatcher case 6 (the onLongClick semantics action) runs the node's onPress */
  override val onAction: (() -> Any?)? get() = (this as KeyRepeatHandler).onPress
  open fun applySemantics(receiver: DrawReceiver): kotlin.Unit = throw UnsupportedOperationException("library internal")
  open fun createElement(): ModifierElement = throw UnsupportedOperationException("library internal")
  open fun onDetach(): kotlin.Unit = throw UnsupportedOperationException("library internal")
  open fun onKeyDown(event: android.view.KeyEvent): Boolean = throw UnsupportedOperationException("library internal")
  open fun onKeyUp(event: android.view.KeyEvent): kotlin.Unit = throw UnsupportedOperationException("library internal")
  open fun onReset(): kotlin.Unit = throw UnsupportedOperationException("library internal")
  fun getCoroutineScope(): kotlinx.coroutines.CoroutineScope = throw UnsupportedOperationException("library internal")
}

/** Role */
class SemanticsRole

/** MutableLongObjectMap: its get/put/remove/clear and packed control bytes */
class LongMap(@Suppress("UNUSED_PARAMETER") capacity: Int) {
  @JvmField var values: Array<Any?> = arrayOfNulls(0)
  @JvmField var metadata: LongArray = LongArray(0)
  fun get(key: Long): Any? = throw UnsupportedOperationException("library internal")
  fun put(key: Long, value: Any?): kotlin.Unit = throw UnsupportedOperationException("library internal")
  fun remove(key: Long): Any? = throw UnsupportedOperationException("library internal")
  fun clear(): kotlin.Unit = throw UnsupportedOperationException("library internal")
}

/** DefaultScatterCapacity */
object DefaultFlags {
  @JvmField val DEFAULT: Int = 6
}

/** SemanticsActions' entries */
class KeyDefault
object KeyDefaults {
  @JvmField val DEFAULTS: Array<KeyDefault> = emptyArray()
}

/** SemanticsActions.OnClick */
object KeyTypes {
  @JvmField val PRIMARY: ColorKey? = null
}

/** AccessibilityAction(label, action) */
class KeyPressAction(@Suppress("UNUSED_PARAMETER") label: String?, @Suppress("UNUSED_PARAMETER") action: ClickCallback)

/** the pointer input handler KeyRepeatHandler's pointer node runs */
class ElementCallback(@Suppress("UNUSED_PARAMETER") node: Any?, @Suppress("UNUSED_PARAMETER") kind: Int)

/** SuspendingPointerInputModifierNodeImpl(key1, key2, keys, handler) */
class PointerInputElement(
  @Suppress("UNUSED_PARAMETER") key1: Any?, @Suppress("UNUSED_PARAMETER") key2: Any?,
  @Suppress("UNUSED_PARAMETER") keys: Array<Any?>?, @Suppress("UNUSED_PARAMETER") handler: ElementCallback,
) : ModifierElement {
  override fun all(predicate: Callback): Boolean = throw UnsupportedOperationException("library internal")
  override fun foldIn(initial: Any?, operation: BinaryBlock): Any? = throw UnsupportedOperationException("library internal")
  override fun then(other: Modifier): Modifier = throw UnsupportedOperationException("library internal")
  override val self: Any? get() = throw UnsupportedOperationException("library internal")
}

/** PointerInputModifierNode's factory */
interface PointerModifierConfig

/** the key-down press job's suspend block (press interaction, then onPress) */
class RepeatLoop(@Suppress("UNUSED_PARAMETER") node: KeyRepeatHandler, @Suppress("UNUSED_PARAMETER") cont: Any?) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("library internal")
}

/** the key-up job's suspend block (waits for a double-tap timeout, then clicks) */
class ClickLoop(@Suppress("UNUSED_PARAMETER") node: KeyRepeatHandler, @Suppress("UNUSED_PARAMETER") keyId: Long, @Suppress("UNUSED_PARAMETER") cont: Any?) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("library internal")
}

/** DoubleKeyClickState: the key-up job and whether it fired */
class ActiveJob(@Suppress("UNUSED_PARAMETER") job: kotlinx.coroutines.Job) {
  lateinit var job: StateHolder3
  @JvmField var invoked: Boolean = false
}
