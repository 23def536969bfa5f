/*
 * Captures the arguments of one AboutScreen.ReceiptDetails call so it can be replayed later as a
 * two-argument block that receives the Composer.
 */
package app.paste;

public final class ContentRenderer implements BinaryBlock {
    public final boolean active;
    public final String text;
    public final long color;
    public final int level;
    public final ClickCallback message;
    public final ClickCallback onClick;
    public final int updateFlags;

    public ContentRenderer(boolean active, String text, long color, int level, ClickCallback message, ClickCallback onClick, int updateFlags) {
        this.active = active;
        this.text = text;
        this.color = color;
        this.level = level;
        this.message = message;
        this.onClick = onClick;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags before the call;
        // the Integer argument to invoke is unboxed but does not affect the call.
        AboutScreen.ReceiptDetails(this.active, this.text, this.color, this.level, this.message, this.onClick, composer, ResultUtils.updateChangedFlags(this.updateFlags | 1));
        return Unit.INSTANCE;
    }
}
