/*
 * Maps lifecycle events to observer methods and calls those methods through reflection. The
 * constructor inverts the given method-to-event map into one list per event. dispatchEvent walks
 * one such list in reverse and invokes each method with zero, one or two arguments, according to
 * its kind.
 */
package app.paste;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverCallbackRegistry {
    public final HashMap eventByHandler;
    public final HashMap observersByEvent;

    /**
     * The given map is kept as passed; the order within each event's list follows HashMap
     * iteration over it.
     */
    public ObserverCallbackRegistry(HashMap hashMap) {
        this.eventByHandler = hashMap;
        HashMap hashMap2 = new HashMap();
        this.observersByEvent = hashMap2;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            LifecycleEvent lifecycleEvent = (LifecycleEvent) entry.getValue();
            List arrayList = (List) hashMap2.get(lifecycleEvent);
            if (arrayList == null) {
                arrayList = new ArrayList();
                hashMap2.put(lifecycleEvent, arrayList);
            }
            arrayList.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatchEvent(List<ObserverMethod> list, LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent, LifecycleHandler lifecycleHandler) {
        if (list != null) {
            // Iterates from the last entry to the first, so for methods [a, b], b is called before
            // a.
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethod observerMethod = list.get(size);
                // Throws NullPointerException on a null entry before any reflective call is made.
                observerMethod.getClass();
                try {
                    int i = observerMethod.kind;
                    Method method = observerMethod.method;
                    // Kinds other than 0, 1 and 2 are skipped without error.
                    if (i == 0) {
                        // Passing null as the varargs array calls the method with no arguments.
                        method.invoke(lifecycleHandler, null);
                    } else if (i == 1) {
                        method.invoke(lifecycleHandler, lifecycleOwner);
                    } else if (i == 2) {
                        method.invoke(lifecycleHandler, lifecycleOwner, lifecycleEvent);
                    }
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper, so the RuntimeException carries the
                    // observer's own exception as its cause.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
