/*
 * Stores the arguments of one of two composable calls so the call can be replayed later with a
 * composer. The String constructor sets kind 0, which replays a labeled switch row. The SizeSpec
 * constructor sets kind 1, which replays a sized layout. The shared value and content fields hold
 * the text or size spec and the content block, whichever kind was built.
 */
package app.paste;

public final class ComposableCallWrapper2 implements BinaryBlock {
    public final BinaryBlock content;
    public final int kind;
    public final int changed;
    public final int changedFlags;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Holds the label String for kind 0 or the SizeSpec for kind 1, and invoke casts it back
     * according to kind.
     */
    public final Object value;

    public ComposableCallWrapper2(String str, boolean z, Modifier modifier, BinaryBlock binaryBlock, int i, int i2) {
        this.kind = 0;
        this.value = str;
        this.enabled = z;
        this.modifier = modifier;
        this.content = binaryBlock;
        this.changed = i;
        this.changedFlags = i2;
    }

    public ComposableCallWrapper2(Modifier modifier, SizeSpec sizeSpec, boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = sizeSpec;
        this.enabled = z;
        this.content = composableLambda;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches OR 1 into the saved changed flags before passing them through
                // updateChangedFlags. The second flag word is passed on unchanged.
                PayoutScreenKt.LabeledSwitchRow((String) this.value, this.enabled, this.modifier, this.content, composer, ResultUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SizeModifiers.layoutSized(this.modifier, (SizeSpec) this.value, this.enabled, (ComposableLambda) this.content, composer2, ResultUtils.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
