/*
 * Restart block that runs ComposerUtils.render again with the arguments captured at construction,
 * so the composer can redraw that content on its own. invoke forwards every stored field unchanged
 * except the changed flags.
 */
package app.paste;

public final class PasteSectionContent implements BinaryBlock {
    public final String text;
    public final UiModifier modifier;
    public final StyleSpec textStyle;
    public final Callback onClick;
    public final int maxLines;
    public final boolean enabled;
    public final int paddingDp;
    public final int spacingDp;
    public final ColorSpec colors;
    public final int changedBits;
    public final int defaultBits;

    public PasteSectionContent(String text, UiModifier modifier, StyleSpec textStyle, Callback onClick, int maxLines, boolean enabled, int paddingDp, int spacingDp, ColorSpec colors, int changedBits, int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.paddingDp = paddingDp;
        this.spacingDp = spacingDp;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) changed).intValue();
        // ORing 1 sets bit 0 of the stored flags before updateChangedFlags processes them; with
        // changedBits 6 the value passed in is 7.
        int $changed$iv = ResultUtils.updateChangedFlags(this.changedBits | 1);
        ColorSpec colorSpec = this.colors;
        int i = this.defaultBits;
        ComposerUtils.render(this.text, this.modifier, this.textStyle, this.onClick, this.maxLines, this.enabled, this.paddingDp, this.spacingDp, colorSpec, composer2, $changed$iv, i);
        return UnitValue.INSTANCE;
    }
}
