/*
 * Like ComposableBlock, kind selects one of two bodies; each runs only when ComposerImpl.R accepts
 * the flags and calls U otherwise. Kind 0 reads text style m from the value that j returns for
 * W80.a. It passes key, that style and a ComposableBlock of kind 1, wrapped by eK.R, to k2.a. Any
 * other kind calls A50.b with key, content as T60 and block as Hz.
 */
package app.paste;

public final class ThemedContent implements Hz {
    public final int kind;
    public final long key;
    public final Object content;
    public final Fz block;

    public ThemedContent(long key, Object content, Fz block, int kind) {
        this.kind = kind;
        this.key = key;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    final T60 style = ((U80) composerImpl.j(W80.a)).m;
                    // Kind 1 of ComposableBlock casts its values to PaddingValues and Iz, so
                    // content and block must have those types when kind is 0.
                    ComposableLambda lambda = eK.R(417635459, new ComposableBlock(1, (androidx.compose.foundation.layout.PaddingValues) this.content, (Iz) this.block), composerImpl);
                    k2.a(this.key, style, lambda, composerImpl, 384);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    Hz innerBlock = (Hz) this.block;
                    A50.b(this.key, (T60) this.content, innerBlock, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
