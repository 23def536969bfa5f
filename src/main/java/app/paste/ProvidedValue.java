/*
 * Pairs a key with a provided value and its policy flags; isValid starts true and is the only
 * mutable field.
 */
package app.paste;

public final class ProvidedValue {
    public final ValueKey key;
    public final boolean isStatic;
    public final ValuePolicy policy;
    public final boolean canOverride;
    public final Object value;
    public boolean isValid;

    public ProvidedValue(ValueKey valueKey, Object value, boolean isStatic, ValuePolicy valuePolicy, boolean canOverride) {
        this.key = valueKey;
        this.isStatic = isStatic;
        this.policy = valuePolicy;
        this.canOverride = canOverride;
        this.value = value;
        this.isValid = true;
    }

    public final Object getValue() {
        // Static entries report null instead of their stored value. A non-static entry with a null
        // value is logged and raises RuntimeStateError.
        if (this.isStatic) {
            return null;
        }
        Object obj = this.value;
        if (obj == null) {
            Logger.logAllUnhandledErrors("Unexpected form of a provided value");
            throw new RuntimeStateError(0);
        }
        return obj;
    }
}
