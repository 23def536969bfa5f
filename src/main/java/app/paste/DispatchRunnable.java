/*
 * Runs one of nine deferred actions chosen by kind, casting owner, argument and extra to the types
 * that action needs. The actions are: start a floating action mode; hand a string and
 * ValueCallback to a Bridge or a mock Cordova web view; schedule a transport event; end a view
 * transition; read a fragment's enter transition callback; turn a number returned from a WebView
 * into a bounded counter update; load an emoji font provider; pass an intent to a Firebase
 * enhanced intent service. Only the kind-2 constructor sets a listener.
 */
package app.paste;

import android.content.Intent;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.getcapacitor.Bridge;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch that run() takes. The four-argument constructor takes it from its last
     * parameter, and the kind-2 constructor fixes it at 2.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;
    /** Told how scheduling ended (kind 2): null once the event is queued, else the failure. */
    public final ResultListener listener;

    public DispatchRunnable(EventDispatcher dispatcher, TransportTarget transportTarget, ResultListener listener, EventPayload payload) {
        kind = 2;
        owner = dispatcher;
        argument = transportTarget;
        extra = payload;
        this.listener = listener;
    }

    /**
     * Meant for kinds that report to no listener, so listener stays null here. Kind 2 calls
     * listener on every path, so kind 2 needs the other constructor.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        owner = obj;
        argument = obj2;
        extra = obj3;
        listener = null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionModeController composeActionMode = (ActionModeController) this.owner;
                // The flag 1 is ActionMode.TYPE_FLOATING, so the wrapped callbacks drive a
                // floating action mode.
                ActionMode actionMode = composeActionMode.activity.startActionMode(new ActionCallbackWrapper((ActionCallbacks) this.argument), 1);
                ComposeUtils.areEqual(composeActionMode.currentMode, actionMode);
                // If the platform returns no mode, the Dismissible held in extra is closed
                // instead.
                if (actionMode == null) {
                    ((Dismissible) this.extra).close();
                    return;
                }
                return;
            case 1:
                ValueCallback valueCallback = (ValueCallback) this.extra;
                Bridge.e((Bridge) this.owner, (String) this.argument, valueCallback);
                return;
            case 2:
                TransportTarget transportTarget = (TransportTarget) this.argument;
                String backendName = transportTarget.backendName;
                EventPayload eventPayload = (EventPayload) this.extra;
                EventDispatcher dispatcher = (EventDispatcher) this.owner;
                dispatcher.getClass();
                Logger logger = EventDispatcher.LOG;
                try {
                    // An unknown backend name is logged and the event is dropped; the listener
                    // gets the exception.
                    Backend backend = dispatcher.scheduler.get(backendName);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        listener.onResult(new IllegalArgumentException(format));
                    } else {
                        // The backend encodes the payload first. A SendTask carrying the target
                        // and the encoded payload is then enqueued, and only after that does the
                        // listener receive null.
                        EventPayload encode = ((TransportScheduler) backend).encode(eventPayload);
                        EventQueue eventQueue = (EventQueue) dispatcher.clock;
                        SendTask sendTask = new SendTask(dispatcher, transportTarget, encode, 0);
                        eventQueue.enqueue(sendTask);
                        listener.onResult(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning(String.format("Error scheduling event %s", e.getMessage()));
                    listener.onResult(e);
                    return;
                }
            case 3:
                ViewGroup viewGroup = (ViewGroup) this.owner;
                ComposeUtils.checkNotNullParameter(viewGroup, "$container");
                Operation operation = (Operation) this.extra;
                ComposeUtils.checkNotNullParameter(operation, "this$0");
                // The view is released from the container's transition before the pending
                // operation's fragment info is marked complete with this operation.
                viewGroup.endViewTransition((View) this.argument);
                ((FragmentInfo) operation.pending.info).complete(operation);
                return;
            case 4:
                TransitionOperation transitionOperation = (TransitionOperation) this.extra;
                ComposeUtils.checkNotNullParameter(transitionOperation, "this$0");
                FragmentRef fragment = ((FragmentInfo) this.owner).fragment;
                FragmentRef fragment2 = ((FragmentInfo) this.argument).fragment;
                TransitionImpl operation2 = TransitionHolder.instance;
                ComposeUtils.checkNotNullParameter(fragment, "inFragment");
                ComposeUtils.checkNotNullParameter(fragment2, "outFragment");
                // On a pop, the outgoing fragment's enter transition callback is read; otherwise
                // the incoming fragment's is read.
                if (transitionOperation.isPop) {
                    fragment2.getEnterTransitionCallback();
                } else {
                    fragment.getEnterTransitionCallback();
                }
                return;
            case 5:
                // Kind 5 acts only while the WebView is attached. A detached view, a null string
                // or a non-numeric value ends the run with no update.
                if (!((WebView) this.owner).isAttachedToWindow()) {
                    return;
                }
                String rawValue = (String) this.argument;
                if (rawValue == null) {
                    return;
                }
                String trimmed = StringUtils.trim(rawValue).toString();
                if (trimmed == null) {
                    return;
                }
                // Strip surrounding double quotes from both ends
                char[] quotes = {'\"'};
                // start moves past leading quotes until it meets a non-quote, which flips
                // startDone; then end moves back over trailing quotes. For "42" wrapped in quotes
                // (length 4), start stops at 1 and end at 2, which gives 42. A string of only
                // quotes leaves start past end and yields an empty string.
                int end = trimmed.length() - 1;
                int start = 0;
                boolean startDone = false;
                while (start <= end) {
                    char charAt = trimmed.charAt(startDone ? end : start);
                    int i2 = 0;
                    boolean isQuote;
                    while (true) {
                        // The inner loop scans the one-element quote set, and i2 reaching 1 means
                        // the character matched none.
                        if (i2 >= 1) {
                            isQuote = false;
                            break;
                        } else if (charAt == quotes[i2]) {
                            isQuote = true;
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (!startDone) {
                        if (!isQuote) {
                            startDone = true;
                        } else {
                            start++;
                        }
                    } else if (!isQuote) {
                        break;
                    } else {
                        end--;
                    }
                }
                String unquoted = trimmed.subSequence(start, end + 1).toString();
                if (unquoted == null) {
                    return;
                }
                Float val = null;
                try {
                    // Only strings that pass the numeric check are parsed. A NumberFormatException
                    // is swallowed and leaves val null, which then ends the run.
                    if (NumberChecks.isNumeric(unquoted)) {
                        val = Float.parseFloat(unquoted);
                    }
                } catch (NumberFormatException unused) {
                }
                if (val == null) {
                    return;
                }
                // intValue truncates toward zero, so 0.9 becomes 0 and -3.5 becomes -3, and
                // neither updates anything. A positive whole part goes through the clamp helper
                // with bounds 80 and 12000 before reaching the counter.
                int approxSeconds = val.intValue();
                if (approxSeconds > 0) {
                    int bounded = ComposerSetters.clamp(approxSeconds, 80, 12000);
                    CounterHolder counter = (CounterHolder) this.extra;
                    ((PasteUiKt) counter).update(bounded);
                    return;
                }
                return;
            case 6:
                EmojiInitializer emojiInitializer = (EmojiInitializer) this.owner;
                ComposeStateKt callback = (ComposeStateKt) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                emojiInitializer.getClass();
                try {
                    // Kind 6: when no font provider is found, the thrown RuntimeException reaches
                    // the catch like any other failure.
                    FontResult fontResult = ComposeUtils.findProvider(emojiInitializer.context);
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProvider fontProvider = (FontProvider) fontResult.provider;
                    // The pool is stored on the provider while its lock is held. Load then starts
                    // with a callback that also carries the pool.
                    synchronized (fontProvider.lock) {
                        fontProvider.executor = threadPoolExecutor;
                    }
                    fontResult.provider.load(new LoadCallback(callback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    callback.onError(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 7:
                // Kind 7 passes the intent and completion source to the service's static helper.
                // The default branch does the same with a string and ValueCallback on the mock
                // Cordova web view.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                EnhancedIntentService.a((EnhancedIntentService) this.owner, (Intent) this.argument, taskCompletionSource);
                return;
            default:
                ValueCallback valueCallback2 = (ValueCallback) this.extra;
                MockCordovaWebViewImpl.a((MockCordovaWebViewImpl) this.owner, (String) this.argument, valueCallback2);
                return;
        }
    }
}
