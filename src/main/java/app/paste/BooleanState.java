/*
 * Holds one immutable boolean and returns it, boxed, from getValue.
 */
package app.paste;

public final class BooleanState implements FloatReader {
    public final boolean value;

    public BooleanState(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
