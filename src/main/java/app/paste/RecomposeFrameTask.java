/*
 * Runs one frame of recomposition for a Recomposer, called with the frame time in nanoseconds. It
 * first delivers the frame to animation awaiters. It then drains pending invalidations,
 * recomposing and inserting in a loop until no work remains. Finally it applies the collected
 * changes inside a transparent snapshot and updates the recomposer's state. The lists and maps
 * passed in are shared work queues, cleared as the pass goes. On any failure it reports through
 * Recomposer.handleError, resets every queue with clearRecompositionState and returns early.
 */
package app.paste;

import android.os.Trace;

import java.util.List;
import java.util.Set;

public final class RecomposeFrameTask implements Callback {
    public final Map2 applyQueue;
    public final Map2 changeQueue;
    public final List completed;
    public final Map2 forgetQueue;
    public final Set pendingScopes;
    public final Recomposer recomposer;
    public final Map2 releaseQueue;
    public final List toApply;
    public final List toRecompose;

    public RecomposeFrameTask(Recomposer recomposer, Map2 applyQueue, Map2 changeQueue, List toRecompose, List toApply, Map2 releaseQueue, List completed, Map2 forgetQueue, Set pendingScopes) {
        this.recomposer = recomposer;
        this.applyQueue = applyQueue;
        this.changeQueue = changeQueue;
        this.toRecompose = toRecompose;
        this.toApply = toApply;
        this.releaseQueue = releaseQueue;
        this.completed = completed;
        this.forgetQueue = forgetQueue;
        this.pendingScopes = pendingScopes;
    }

    @Override // app.paste.Callback
    public final Object invoke(Object obj) {
        // The argument must be a boxed Long; unboxing null throws.
        long frameTimeNanos = (Long) obj;
        // Animation frames go first, and advanceIfModified then publishes the state they changed,
        // so the recompose below sees it.
        if (Recomposer.hasFrameAwaiters(this.recomposer)) {
            Trace.beginSection("Recomposer:animation");
            try {
                this.recomposer.frameClock.sendFrame(frameTimeNanos);
                SnapshotUtil.advanceIfModified();
            } finally {
                Trace.endSection();
            }
        }
        // Both trace sections end in finally blocks, so an early return or a throw still closes
        // them.
        Trace.beginSection("Recomposer:recompose");
        try {
            this.recomposer.recordModifications();
            // Pending invalidations are copied and cleared under stateLock, so any raised while
            // recomposing gather afresh for the re-check below.
            synchronized (this.recomposer.stateLock) {
                ObjectList invalidations = this.recomposer.invalidations;
                Object[] content = invalidations.content;
                int count = invalidations.size;
                for (int i = 0; i < count; i++) {
                    this.toRecompose.add((Visitor) content[i]);
                }
                this.recomposer.invalidations.clear();
            }
            this.applyQueue.clear();
            this.changeQueue.clear();
            // Each pass recomposes everything queued and may queue more; insertions run only once
            // a pass leaves nothing to recompose.
            while (!this.toRecompose.isEmpty() || !this.toApply.isEmpty()) {
                try {
                    int size = this.toRecompose.size();
                    for (int i = 0; i < size; i++) {
                        Visitor composition = (Visitor) this.toRecompose.get(i);
                        // A non-null result is a composition with changes to apply later. Every
                        // composition handled is recorded in changeQueue, so it is not queued
                        // again this frame.
                        Visitor recomposed = this.recomposer.performRecompose(composition, this.applyQueue);
                        if (recomposed != null) {
                            this.completed.add(recomposed);
                        }
                        this.changeQueue.add(composition);
                    }
                } catch (Throwable t) {
                    // Recompose-phase errors pass true to handleError; the apply phase below
                    // passes false.
                    Recomposer.handleError(this.recomposer, t, true, 2);
                    RecomposerHelper.clearRecompositionState(this.recomposer, this.toRecompose, this.toApply, this.completed, this.releaseQueue, this.forgetQueue, this.applyQueue, this.changeQueue);
                    return UnitValue.INSTANCE;
                } finally {
                    // This also runs on success, emptying the list before the re-check refills it.
                    this.toRecompose.clear();
                }
                // Changes recorded this pass, or invalidations that arrived meanwhile, can leave
                // further compositions stale.
                if (this.applyQueue.isNotEmpty() || this.recomposer.invalidations.size != 0) {
                    synchronized (this.recomposer.stateLock) {
                        List known = this.recomposer.getKnownCompositions();
                        int knownCount = known.size();
                        for (int i = 0; i < knownCount; i++) {
                            Visitor composition = (Visitor) known.get(i);
                            // Known compositions that observe any pending scope are queued, unless
                            // they were already recomposed this frame.
                            if (!this.changeQueue.contains(composition) && composition.observesAnyOf(this.pendingScopes)) {
                                this.toRecompose.add(composition);
                            }
                        }
                        // Move still-pending invalidations into toRecompose and compact the rest in place
                        ObjectList invalidations = this.recomposer.invalidations;
                        int count = invalidations.size;
                        int moved = 0;
                        // Example: content [A, B, C, D] where A and C are new. A moves, B shifts
                        // to slot 0, C moves and D shifts to slot 1, leaving size 2.
                        for (int i = 0; i < count; i++) {
                            Visitor composition = (Visitor) invalidations.content[i];
                            if (!this.changeQueue.contains(composition) && !this.toRecompose.contains(composition)) {
                                this.toRecompose.add(composition);
                                moved++;
                            } else if (moved > 0) {
                                Object[] content = invalidations.content;
                                content[i - moved] = content[i];
                            }
                        }
                        Object[] content = invalidations.content;
                        int remaining = count - moved;
                        // Nulling slots from remaining up to count drops the stale references past
                        // the new size.
                        ArrayUtil.fillNull(content, remaining, count);
                        invalidations.size = remaining;
                    }
                }
                if (this.toRecompose.isEmpty()) {
                    try {
                        // Insertions are gathered again after each round, because performing one
                        // may expose more; the items each round returns are queued for late
                        // changes.
                        RecomposerHelper.collectInsertions(this.toApply, this.recomposer);
                        while (!this.toApply.isEmpty()) {
                            Iterable inserted = this.recomposer.performInsert(this.toApply, this.applyQueue);
                            for (Object item : inserted) {
                                this.releaseQueue.plusAssign(item);
                            }
                            RecomposerHelper.collectInsertions(this.toApply, this.recomposer);
                        }
                    } catch (Throwable t) {
                        Recomposer.handleError(this.recomposer, t, true, 2);
                        RecomposerHelper.clearRecompositionState(this.recomposer, this.toRecompose, this.toApply, this.completed, this.releaseQueue, this.forgetQueue, this.applyQueue, this.changeQueue);
                        return UnitValue.INSTANCE;
                    }
                }
            }
            Snapshot snapshot;
            // Changes apply inside a transparent child of the current snapshot. The previous
            // snapshot is restored before the child is disposed, both in finally blocks.
            Snapshot current = SnapshotManager.currentSnapshot();
            if (current instanceof MutableSnapshot) {
                snapshot = new TransparentMutableSnapshot((MutableSnapshot) current, null, null, true, false);
            } else {
                snapshot = new TransparentSnapshot(current, null, true, false);
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    if (!this.completed.isEmpty()) {
                        try {
                            int size = this.completed.size();
                            for (int i = 0; i < size; i++) {
                                // Every completed composition enters forgetQueue before any
                                // applyChanges runs, so each later receives changesApplied.
                                this.forgetQueue.add((Visitor) this.completed.get(i));
                            }
                            int size2 = this.completed.size();
                            for (int i = 0; i < size2; i++) {
                                ((Visitor) this.completed.get(i)).applyChanges();
                            }
                        } catch (Throwable t) {
                            Recomposer.handleError(this.recomposer, t, false, 6);
                            RecomposerHelper.clearRecompositionState(this.recomposer, this.toRecompose, this.toApply, this.completed, this.releaseQueue, this.forgetQueue, this.applyQueue, this.changeQueue);
                            return UnitValue.INSTANCE;
                        } finally {
                            this.completed.clear();
                        }
                    }
                    if (this.releaseQueue.isNotEmpty()) {
                        try {
                            // Released items also join forgetQueue before their late changes run.
                            this.forgetQueue.addAll(this.releaseQueue);
                            Object[] elements = this.releaseQueue.elements;
                            long[] metadata = this.releaseQueue.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Visit every occupied slot, eight metadata bytes per group
                                while (true) {
                                    long slots = metadata[group];
                                    // Skips a group when none of its eight control bytes marks an
                                    // occupied slot; an occupied byte has its high bit clear, as
                                    // tested below.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Groups before lastGroup read 8 slots, and group
                                        // lastGroup reads 7: with group 3 and lastGroup 3, ~0 >>>
                                        // 31 = 1. A short group ends the walk.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // Each slot's element index is group * 8 + slot, so
                                            // group 2, slot 5 reads element 21.
                                            if ((slots & 0xffL) < 128L) {
                                                ((Visitor) elements[(group << 3) + slot]).applyLateChanges();
                                            }
                                            // Moves the next slot's control byte into the low 8
                                            // bits.
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } catch (Throwable t) {
                            Recomposer.handleError(this.recomposer, t, false, 6);
                            RecomposerHelper.clearRecompositionState(this.recomposer, this.toRecompose, this.toApply, this.completed, this.releaseQueue, this.forgetQueue, this.applyQueue, this.changeQueue);
                            return UnitValue.INSTANCE;
                        } finally {
                            this.releaseQueue.clear();
                        }
                    }
                    if (this.forgetQueue.isNotEmpty()) {
                        try {
                            // The same group walk calls changesApplied on every composition
                            // gathered from both completed and released items.
                            Object[] elements = this.forgetQueue.elements;
                            long[] metadata = this.forgetQueue.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((Visitor) elements[(group << 3) + slot]).changesApplied();
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } catch (Throwable t) {
                            Recomposer.handleError(this.recomposer, t, false, 6);
                            RecomposerHelper.clearRecompositionState(this.recomposer, this.toRecompose, this.toApply, this.completed, this.releaseQueue, this.forgetQueue, this.applyQueue, this.changeQueue);
                            return UnitValue.INSTANCE;
                        } finally {
                            this.forgetQueue.clear();
                        }
                    }
                } finally {
                    Snapshot.restoreCurrent(previous);
                }
            } finally {
                snapshot.dispose();
            }
            synchronized (this.recomposer.stateLock) {
                // State is recomputed under the lock once every queue has drained.
                this.recomposer.updateStateLocked();
            }
            SnapshotManager.currentSnapshot().notifyObjectsInitialized();
            // Clearing the queues and errorState marks this frame as finished without a failure.
            this.changeQueue.clear();
            this.applyQueue.clear();
            this.recomposer.errorState = null;
            return UnitValue.INSTANCE;
        } finally {
            Trace.endSection();
        }
    }
}
