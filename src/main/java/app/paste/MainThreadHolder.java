package app.paste;

import android.os.Looper;

/**
 * This is read once at class load and never updated. Callers must treat -1 as unknown.
 */
public abstract class MainThreadHolder {
    public static final long mainThreadId;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // Falls back to -1 when the main thread cannot be resolved.
        }
        mainThreadId = id;
    }
}
