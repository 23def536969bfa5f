/*
 * Callback with four modes chosen by i, sharing one state holder. Mode 0 stores a LineMetrics and
 * forwards it. Mode 1 turns a pointer position into an offset using the stored metrics. The
 * remaining modes clear the state and forward a non-null string.
 */
package app.paste;

public final class ValueSetter implements Callback {
    public final int i;
    public final Callback result;
    public final StateHolder state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0:
                LineMetrics layout = (LineMetrics) obj;

                // The state is set before forwarding, so the callback already sees the new layout.
                this.state.setValue(layout);

                this.result.invoke(layout);

                return VoidResult.instance;
            case 1:
                PointerOffset p = (PointerOffset) obj;

                LineMetrics tl = (LineMetrics) this.state.getValue();

                // Pointer input is ignored until a mode 0 call has stored metrics, and again after
                // a string clears them.
                if (tl != null) {
                    long j = p.packedValue;

                    // The packed pointer value goes straight to offsetAt, and the resulting offset
                    // is forwarded.
                    Integer off = tl.widths.offsetAt(j);

                    this.result.invoke(off);
                }

                return VoidResult.instance;
            case 2:
                String text = (String) obj;

                ComposeUtils.checkNotNullParameter(text, "it");

                // Clearing the stored metrics makes mode 1 ignore pointers until new metrics
                // arrive.
                this.state.setValue(null);

                this.result.invoke(text);

                return VoidResult.instance;
            default:
                String text2 = (String) obj;

                ComposeUtils.checkNotNullParameter(text2, "it");

                this.state.setValue(null);

                this.result.invoke(text2);

                return VoidResult.instance;
        }
    }

    public ValueSetter(Callback callback, StateHolder stateHolder, int i) {
        this.i = i;
        this.result = callback;
        this.state = stateHolder;
    }

    /**
     * Same fields as the other constructor, with the state and callback arguments swapped.
     */
    public ValueSetter(StateHolder stateHolder, Callback callback, int i) {
        this.i = i;
        this.state = stateHolder;
        this.result = callback;
    }
}
