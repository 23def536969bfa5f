/*
 * Captures every argument of one render call so that a later invoke with a composer can replay
 * RecomposeScopeRenderer.render with the same values. Fields are filled by position: the Modifier
 * goes into textColor, the ClickCallback into content, the first long into contentColor and the
 * second into typography.
 */
package app.paste;

public final class RecomposeScopeAction implements BinaryBlock {
    public final boolean enabled;
    public final int flags;
    public final BorderSpec border;
    public final long contentColor;
    public final ClickCallback content;
    public final BrushSpec colors;
    public final int changedFlags;
    public final float borderWidth;
    public final InteractionSpec elevation;
    public final PainterSpec painter;
    public final ComposableLambda body;
    public final long typography;
    public final Modifier textColor;
    public final float cornerRadius;

    /**
     * The parameter order matches the order in which invoke passes fields to render, so any new
     * render parameter has to go in the same position in both places.
     */
    public RecomposeScopeAction(boolean z, ClickCallback clickCallback, Modifier modifier, long j, BorderSpec borderSpec, BrushSpec brushSpec, InteractionSpec interactionSpec, long j2, float f, float f2, PainterSpec painterSpec, ComposableLambda composableLambda, int i, int i2) {
        this.enabled = z;
        this.content = clickCallback;
        this.textColor = modifier;
        this.contentColor = j;
        this.border = borderSpec;
        this.colors = brushSpec;
        this.elevation = interactionSpec;
        this.typography = j2;
        this.cornerRadius = f;
        this.borderWidth = f2;
        this.painter = painterSpec;
        this.body = composableLambda;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets 1 ORed in before updating. Both updated words follow the
        // composer as the last two render arguments.
        int updateChangedFlags = ResultUtils.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = ResultUtils.updateChangedFlags(this.changedFlags);
        ComposableLambda composableLambda = this.body;
        RecomposeScopeRenderer.render(this.enabled, this.content, this.textColor, this.contentColor, this.border, this.colors, this.elevation, this.typography, this.cornerRadius, this.borderWidth, this.painter, composableLambda, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
