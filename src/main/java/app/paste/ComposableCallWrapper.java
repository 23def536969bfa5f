/*
 * Stores the arguments of one ComposeSectionKt.section call, replays them when invoked with a
 * Composer, and returns Unit. The second argument of invoke is ignored, and the changed flags come
 * from the stored $$changed instead.
 */
package app.paste;

public final class ComposableCallWrapper implements BinaryBlock {

    public final ButtonColors $colors;
    public final ButtonElevation $elevation;
    public final boolean $enabled;
    public final StrokeStyle $interactionSource;
    public final Modifier $modifier;
    public final int $$changed;
    public final ClickCallback $onClick;
    public final ButtonShape $contentColor;
    public final StrokeStyle $disabledContentColor;

    /**
     * Arguments are forwarded in constructor order. Note that the parameter named content is kept
     * in $contentColor, while disabledContentColor and interactionSource keep their own names.
     */
    public ComposableCallWrapper(ButtonColors colors, ClickCallback onClick, StrokeStyle disabledContentColor, StrokeStyle interactionSource, Modifier modifier, boolean enabled, ButtonShape content, ButtonElevation elevation, int i6) {
        this.$colors = colors;
        this.$onClick = onClick;
        this.$disabledContentColor = disabledContentColor;
        this.$interactionSource = interactionSource;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$contentColor = content;
        this.$elevation = elevation;
        this.$$changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of the stored flags is set before updateChangedFlags sees them, so a stored 6
        // becomes 7, and a stored 7 stays 7.
        ComposeSectionKt.section(
                this.$colors,
                this.$onClick,
                this.$disabledContentColor,
                this.$interactionSource,
                this.$modifier,
                this.$enabled,
                this.$contentColor,
                this.$elevation,
                (Composer) obj,
                ResultUtils.updateChangedFlags(this.$$changed | 1)
        );
        
        return Unit.INSTANCE;
    }
}
