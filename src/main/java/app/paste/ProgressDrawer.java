/*
 * Drawer whose drawProgress ignores the brush, bounds and drawing scope and only passes
 * progressState.getValue(0) to the consumer. DEFAULT is built with arguments 1, 0 and 2.
 */
package app.paste;

public final class ProgressDrawer extends DrawerBase {
    public static final ProgressDrawer DEFAULT = new ProgressDrawer(1, 0, 2);

    public ProgressDrawer(int count, int firstItemOffset, int supplementaryItemIndex) {
        super(count, firstItemOffset, supplementaryItemIndex);
    }

    @Override
    public final void drawProgress(ProgressState progressState, Brush brush, ValueConsumer dimensions, Bounds offset, DrawingScope drawingScope) {
        dimensions.accept(progressState.getValue(0));
    }
}
