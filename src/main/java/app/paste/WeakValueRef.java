/*
 * Weak reference that lets the garbage collector reclaim the wrapped value.
 */
package app.paste;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public WeakValueRef(Object value) {
        super(value);
    }
}
