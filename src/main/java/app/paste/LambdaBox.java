package app.paste;

/**
 * A real ComposableLambda under the project's alias. Real Compose calls it with real arguments
 * (handed on as they are); a file may call it with the composer wrapper and a boxed scope (unwrapped here).
 */
public final class LambdaBox implements ComposeBoxFunction {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    public LambdaBox(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = composer instanceof ComposerImpl
                ? ComposerImpl.unwrap(composer) : (androidx.compose.runtime.Composer) composer;
        return real.invoke(Boxes.unbox(scope), c, (Integer) changed);
    }
}
