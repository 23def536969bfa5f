/*
 * Single-method contract that reports through isDone whether some work or state has finished.
 */
package app.paste;

public interface Condition {
    boolean isDone();
}
