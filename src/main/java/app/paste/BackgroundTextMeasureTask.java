/*
 * A Runnable that does one of two jobs, chosen by the constructor that built it. Variant 0
 * measures text inside a nested mutable snapshot under a trace section and then applies that
 * snapshot. Variant 1 forwards a MessageHandler and four strings to MessageHandler.b. The five
 * Object fields are shared slots whose meaning depends on the variant, so the casts in run must
 * match the constructor that was used.
 */
package app.paste;

import android.os.Trace;

import com.getcapacitor.MessageHandler;

public final class BackgroundTextMeasureTask implements Runnable {

    public final int $variant;
    public final Object $callback;
    public final Object $constraints;
    public final Object $layoutDensity;
    public final Object $measurable;
    public final String $text;

    /**
     * Variant 0 fills the slots with the measurement inputs: $measurable holds the source,
     * $constraints the style, $layoutDensity the density scope and $callback the callback.
     */
    public BackgroundTextMeasureTask(TextMeasureSource textMeasureSource, TextMeasureStyle textMeasureStyle, String str, DensityScope layoutDensity, TextMeasureCallback textMeasureCallback) {
        this.$variant = 0;
        this.$measurable = textMeasureSource;
        this.$constraints = textMeasureStyle;
        this.$text = str;
        this.$layoutDensity = layoutDensity;
        this.$callback = textMeasureCallback;
    }

    /**
     * Variant 1 reuses the same slots for text: str goes to $text, and str2 to str4 go to
     * $constraints, $layoutDensity and $callback in that order.
     */
    public BackgroundTextMeasureTask(MessageHandler messageHandler, String str, String str2, String str3, String str4) {
        this.$variant = 1;
        this.$measurable = messageHandler;
        this.$text = str;
        this.$constraints = str2;
        this.$layoutDensity = str3;
        this.$callback = str4;
    }

    @Override
    public final void run() {
        switch (this.$variant) {
            case 0:
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
                    MutableSnapshot mutableSnapshot = null;
                    MutableSnapshot mutableSnapshot2 = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
                    // Measuring needs a writable child snapshot, so the task fails before any work
                    // if the current snapshot is not mutable or if taking a nested one returns
                    // null.
                    if (mutableSnapshot2 == null || (mutableSnapshot = mutableSnapshot2.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        Snapshot snapshot = mutableSnapshot.enter();
                        try {
                            TextMeasureSource measurable = (TextMeasureSource) this.$measurable;
                            TextMeasureStyle constraints = (TextMeasureStyle) this.$constraints;
                            String text = this.$text;
                            DensityScope layoutDensity = (DensityScope) this.$layoutDensity;
                            TextMeasureCallback callback = (TextMeasureCallback) this.$callback;
                            TextMeasureSource intrinsicsMeasurables = SpacerHelper.resolve(measurable, constraints);
                            new TextMeasurer(text, intrinsicsMeasurables, TabOwnerKey.DEFAULT, TabOwnerKey.DEFAULT, callback, layoutDensity).measure();
                        } finally {
                            // The previous snapshot is restored even when measuring throws, so the
                            // running thread never stays entered in the child.
                            Snapshot.restore(snapshot);
                        }
                    } catch (Throwable t) {
                        // a failed measurement discards the snapshot without applying it
                        mutableSnapshot.dispose();
                        throw t;
                    }
                    try {
                        // The apply step runs only after a successful measurement, and its result
                        // is checked. The finally block disposes the snapshot whether the apply
                        // succeeds or fails.
                        mutableSnapshot.apply().check();
                    } finally {
                        mutableSnapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            // Every variant other than 0 takes this path, so the slots must hold a MessageHandler
            // and three more strings, or the casts throw.
            default:
                String str = this.$text;
                Object container = this.$constraints;
                Object pageKey = this.$layoutDensity;
                Object obj = this.$callback;
                MessageHandler.b((MessageHandler) this.$measurable, str, (String) container, (String) pageKey, (String) obj);
                return;
        }
    }
}
