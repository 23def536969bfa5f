/*
 * Key input node that runs coroutine jobs per physical key, keyed by a long id derived from each
 * KeyEvent. When onPress is set, a key-down starts a RepeatLoop job and records it in pressedKeys.
 * The matching key-up cancels that job and then does one of three things: it fires callbackSource
 * directly, fires onRelease, or parks a ClickLoop job in activeJobs to wait for another press of
 * the same key. A later key-down that finds that job still running cancels it, and fires
 * callbackSource if the job had not yet acted. Detaching or resetting the node cancels every job
 * in both maps.
 */
package app.paste;

import android.view.KeyEvent;

public final class KeyRepeatHandler extends KeyNodeBase {
    public String label;
    public ClickCallback onPress;
    public ClickCallback onRelease;
    public boolean repeatable;
    /**
     * Maps a key id to the RepeatLoop job started on key-down.
     */
    public final LongMap pressedKeys;
    /**
     * Maps a key id to an ActiveJob wrapping the ClickLoop started on key-up.
     */
    public final LongMap activeJobs;

    public KeyRepeatHandler(ClickCallback clickCallback, ClickCallback clickCallback2, ClickCallback clickCallback3, DataSource dataSource, SemanticsRole semanticsRole, String str, String str2, boolean z, boolean z2) {
        super(dataSource, null, false, z2, str2, semanticsRole, clickCallback);
        this.label = str;
        this.onPress = clickCallback2;
        this.onRelease = clickCallback3;
        this.repeatable = z;
        int i = DefaultFlags.DEFAULT;
        this.pressedKeys = new LongMap(6);
        this.activeJobs = new LongMap(6);
    }

    @Override
    public final void applySemantics(DrawReceiver drawReceiver) {
        // The press action is exposed only while onPress is set, and it carries the current label.
        if (this.onPress != null) {
            DrawTarget drawTarget = (DrawTarget) drawReceiver;
            KeyDefault[] keyDefaultArr = KeyDefaults.DEFAULTS;
            drawTarget.addAction(KeyTypes.PRIMARY, new KeyPressAction(this.label, new ThunkDispatcher(this, 6)));
        }
    }

    @Override
    public final ModifierElement createElement() {
        ElementCallback elementCallback = new ElementCallback(this, 1);
        PointerModifierConfig pointerModifierConfig = PointerModifierFactory.INSTANCE;
        return new PointerInputElement(null, null, null, elementCallback);
    }

    @Override
    public final void onDetach() {
        cancelAllJobs();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        boolean z;
        long keyId = ColorFactory.keyId(keyEvent);
        LongMap longMap;
        // A second key-down for a key that already has a job starts nothing and is not reported as
        // consumed.
        if (this.onPress != null && (longMap = this.pressedKeys).get(keyId) == null) {
            // The launched job is stored so that the key-up for the same key can cancel it.
            longMap.put(keyId, ComposerUtils.launch$default(getCoroutineScope(), null, null, new RepeatLoop(this, null), 3));
            z = true;
        } else {
            z = false;
        }
        LongMap longMap2 = this.activeJobs;
        ActiveJob activeJob = (ActiveJob) longMap2.get(keyId);
        if (activeJob != null) {
            StateHolder3 stateHolder3 = activeJob.job;
            // A ClickLoop that is still running means this press arrived before that job finished.
            if (stateHolder3.isActive()) {
                stateHolder3.cancel(null);
                // If the job has not yet invoked its action, the deferred click is delivered now
                // and the entry is dropped; an entry whose job already acted stays mapped.
                if (!activeJob.invoked) {
                    this.callbackSource.invoke();
                    longMap2.remove(keyId);
                }
            } else {
                // A job that has already finished is simply removed.
                longMap2.remove(keyId);
            }
        }
        return z;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long keyId = ColorFactory.keyId(keyEvent);
        LongMap longMap = this.pressedKeys;
        // Set when the pending press job had already completed, so no click follows.
        boolean z = false;
        // Only a key with a recorded key-down job takes part in the completed check; for any other
        // key, z stays false.
        if (longMap.get(keyId) != null) {
            JobElement jobElement = (JobElement) longMap.get(keyId);
            if (jobElement != null) {
                if (jobElement.isActive()) {
                    jobElement.cancel(null);
                } else {
                    z = true;
                }
            }
            longMap.remove(keyId);
        }
        // With onRelease set, the first key-up parks a ClickLoop. A key-up that finds one already
        // parked fires onRelease instead and clears the entry.
        if (this.onRelease != null) {
            LongMap longMap2 = this.activeJobs;
            if (longMap2.get(keyId) == null) {
                if (!z) {
                    longMap2.put(keyId, new ActiveJob(ComposerUtils.launch$default(getCoroutineScope(), null, null, new ClickLoop(this, keyId, null), 3)));
                }
            } else {
                if (!z) {
                    ClickCallback clickCallback = this.onRelease;
                    if (clickCallback != null) {
                        clickCallback.invoke();
                    }
                }
                longMap2.remove(keyId);
            }
        } else if (!z) {
            this.callbackSource.invoke();
        }
    }

    // Walks the packed control bytes of both maps and cancels every stored job.
    public final void cancelAllJobs() {
        LongMap longMap = this.pressedKeys;
        Object[] objArr3 = longMap.values;
        long[] jArr = longMap.metadata;
        // Group indexes 0 through metadata.length - 2 are visited, so the final long is never read
        // as a group.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j3 = jArr[i];
                // A group that fails this mask test is skipped whole, without looking at its
                // slots.
                if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This gives 8 for every group before the last and 7 for the last. When i <
                    // length, ~(i - length) is non-negative and its top bit is 0; when i ==
                    // length, it is -1 and the shift gives 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // The low byte is this slot's control byte. When it is below 128, the
                        // slot's value is taken as a job and cancelled; the shift then moves on to
                        // the next slot's byte.
                        if ((j3 & 255) < 128) {
                            // The slot index is group * 8 + position, so group 2, position 3 reads
                            // values[19].
                            JobElement jobElement = (JobElement) objArr3[(i << 3) + i3];
                            jobElement.cancel(null);
                        }
                        j3 >>= 8;
                    }
                    // A count short of 8 occurs only on the last group, so this ends the scan
                    // after that group.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing after cancellation drops the cancelled jobs, so a later key-down for the same
        // key starts fresh.
        longMap.clear();
        // Same walk over activeJobs, this time cancelling the job held inside each ActiveJob.
        LongMap longMap2 = this.activeJobs;
        Object[] objArr4 = longMap2.values;
        long[] jArr2 = longMap2.metadata;
        int length2 = jArr2.length - 2;
        if (length2 >= 0) {
            int i4 = 0;
            while (true) {
                long j4 = jArr2[i4];
                if ((((~j4) << 7) & j4 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i5 = 8 - ((~(i4 - length2)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                        if ((j4 & 255) < 128) {
                            ActiveJob activeJob = (ActiveJob) objArr4[(i4 << 3) + i6];
                            activeJob.job.cancel(null);
                        }
                        j4 >>= 8;
                    }
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i4 == length2) {
                    break;
                } else {
                    i4++;
                }
            }
        }
        longMap2.clear();
    }

    @Override
    public final void onReset() {
        // The base reset runs first, and then every pending job is cancelled, as on detach.
        super.onReset();
        cancelAllJobs();
    }
}
