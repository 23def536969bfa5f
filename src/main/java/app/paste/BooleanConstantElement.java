/*
 * A modifier element that keeps one boolean in a state holder created at construction. The all,
 * foldIn and then methods each pass this element to the given callback, fold block or combiner and
 * return what that returns.
 */
package app.paste;

public final class BooleanConstantElement implements ModifierElement {
    public final StateValue value;

    public BooleanConstantElement(boolean z) {
        this.value = MutableStateHolder.create(z);
    }

    @Override
    public final boolean all(Callback callback) {
        return ((Boolean) callback.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object obj, BinaryBlock binaryBlock) {
        return binaryBlock.invoke(obj, this);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return StringFormatter.combine(this, modifier);
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
