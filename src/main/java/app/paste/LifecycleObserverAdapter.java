/*
 * Adapts three kinds of lifecycle listener to the single onStateChanged entry point, with the
 * constructor fixing the kind. Kind 0 forwards each event to the matching LifecycleCallbacks
 * method and then to an optional chained observer. Kind 1 removes itself and disposes its
 * Disposable on ON_START. Kind 2 dispatches to handler methods held in per-class info from
 * ClassesInfoCache.
 */
package app.paste;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleObserver {
    /**
     * Set by the constructor used and selects the branch in onStateChanged.
     */
    public final int kind;
    public final Object next;   // LifecycleObserver (kind 0) | Disposable (kind 1) | ObserverCallbackRegistry (kind 2)
    public final Object target; // LifecycleCallbacks (kind 0) | Lifecycle (kind 1) | EventHandler (kind 2)

    public LifecycleObserverAdapter(LifecycleCallbacks callbacks, LifecycleObserver observer) {
        this.kind = 0;
        ComposeUtils.checkParam(callbacks, "defaultLifecycleObserver");
        this.target = callbacks;
        this.next = observer;
    }

    public LifecycleObserverAdapter(EventHandler eventHandler) {
        this.kind = 2;
        this.target = eventHandler;
        ClassesInfoCache obsMapInstance = ClassesInfoCache.instance;
        Class<?> clazz = eventHandler.getClass();
        // createInfo runs only when classToInfo has no entry for the handler's class.
        ObserverCallbackRegistry observerCallbackRegistry = (ObserverCallbackRegistry) obsMapInstance.classToInfo.get(clazz);
        if (observerCallbackRegistry == null) {
            observerCallbackRegistry = obsMapInstance.createInfo(clazz, null);
        }
        this.next = observerCallbackRegistry;
    }

    public LifecycleObserverAdapter(Lifecycle source, Disposable disposable) {
        this.kind = 1;
        this.target = source;
        this.next = disposable;
    }

    @Override // app.paste.LifecycleObserver
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.target;
                // Ordinals 0 to 5 map to create through destroy. Ordinal 6 (ON_ANY) throws,
                // because it is never delivered as a real event.
                switch (event.ordinal()) {
                    case 0:
                        callbacks.onCreate(source);
                        break;
                    case 1:
                        callbacks.onStart(source);
                        break;
                    case 2:
                        callbacks.onResume(source);
                        break;
                    case 3:
                        callbacks.onPause(source);
                        break;
                    case 4:
                        callbacks.onStop(source);
                        break;
                    case 5:
                        callbacks.onDestroy(source);
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new UnmatchedBranchException(0);
                }
                // The chained observer, if present, sees each event after the callbacks have
                // handled it.
                LifecycleObserver observer = (LifecycleObserver) this.next;
                if (observer != null) {
                    observer.onStateChanged(source, event);
                    break;
                }
                break;
            case 1:
                // Only ON_START triggers cleanup, and the observer is removed before dispose runs.
                // All other events are ignored.
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) this.target).removeObserver(this);
                    ((Disposable) this.next).dispose();
                    return;
                }
                return;
            default:
                ObserverCallbackRegistry callbackInfo = (ObserverCallbackRegistry) this.next;
                HashMap handlerToMethods = callbackInfo.observersByEvent;
                EventHandler eventHandler = (EventHandler) this.target;
                // Handlers for the exact event run first, then the ON_ANY handlers, and both
                // receive the real event.
                ObserverCallbackRegistry.dispatchEvent((List) handlerToMethods.get(event), source, event, eventHandler);
                ObserverCallbackRegistry.dispatchEvent((List) handlerToMethods.get(LifecycleEvent.ON_ANY), source, event, eventHandler);
                return;
        }
    }
}
