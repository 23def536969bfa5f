/*
 * Layout node that measures its single child with the incoming constraints and reports exactly the
 * child's size. Placement is left to a LayoutLambda that receives the measured child and this
 * node. Intrinsic size queries are answered by ComposeIntrinsics with this node passed along, and
 * zIndex is a mutable float that toString shows.
 */
package app.paste;

public final class ZIndexModifier extends BaseNode implements MeasuringNode {
    public float zIndex;

    @Override
    public final int maxIntrinsicHeight(DensityLayout densityLayout, IntrinsicNode intrinsicNode, int i) {
        return ComposeIntrinsics.maxHeight(this, densityLayout, intrinsicNode, i);
    }

    @Override
    public final int maxIntrinsicWidth(DensityLayout densityLayout, IntrinsicNode intrinsicNode, int i) {
        return ComposeIntrinsics.maxWidth(this, densityLayout, intrinsicNode, i);
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasureContext measureContext, MeasurableNode measurableNode, long j) {
        // The child is measured once with the unchanged constraints j, and its width and height
        // become this node's size.
        PlacedItem placedItem = measurableNode.measure(j);
        int width = placedItem.width;
        int height = placedItem.height;
        LayoutLambda layoutLambda = new LayoutLambda(16, placedItem, this);
        return measureContext.layout(width, height, LayoutDefaults.lines, layoutLambda);
    }

    @Override
    public final int minIntrinsicHeight(DensityLayout densityLayout, IntrinsicNode intrinsicNode, int i) {
        return ComposeIntrinsics.minHeight(this, densityLayout, intrinsicNode, i);
    }

    @Override
    public final int minIntrinsicWidth(DensityLayout densityLayout, IntrinsicNode intrinsicNode, int i) {
        return ComposeIntrinsics.minWidth(this, densityLayout, intrinsicNode, i);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
