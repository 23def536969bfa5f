package app.paste

import java.util.concurrent.locks.ReentrantLock

// What the first commit's loose library copies name where the name already meant another thing in the
// build (one-line mends point the Java at these) or nobody declares it (issues 14, 15). No job reaches
// these files: compile-only declarations with only the members used (DESIGN §3.9).

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- BlankRoute: a decompiled enum entry with a body; its base takes the entry's (name, ordinal)
abstract class RouteEntry(@JvmField val entryName: String?, @JvmField val ordinal: Int)

// ---- Globals: compositionLocalWithComputedDefaultOf (a local whose default its builder computes)
class ComputedLocal(@JvmField val builder: ConfigBuilder) : Config
/** The computed default: kind 17 of a merged lambda class whose body no file holds. */
class ConfigBuilder(@JvmField val kind: Int)

// ---- SpecHolder: one spec chosen by API level (kind 1 from API 24, kind 8 below)
interface SpecBase
class Api24Spec(@JvmField val kind: Int) : SpecBase
class LegacySpec(@JvmField val kind: Int) : SpecBase

// ---- TaskQueueThread: okio's AsyncTimeout watchdog (the queue's lock, its head, awaitTimeout, timedOut)
abstract class TimeoutNode {
  abstract fun execute()
  companion object {
    @JvmField val LOCK = ReentrantLock()
    @JvmField var current: TimeoutNode? = null
    @JvmStatic @Throws(InterruptedException::class) fun poll(): TimeoutNode? = notReached()
  }
}

// ---- StateCheckFunction: compose-runtime's snapshot long state and its record
abstract class LongStateHolder(@JvmField val firstRecord: Any?)
abstract class LongStateRecord(@JvmField val value: Long)
abstract class CheckOwner(@JvmField val phase: StateHolder<Any?>, @JvmField val record: LongStateHolder, @JvmField val pending: StateHolder<Any?>) {
  abstract fun currentPhase(): Any?
  abstract fun evaluate(): Any?
}
object SnapshotAccess {
  @JvmStatic fun readCurrent(record: Any?, state: Any?): Any? = notReached()
}
