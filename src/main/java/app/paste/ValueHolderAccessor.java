/*
 * Serves one accessor, oD.t: i tells whether it was asked for oD.t, and v returns stateHolder.c's
 * value as hc0, calling jC.b for any other accessor. Both need stateHolder set beforehand.
 */
package app.paste;

import java.util.Objects;

public final class ValueHolderAccessor extends XG {
    public HC stateHolder;

    @Override
    public final boolean i(SU currentAccessor) {
        HC locals = this.stateHolder;
        Objects.requireNonNull(locals);
        return currentAccessor == oD.t;
    }

    @Override
    public final Object v(SU currentAccessor) {
        HC locals = this.stateHolder;
        Objects.requireNonNull(locals);
        if (currentAccessor != oD.t) {
            jC.b("Check failed.");
        }
        return (hc0) locals.c.getValue();
    }

    public ValueHolderAccessor() {
        super(0);
    }
}
