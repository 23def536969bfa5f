/*
 * Foreground style backed by one packed colour: alpha and hash come from Color helpers, equality
 * uses Color.isEqual on the packed value, and there is no brush. takeOrElse keeps this style
 * unless it equals the shared unspecified style; in that case the callback supplies the
 * replacement.
 */
package app.paste;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The packed value 16 is rejected through Preconditions.fail, whose message points callers
        // to the unspecified style instead.
        if (value == 16) {
            Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final ForegroundStyle takeOrElse(ClickCallback clickCallback) {
        return !equals(StyleConstants.UNSPECIFIED) ? this : (ForegroundStyle) clickCallback.invoke();
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final ForegroundStyle merge(ForegroundStyle foregroundStyle) {
        // Merging is delegated to Hashing.merge, with this style as the first argument.
        return Hashing.merge(this, foregroundStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorStyle) {
                return Color.isEqual(this.value, ((ColorStyle) obj).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final float getAlpha() {
        return Color.alpha(this.value);
    }

    @Override
    public final long getColor_0d7_KjU() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return Color.hashOf(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorStyle(value=");
        sb.append((Object) Color.toColorString(this.value));
        sb.append(')');
        return sb.toString();
    }
}
