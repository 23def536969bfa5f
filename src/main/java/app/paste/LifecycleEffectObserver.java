/*
 * Maps lifecycle events onto a host object and pending coroutine work. A create event launches
 * LifecycleEffectBody in the given scope. A start event first releases every continuation waiting
 * in the pending task's queue and then calls the host's onStart; stop and destroy are passed
 * straight to the host. Pause, resume and any-event are ignored.
 */
package app.paste;

import android.view.View;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class LifecycleEffectObserver implements StateObserver {
    public final CoroutineScopeRef scope;
    public final PendingTask pendingTask;
    public final LifecycleHost host;
    public final EntryRef entry;
    public final View view;

    public LifecycleEffectObserver(CoroutineScopeRef scope, PendingTask pendingTask, LifecycleHost host, EntryRef entry, View view) {
        this.scope = scope;
        this.pendingTask = pendingTask;
        this.host = host;
        this.entry = entry;
        this.view = view;
    }

    @Override
    public final void onStateChanged(OwnerRef ownerRef, StateEvent event) {
        switch (event) {
            case ON_CREATE:
                // The body is started undispatched, so it runs in the caller's thread until its
                // first suspension; it receives the entry, the host, the lifecycle owner, this
                // observer and the view.
                ComposerUtils.launch(this.scope, null, StartMode.UNDISPATCHED, new LifecycleEffectBody(this.entry, this.host, ownerRef, this, this.view, null), 1);
                return;
            case ON_START:
                PendingTask pendingTask = this.pendingTask;
                // Without a pending task, a start event only reaches the host.
                if (pendingTask != null) {
                    TaskQueue taskQueue = (TaskQueue) pendingTask.queue;
                    synchronized (taskQueue.lock) {
                        // The done check and the flag set below happen under the same lock, so the
                        // queued continuations are resumed at most once, even across repeated
                        // start events.
                        if (!taskQueue.isDone()) {
                            // Swap the lists so continuations resumed here can queue new work safely.
                            ArrayList arrayList = (ArrayList) taskQueue.pending;
                            taskQueue.pending = (ArrayList) taskQueue.spare;
                            taskQueue.spare = arrayList;
                            taskQueue.done = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) arrayList.get(i)).resumeWith(UnitValue.INSTANCE);
                            }
                            arrayList.clear();
                        }
                    }
                }
                // The host's onStart runs only after the queued work has been resumed.
                this.host.onStart();
                return;
            case ON_STOP:
                this.host.onStop();
                return;
            case ON_DESTROY:
                this.host.onDestroy();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            // Any event value not listed above throws UnmatchedCaseException.
            default:
                throw new UnmatchedCaseException(0);
        }
    }
}
