/*
 * Describes a text element: the string, its spans, optional leading and trailing icons with their
 * sizes and spacing, line limits, four paddings and an overflow code. equals and hashCode use the
 * same fields. The icons may be null and are handled null-safely, but text and spans must be
 * non-null, because equals and hashCode call methods on them directly.
 */
package app.paste;

import java.util.List;

public final class TextLabel extends TextBase {
    public final String text;
    /**
     * Declared as Object although the constructor takes a List. Equality and hashing go through
     * the list's own equals and hashCode.
     */
    public final Object spans;
    public final float leadingIconSize;
    public final Icon trailingIcon;
    public final float trailingIconSize;
    public final float iconSpacing;
    public final int maxLines;
    public final int minLines;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final int overflow;
    public final Icon leadingIcon;

    /**
     * The argument order differs from the field order: overflow and leadingIcon come right after
     * spans, and minLines comes before maxLines.
     */
    public TextLabel(final String text, final List spans, final int overflow, final Icon leadingIcon, final float leadingIconSize, final Icon trailingIcon, final float trailingIconSize, final float iconSpacing, final int minLines, final int maxLines, final float paddingStart, final float paddingTop, final float paddingEnd, final float paddingBottom) {
        this.text = text;
        this.spans = spans;
        this.overflow = overflow;
        this.leadingIcon = leadingIcon;
        this.leadingIconSize = leadingIconSize;
        this.trailingIcon = trailingIcon;
        this.trailingIconSize = trailingIconSize;
        this.iconSpacing = iconSpacing;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class, so a TextLabel never equals an object of any other
        // class, even one with matching fields.
        if (o != null && TextLabel.class == o.getClass()) {
            final TextLabel textLabel = (TextLabel)o;
            if (!this.text.equals(textLabel.text)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.leadingIcon, textLabel.leadingIcon)) {
                return false;
            }
            // Float fields are compared with ==, so 0.0f and -0.0f count as equal here.
            if (this.leadingIconSize != textLabel.leadingIconSize) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.trailingIcon, textLabel.trailingIcon)) {
                return false;
            }
            // Spans are compared last, only after every scalar field has matched.
            if (this.trailingIconSize == textLabel.trailingIconSize && this.iconSpacing == textLabel.iconSpacing && PaymentHandlers.sameValue(this.minLines, textLabel.minLines) && IntentExtras.sameValue(this.maxLines, textLabel.maxLines) && this.paddingStart == textLabel.paddingStart && this.paddingTop == textLabel.paddingTop && this.paddingEnd == textLabel.paddingEnd && this.paddingBottom == textLabel.paddingBottom && this.overflow == textLabel.overflow) {
                return ComposeUtils.areEqual(this.spans, textLabel.spans);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int n = 31;
        final int hashCode = this.text.hashCode();
        final int hashCode2 = this.spans.hashCode();
        final Icon leadingIcon = this.leadingIcon;
        int hashCode3;
        if (leadingIcon != null) {
            hashCode3 = leadingIcon.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // Builds the hash in the same field order as equals: text, then spans, then the leading
        // icon, multiplying by 31 before each addition. mixFloat then takes each float along with
        // the running total and 31.
        final int mixFloat = StringFormatter.mixFloat(this.leadingIconSize, ((hashCode2 + hashCode * n) * n + hashCode3) * n, n);
        final Icon trailingIcon = this.trailingIcon;
        int hashCode4;
        if (trailingIcon != null) {
            hashCode4 = trailingIcon.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        // overflow is added last, without a further multiply.
        return this.overflow + StringFormatter.mixFloat(this.paddingBottom, StringFormatter.mixFloat(this.paddingEnd, StringFormatter.mixFloat(this.paddingTop, StringFormatter.mixFloat(this.paddingStart, ((StringFormatter.mixFloat(this.iconSpacing, StringFormatter.mixFloat(this.trailingIconSize, (mixFloat + hashCode4) * n, n), n) + this.minLines) * n + this.maxLines) * n, n), n), n), n);
    }
}
