/*
 * Single-method contract for an operation that a caller can stop by calling cancel.
 */
package app.paste;

public interface Cancelable {
    void cancel();
}
