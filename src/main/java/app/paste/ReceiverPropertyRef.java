/*
 * Bound property reference: flags, owner class, receiver, name and signature go to the base class,
 * and kind chooses what get reads from the receiver. invoke just forwards to get.
 */
package app.paste;

public final class ReceiverPropertyRef extends PropertyReferenceBase implements PropertyGetter {
    public final int kind;

    public ReceiverPropertyRef(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        // Every kind except 2 casts the receiver to ReadableState, so the receiver must be one.
        // Kind 2 returns the receiver's simple class name instead.
        switch (this.kind) {
            case 0:
                return ((ReadableState) this.receiver).getValue();
            case 1:
                return ((ReadableState) this.receiver).getValue();
            case 2:
                return this.receiver.getClass().getSimpleName();
            case 3:
                return ((ReadableState) this.receiver).getValue();
            default:
                return ((ReadableState) this.receiver).getValue();
        }
    }

    @Override
    public final KCallable computeReflected() {
        // Reflection.factory is only dereferenced here, and the reflected callable returned is
        // this reference itself.
        Reflection.factory.getClass();
        return this;
    }
}
