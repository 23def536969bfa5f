/*
 * A multi-purpose callback in which the action code picks one small job and the three Object
 * fields hold that job's inputs, cast inside invoke. The constructors differ in which argument
 * lands in receiver, arg1 or arg2, so a caller must use the one whose slot order matches what its
 * action code reads. Jobs include copying text to the clipboard, resolving bring-into-view bounds,
 * resuming satisfied scroll requests, starting sign-in, building load tasks, splicing entry lists,
 * and routing a premium plan to its checkout URL or to a callback by name.
 */
package app.paste;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.raltetra.app.MainActivity;

import java.util.List;
import java.util.NoSuchElementException;

public final class TaskRunnable implements ClickCallback {
    public final int action;
    public final Object arg1;
    public final Object receiver;
    public final Object arg2;

    /**
     * Puts obj in arg2, the callback in receiver and obj2 in arg1, which fits cases that read a
     * callback from receiver, such as 0, 12 and the default.
     */
    public TaskRunnable(Object obj, Callback callback, Object obj2, int i) {
        this.action = i;
        this.arg2 = obj;
        this.receiver = callback;
        this.arg1 = obj2;
    }

    /**
     * Puts the arguments into receiver, arg2 and arg1, in that order.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.receiver = obj;
        this.arg2 = obj2;
        this.arg1 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Case 0 clears the holder in arg1 before passing the profile's id to the
                // callback, so the callback runs with that holder already false.
                ModalRouter.setStateValue((StateHolder) this.arg1, false);
                String it = ((ProfileSummary) this.arg2).id;
                Callback callback = (Callback) this.receiver;
                callback.invoke(it);
                return Unit.INSTANCE;
            case 1:
                // getSystemService can return null; then nothing is copied, but the flag in arg2
                // is still set to true.
                ClipboardManager clipboard = ((Context) this.receiver).getSystemService(ClipboardManager.class);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("embed", (String) ((StateHolder) this.arg1).getValue()));
                }
                ((StateHolder) this.arg2).setValue(true);
                return Unit.INSTANCE;
            case 2:
                ClipboardManager clipboard2 = ((Context) this.receiver).getSystemService(ClipboardManager.class);
                if (clipboard2 != null) {
                    // Copies the created paste's url as plain text; the flag in arg1 becomes true
                    // even when no clipboard is available.
                    clipboard2.setPrimaryClip(ClipData.newPlainText("ShareApp", ((CreatedPaste) this.arg2).url));
                }
                ((StateHolder) this.arg1).setValue(true);
                return Unit.INSTANCE;
            case 3:
                RectRequest rectRequest = (RectRequest) this.arg2;
                BoundsRequest boundsRequest = (BoundsRequest) this.arg1;
                Owner2 owner = (Owner2) this.receiver;
                // Returns null when no bounds resolve; otherwise the bounds are shifted by the
                // negated relocation offset below.
                Rect2 bounds = Owner2.resolveBounds(owner, rectRequest, boundsRequest);
                if (bounds == null) {
                    return null;
                }
                Requester parent = owner.requester;
                // A packed viewport size of 0 means the parent has not been placed yet, which is
                // reported through Checks.checkFailed.
                if (Spacing.packedEquals(parent.viewportSize, 0L)) {
                    Checks.checkFailed("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // flipping both sign bits negates the packed offset
                return bounds.translate(parent.relocationOffset(bounds, parent.viewportSize) ^ 0x8000000080000000L);
            case 4:
                // Case 4 swaps in the given change list, slot reader and empty override fields for
                // the body. Each finally puts one of them back in reverse order, whatever the body
                // does.
                ComposerImpl composerImpl = (ComposerImpl) this.receiver;
                ChangeRecorder recorder = composerImpl.changeRecorder;
                ChangeList changeList = (ChangeList) this.arg2;
                ChangeList previousChanges = recorder.changes;
                try {
                    recorder.changes = changeList;
                    SlotReader slotReader = composerImpl.reader;
                    int[] iArr = composerImpl.countOverrides;
                    ProviderTable providers = composerImpl.providerUpdates;
                    composerImpl.countOverrides = null;
                    composerImpl.providerUpdates = null;
                    try {
                        composerImpl.reader = (SlotReader) this.arg1;
                        // The deferred flag is cleared for the body and restored afterward.
                        boolean wasDeferred = recorder.deferred;
                        recorder.deferred = false;
                        try {
                            throw null;
                        } finally {
                            recorder.deferred = wasDeferred;
                        }
                    } finally {
                        composerImpl.reader = slotReader;
                        composerImpl.countOverrides = iArr;
                        composerImpl.providerUpdates = providers;
                    }
                } finally {
                    recorder.changes = previousChanges;
                }
            case 5:
                Requester requester = (Requester) this.receiver;
                RequestQueue requestQueue = requester.requests;
                // Case 5 resumes queued requests from the end of the queue while their bounds are
                // in view. Bounds out of view stop the loop, and bounds that resolve to null count
                // as done and are resumed.
                while (true) {
                    EntryVector entries = requestQueue.entries;
                    int size = entries.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    Rect2 invoke = (Rect2) ((RequestEntry) entries.content[size - 1]).bounds.invoke();
                    if (invoke == null ? false : !requester.isInView(invoke, requester.viewportSize)) {
                        break;
                    }
                    EntryVector entries2 = requestQueue.entries;
                    ((RequestEntry) entries2.removeAt(entries2.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking stops once the focused bounds are back in view.
                if (requester.trackingFocused) {
                    Rect2 p = requester.focusedBounds();
                    if (p != null && requester.isInView(p, requester.viewportSize)) {
                        requester.trackingFocused = false;
                    }
                }
                // The scroll delta for the spec in arg1 is then written into the animatable in
                // arg2.
                float b = Requester.computeScrollDelta(requester, (ScrollSpec) this.arg1);
                ((Animatable) this.arg2).setValue(b);
                return Unit.INSTANCE;
            case 6:
                StateHolder stateHolder = (StateHolder) this.arg1;
                // Case 6 does nothing while the Boolean in arg1 is true. Otherwise it sets it,
                // clears the holder in arg2, and starts the activity's sign-in with a callback
                // holding both.
                if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    stateHolder.setValue(true);
                    StateHolder stateHolder2 = (StateHolder) this.arg2;
                    stateHolder2.setValue(null);
                    SignInStateCallback onResult = new SignInStateCallback(stateHolder, stateHolder2, 6);
                    ((MainActivity) this.receiver).signInWithGoogle(onResult);
                }
                return Unit.INSTANCE;
            case 7:
                // Case 7 reads both holders at call time and invokes the callback in arg2 to get
                // the int.
                return new Value((ItemContent) ((StateHolder) this.arg1).getValue(), (Callback) ((StateHolder) this.receiver).getValue(), ((Number) ((ClickCallback) this.arg2).invoke()).intValue());
            case 8:
                LoadRequest request = (LoadRequest) ((Flow) this.receiver).getValue();
                Loader loader = (Loader) this.arg2;
                // The key pairs the size now held by the loader's config with the request
                // currently in the flow.
                LoadKey key = new LoadKey((Dimensions) ((StateCell) loader.config.sizeSource).getValue(), request);
                return new LoadTask(loader, request, (LoadListener) this.arg1, key);
            case 9:
                Timeline timeline = (Timeline) this.arg2;
                Anchor anchor = (Anchor) this.receiver;
                Integer num = null;
                // Case 9: with an anchor, the timeline first scrolls by the distance from its
                // position to that anchor.
                if (anchor != null) {
                    timeline.scrollBy(timeline.positionOf(anchor) - timeline.position);
                }
                // Entries up to the current position are collected; the key of the last one, or
                // null when there are none, is passed to entriesAfter.
                List k = Collections.entriesOf(timeline, null, timeline.position, null);
                Entry lastEntry = (Entry) Lists.lastOrNull(k);
                if (lastEntry != null) {
                    num = lastEntry.key;
                }
                List b2 = ((EntrySource) this.arg1).entriesAfter(num);
                // When a key exists and entries follow, the first fetched entry becomes new
                // Entry(null, key). Example: k ends at key 5 and b2 is [e1, e2, e3], giving k +
                // [Entry(null, 5), e2, e3].
                if (num != null && !b2.isEmpty()) {
                    b2 = Lists.plus(ComposeStateKt.listOf(new Entry(null, num)), Lists.dropFirst(b2));
                }
                return Lists.plus(k, b2);
            case 10:
                ResultSink sink = (ResultSink) this.arg1;
                Outcome outcome = (Outcome) ((Holder) this.arg2).value;
                // Case 10 delivers only a success outcome's payload and ignores other outcomes. An
                // IllegalArgumentException from the sink is swallowed, so invoke still returns
                // Unit.
                if (outcome instanceof SuccessOutcome) {
                    try {
                        sink.deliver(((SuccessOutcome) outcome).payload);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Case 11 launches a coroutine in the scope from arg2 that runs a
                // StringResultCollector over the callback and repository; invoke returns without
                // waiting.
                BuildersKt.launch((CoroutineScope) this.arg2, null, null, new StringResultCollector((Callback) this.receiver, (PasteRepository) this.arg1), 3);
                return Unit.INSTANCE;
            case 12:
                PremiumPlan premiumPlan = (PremiumPlan) this.arg2;
                String checkoutUrl = premiumPlan.checkoutUrl;
                // A plan without a checkout URL goes to the callback by name; one with a URL
                // stores the URL in the holder instead.
                if (checkoutUrl == null) {
                    String planName = premiumPlan.name;
                    ((Callback) this.receiver).invoke(planName);
                } else {
                    ((StateHolder) this.arg1).setValue(checkoutUrl);
                }
                return Unit.INSTANCE;
            default:
                // The default case does the same for the first plan of the list in arg2.
                PremiumPlan premiumPlan2 = (PremiumPlan) Lists.first((List) this.arg2);
                String checkoutUrl2 = premiumPlan2.checkoutUrl;
                if (checkoutUrl2 == null) {
                    String planName2 = premiumPlan2.name;
                    ((Callback) this.receiver).invoke(planName2);
                } else {
                    ((StateHolder) this.arg1).setValue(checkoutUrl2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts the context in receiver, the first holder in arg1 and the second in arg2, matching what
     * case 1 reads.
     */
    public TaskRunnable(Context context, StateHolder stateHolder, StateHolder stateHolder2, int i) {
        this.action = i;
        this.receiver = context;
        this.arg1 = stateHolder;
        this.arg2 = stateHolder2;
    }

    /**
     * Fixes the action at 7, whose invoke builds a Value from both holders and the number the
     * callback returns.
     */
    public TaskRunnable(StateHolder stateHolder, StateHolder stateHolder2, ClickCallback clickCallback) {
        this.action = 7;
        this.arg1 = stateHolder;
        this.receiver = stateHolder2;
        this.arg2 = clickCallback;
    }

    /**
     * Fixes the action at 4, with the composer in receiver, the change list in arg2 and the slot
     * reader in arg1.
     */
    public TaskRunnable(ComposerImpl composerImpl, ChangeList changeList, SlotReader slotReader, ContentReference reference) {
        this.action = 4;
        this.receiver = composerImpl;
        this.arg2 = changeList;
        this.arg1 = slotReader;
    }
}
