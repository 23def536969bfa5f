/*
 * Captures every argument of a tE.e call, plus two change-flag ints, and replays that call each
 * time invoke runs with a composer; obj2 is ignored. Because it is an Hz, it can be stored and run
 * again later with the same captured values.
 */
package app.paste;

public final class TextFieldBlock implements Hz {
    public final l60 state;
    public final Dz label;
    public final Modifier modifier;
    public final T60 textStyle;
    public final iZ options;
    public final Dz placeholder;
    public final pM visualTransformation;
    public final Yh interactionSource;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final IB colors;
    public final BE shape;
    public final boolean enabled;
    public final boolean readOnly;
    public final Iz content;
    public final N50 contentPadding;
    /**
     * changed and changed2 are flag words passed on through jG.A rather than used directly.
     */
    public final int changed;
    public final int changed2;

    public TextFieldBlock(l60 state, Dz label, Modifier modifier, T60 textStyle, iZ options, Dz placeholder, pM visualTransformation, Yh interactionSource, boolean singleLine, int maxLines, int minLines, IB colors, BE shape, boolean enabled, boolean readOnly, Iz content, N50 contentPadding, int changed, int changed2) {
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.options = options;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.content = content;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first word gets bit 0 set before jG.A: for changed = 6 the input is 7, while
        // changed2 goes in as stored.
        int updatedChanged = jG.A(this.changed | 1);
        int updatedChanged2 = jG.A(this.changed2);
        // The argument order here must match tE.e's parameters; the composer sits between
        // contentPadding and the two flag words.
        tE.e(this.state, this.label, this.modifier, this.textStyle, this.options, this.placeholder, this.visualTransformation, this.interactionSource, this.singleLine, this.maxLines, this.minLines, this.colors, this.shape, this.enabled, this.readOnly, this.content, this.contentPadding, composer, updatedChanged, updatedChanged2);
        return Unit.INSTANCE;
    }
}
