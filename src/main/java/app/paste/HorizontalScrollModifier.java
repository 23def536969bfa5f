/*
 * Layout modifier that lets its child be wider than the width on offer. measure gives the child
 * unbounded width when its natural width would not fit, then reports a width capped at the
 * incoming maximum. Placement goes to a ComposeLambda holding this modifier, the scope, the
 * placeable and the capped width. The scroller position, cursor offset, transformed text and
 * layout-result provider are kept for that step and for value equality. Intrinsic sizes, all,
 * foldIn and then defer to shared default helpers in StringFormatter.
 */
package app.paste;

public final class HorizontalScrollModifier implements MeasureModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final ClickCallback textLayoutResultProvider;

    public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int i, TransformedText transformedText, ClickCallback clickCallback) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = clickCallback;
    }

    @Override
    public final boolean all(Callback predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object r, BinaryBlock binaryBlock) {
        return binaryBlock.invoke(r, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalScrollModifier) {
            HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) obj;
            if (ComposeSupport.areEqual(this.scrollerPosition, horizontalScrollModifier.scrollerPosition)) {
                // Equal only when all four fields match; scrollerPosition is compared first, and a
                // mismatch there returns false before the rest are checked.
                if (!(this.cursorOffset == horizontalScrollModifier.cursorOffset) || !ComposeSupport.areEqual(this.transformedText, horizontalScrollModifier.transformedText) || !ComposeSupport.areEqual(this.textLayoutResultProvider, horizontalScrollModifier.textLayoutResultProvider)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the multiply-by-31 scheme in the same field order as
        // equals, so equal instances hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return StringFormatter.defaultMaxIntrinsicHeight(this, scope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return StringFormatter.defaultMaxIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasuringScope measure, MeasurableChild measurable, long j) {
        int maxHeight = ConstraintBits.maxHeight(j);
        // The child's widest natural width at the allowed height decides the constraints. Example:
        // a child wanting 500 px against a 300 px maximum is not below it, so it is measured with
        // constraints rebuilt by ConstraintBits.copy with Integer.MAX_VALUE as a bound. A child
        // wanting 200 px keeps the original constraints.
        int intrinsicWidth = measurable.maxIntrinsicWidth(maxHeight);
        int maxWidth = ConstraintBits.maxWidth(j);
        PlaceableItem r = measurable.measure(intrinsicWidth < maxWidth ? j : ConstraintBits.copy(j, 0, Integer.MAX_VALUE, 0, 0, 13));
        // The reported width never exceeds the incoming maximum. A 500 px child under a 300 px
        // limit gives a 300 px layout while the child keeps its 500 px, and the placement block
        // gets both values.
        int min = Math.min(r.width, ConstraintBits.maxWidth(j));
        return measure.layout(min, r.height, AlignmentLines.NONE, new ComposeLambda(this, measure, r, min, 1));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return StringFormatter.defaultMinIntrinsicHeight(this, scope, measurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicChild measurable, int i) {
        return StringFormatter.defaultMinIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public final ModifierChain then(ModifierChain modifier) {
        return StringFormatter.then(this, modifier);
    }

    @Override
    public final String toString() {
        StringBuilder x = new StringBuilder("HorizontalScrollLayoutModifier(scrollerPosition=");
        x.append(this.scrollerPosition);
        x.append(", cursorOffset=");
        x.append(this.cursorOffset);
        x.append(", transformedText=");
        x.append(this.transformedText);
        x.append(", textLayoutResultProvider=");
        x.append(this.textLayoutResultProvider);
        x.append(')');
        return x.toString();
    }
}
