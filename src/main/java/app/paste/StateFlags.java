/*
 * Reports whether something is cancelable and dismissible, and offers a static helper to set a
 * boolean state.
 */
package app.paste;

public interface StateFlags {
    boolean isCancelable();

    boolean isDismissible();

    /** state.value = value (StateResetAction cases 22, 25). */
    static void set(StateHolder state, boolean value) { StateBooleans.set(state, value); }
}
