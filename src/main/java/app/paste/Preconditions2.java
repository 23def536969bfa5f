/*
 * Throws IllegalArgumentException carrying the given message, so fail never returns normally.
 */
package app.paste;

public abstract class Preconditions2 {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
