/*
 * Two process-wide atomic boolean flags, both false at start, shared across threads.
 */
package app.paste;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean pending = new AtomicBoolean(false);
}
