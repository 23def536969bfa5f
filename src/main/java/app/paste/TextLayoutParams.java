/*
 * Immutable value object that holds a label, seven float geometry values and two lists. It
 * compares and hashes field by field and hands iteration to ParamsIterator.
 */
package app.paste;

import java.util.Iterator;
import java.util.List;

public final class TextLayoutParams extends LayoutParamsBase implements Iterable, Enumerable {
    public final String label;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float radius;
    public final float padding;
    public final float spacing;
    public final List items;
    public final List extras;

    public TextLayoutParams(String label, float startX, float startY, float endX, float endY, float radius, float padding, float spacing, List items, List extras) {
        this.label = label;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.radius = radius;
        this.padding = padding;
        this.spacing = spacing;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // The float fields are compared with primitive ==, while the label and both lists go
        // through areEqual.
        return ComposeUtils.areEqual(this.label, textLayoutParams.label) && this.startX == textLayoutParams.startX && this.startY == textLayoutParams.startY && this.endX == textLayoutParams.endX && this.endY == textLayoutParams.endY && this.radius == textLayoutParams.radius && this.padding == textLayoutParams.padding && this.spacing == textLayoutParams.spacing && ComposeUtils.areEqual(this.items, textLayoutParams.items) && ComposeUtils.areEqual(this.extras, textLayoutParams.extras);
    }

    @Override
    public final int hashCode() {
        float spacing = this.spacing;
        float padding = this.padding;
        float radius = this.radius;
        float endY = this.endY;
        float endX = this.endX;
        float startY = this.startY;
        float startX = this.startX;
        // Starts from label.hashCode() * 31, then folds startX through spacing in declaration
        // order with mix and factor 31. Next it adds items.hashCode(), multiplies by 31 and adds
        // extras.hashCode(). The label and both lists must be non-null, or this throws.
        return this.extras.hashCode() + ((this.items.hashCode() + StringFormatter.mix(spacing, StringFormatter.mix(padding, StringFormatter.mix(radius, StringFormatter.mix(endY, StringFormatter.mix(endX, StringFormatter.mix(startY, StringFormatter.mix(startX, this.label.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new ParamsIterator on this object.
        return new ParamsIterator(this);
    }
}
