package app.paste

import kotlin.Unit

// What SubscriptionUtils.kt names and nobody declares. It is foundation's pointer-gesture helpers copied
// (isPointerUp, awaitLongPressOrCancellation, awaitDragOrCancellation, drag, pointerSlop: SCALE is the mouse-to-touch
// slop ratio) over AwaitPointerEventScope, PointerEvent and PointerInputChange under the names below; nothing in the
// program calls it (compile-only), so each type has only the members it reads.

/** PointerInputChange: its pointer id, pressed, isConsumed, changedToUpIgnoreConsumed and positionChange (packed). */
abstract class CacheEntry {
  abstract val key: Long
  abstract val ready: Boolean
  abstract fun isExpired(): Boolean
  abstract fun changedToUp(): Boolean
  abstract fun positionChange(ignoreConsumed: Boolean): Long
  /** ArityLambda case 2 */
  @JvmField val value: Any? = null
  /** its pointer type (ClippedInsetNode) */
  @JvmField val pointerId: Int = 0
  /** isConsumed (ScopeCollector) */
  open fun hasReference(): Boolean = throw UnsupportedOperationException("library internal")
  /** isConsumed, pressed, previousPressed, position, previousPosition, consume() (SettleAnimation) */
  fun isConsumed(): Boolean = isExpired()
  val pressed: Boolean get() = ready
  open val previousPressed: Boolean get() = throw UnsupportedOperationException("library internal")
  open val position: Offset get() = throw UnsupportedOperationException("library internal")
  open val previousPosition: Offset get() = throw UnsupportedOperationException("library internal")
  open fun consume(): Unit = throw UnsupportedOperationException("library internal")
}

/** AwaitPointerEventScope: the current event, the long-press timeout, withTimeout and awaitPointerEvent. */
interface CacheHolder {
  val store: EntryStore
  val clock: EntryClock
  suspend fun awaitWithin(timeMillis: Long, block: suspend CacheHolder.() -> Unit)
  suspend fun fetchSnapshot(): EntrySnapshot
  /** viewConfiguration (SettleAnimation) */
  fun config(): ViewConfigSource
}

interface EntryStore {
  val snapshot: EntrySnapshot
}

/** ViewConfiguration's longPressTimeoutMillis. */
fun interface EntryClock {
  fun now(): Long
}

/** Kotlin's Ref.ObjectRef: a CacheEntry's in SubscriptionUtils, a node's in ClippedInsetNode. */
class EntryRef<T> {
  @JvmField var value: T? = null
}
fun EntryRef(): EntryRef<CacheEntry> = EntryRef<CacheEntry>()

class KeyRef {
  var value: Long = 0L
}

/** changedToUpIgnoreConsumed */
fun isTrackFinished(entry: CacheEntry): Boolean = entry.changedToUp()

/** awaitLongPressOrCancellation's timed loop: no file holds its body (foundation internals; not reached). */
fun probeEntry(found: () -> Unit, current: EntryRef<CacheEntry>, out: EntryRef<CacheEntry>): suspend CacheHolder.() -> Unit =
  throw UnsupportedOperationException("library internal, not reached on the real runtime")

/** positionChangeIgnoreConsumed as a packed Offset. */
object EntryTiming {
  @JvmStatic fun remainingTime(entry: CacheEntry, ignoreConsumed: Boolean): Long = entry.positionChange(ignoreConsumed)
}

/** Offset's equals on packed values. */
object OffsetMath {
  @JvmStatic fun hasRemaining(a: Long, b: Long): Boolean = a == b
}

object FlagUtils {
  @JvmStatic fun hasFlag(value: Int, flag: Int): Boolean = value and flag == flag
}

/** SuspendState's saved value. */
interface DataValue
