/*
 * Mutable one-field box whose value can be read and replaced directly.
 */
package app.paste;

public final class ValueBox implements ValueContainer, MutableValueContainer {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
