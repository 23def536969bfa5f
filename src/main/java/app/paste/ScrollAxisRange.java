/*
 * Pairs callbacks for the current and maximum scroll values with a reverse-scrolling flag.
 * toString invokes both callbacks on every call and casts their results to Number, so it prints
 * the values at that moment.
 */
package app.paste;

public final class ScrollAxisRange {

    public final ClickCallback value;

    public final ClickCallback maxValue;

    public final boolean reverseScrolling;

    public ScrollAxisRange(ClickCallback clickCallback, ClickCallback clickCallback2, boolean z) {
        this.value = clickCallback;
        this.maxValue = clickCallback2;
        this.reverseScrolling = z;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }
}
