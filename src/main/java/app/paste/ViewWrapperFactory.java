/*
 * Shared function reference whose invoke casts its single argument to View and returns a new
 * EdgeToEdgeDefault wrapping it. INSTANCE describes that one-argument constructor.
 */
package app.paste;

import android.view.View;

public final class ViewWrapperFactory extends FunctionReferenceBase implements Callback {
    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory(1, EdgeToEdgeDefault.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return new EdgeToEdgeDefault(view);
    }
}
