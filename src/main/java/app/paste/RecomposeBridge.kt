package app.paste

import androidx.compose.runtime.BroadcastFrameClock
import kotlin.Unit

// Compile-only names for library code merged into first-commit files no job reaches (RecomposeFrameTask,
// compose-runtime's Recomposer frame callback; nothing creates it): only the members it calls. The
// Recomposer's state and steps are private to compose-runtime: abstract or throwing. The snapshot it
// applies changes in is a box over the real Snapshot, handing on to its public API; the transparent
// snapshots (TransparentObserverMutableSnapshot, TransparentObserverSnapshot) are internal.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- Recomposer internals
/** Recomposer: stateLock, broadcastFrameClock, compositionInvalidations, errorState and its private steps. */
abstract class Recomposer(@JvmField val stateLock: Any, @JvmField val frameClock: BroadcastFrameClock, @JvmField val invalidations: ObjectList) {
  @JvmField var errorState: Any? = null
  /** recordComposerModifications */
  abstract fun recordModifications(): Boolean
  abstract fun performRecompose(composition: Visitor, modifiedValues: Map2?): Visitor?
  abstract fun getKnownCompositions(): List<Visitor>
  /** performInsertValues */
  abstract fun performInsert(references: List<Any?>, modifiedValues: Map2?): List<Visitor>
  /** deriveStateLocked */
  abstract fun updateStateLocked(): Any?
  companion object {
    /** hasBroadcastFrameClockAwaiters */
    @JvmStatic fun hasFrameAwaiters(recomposer: Recomposer): Boolean = synchronized(recomposer.stateLock) { recomposer.frameClock.hasAwaiters }
    /** processCompositionError$default */
    @JvmStatic fun handleError(recomposer: Recomposer, e: Throwable, recoverable: Boolean, mask: Int): Unit = notReached()
  }
}
/** runRecomposeAndApplyChanges' local functions */
object RecomposerHelper {
  @JvmStatic fun clearRecompositionState(recomposer: Recomposer, toRecompose: List<Any?>, toInsert: List<Any?>, toApply: List<Any?>, toLateApply: Map2, toComplete: Map2, modifiedValues: Map2, alreadyComposed: Map2): Unit = notReached()
  /** fillToInsert */
  @JvmStatic fun collectInsertions(toInsert: List<Any?>, recomposer: Recomposer): Unit = notReached()
}
object ArrayUtil {
  @JvmStatic fun fillNull(array: Array<Any?>, fromIndex: Int, toIndex: Int) = array.fill(null, fromIndex, toIndex)
}

// ---- snapshots
/** Snapshot: a box over the real one. */
open class Snapshot(@JvmField val real: androidx.compose.runtime.snapshots.Snapshot) {
  /** makeCurrent (internal) is unsafeEnter */
  fun makeCurrent(): Snapshot? = real.unsafeEnter()?.let(SnapshotManager::box)
  fun dispose() = real.dispose()
  fun takeNestedSnapshot(readObserver: Callback?): Snapshot =
    SnapshotManager.box(real.takeNestedSnapshot(readObserver?.let { observer -> { value: Any -> observer.invoke(value); kotlin.Unit } }))
  /** Snapshot.notifyObjectsInitialized() inlined: called on the current snapshot */
  fun notifyObjectsInitialized() = androidx.compose.runtime.snapshots.Snapshot.notifyObjectsInitialized()
  companion object {
    /** restoreCurrent (internal) is the current snapshot's unsafeLeave */
    @JvmStatic fun restoreCurrent(previous: Snapshot?) = androidx.compose.runtime.snapshots.Snapshot.current.unsafeLeave(previous?.real)
  }
}
open class MutableSnapshot(real: androidx.compose.runtime.snapshots.MutableSnapshot) : Snapshot(real) {
  /** the global snapshot's modified set (SnapshotUtil.advanceIfModified; internal) */
  @JvmField var modified: ModifiedSet? = null
}
/** TransparentObserverMutableSnapshot */
@Suppress("UNUSED_PARAMETER")
class TransparentMutableSnapshot(parent: MutableSnapshot?, @JvmField var readObserver: Callback?, @JvmField var writeObserver: Callback?, mergeParentObservers: Boolean, ownsPreviousSnapshot: Boolean) : MutableSnapshot(notReached()) {
  @JvmField val threadId: Long = Thread.currentThread().id
}
/** TransparentObserverSnapshot */
@Suppress("UNUSED_PARAMETER")
class TransparentSnapshot(parent: Snapshot?, @JvmField var readObserver: Callback?, mergeParentObservers: Boolean, ownsParentSnapshot: Boolean) : Snapshot(notReached()) {
  @JvmField val threadId: Long = Thread.currentThread().id
}
object SnapshotManager {
  @JvmStatic fun currentSnapshot(): Snapshot = box(androidx.compose.runtime.snapshots.Snapshot.current)
  fun box(real: androidx.compose.runtime.snapshots.Snapshot): Snapshot =
    if (real is androidx.compose.runtime.snapshots.MutableSnapshot) MutableSnapshot(real) else Snapshot(real)
}
