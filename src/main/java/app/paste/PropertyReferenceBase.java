package app.paste;

/** kotlin.jvm.internal.PropertyReference0 (a bound property reference) under the name ReceiverPropertyRef extends. */
public abstract class PropertyReferenceBase extends kotlin.jvm.internal.PropertyReference0 implements KCallable {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
