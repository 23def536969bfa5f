/*
 * Draws overscroll edge effects over a node's content in one of two ways, fixed by the constructor
 * used. Mode 0 draws the content, then paints each pulled edge's effect straight onto the layer
 * canvas, rotated and shifted to its edge and inset by padding from Dimensions. Mode 1 records the
 * content and all active effects into a RenderNode, which may grow by twice the maximum elevation
 * along an axis with no active effect, then draws that node back so the content stays in place.
 * Without hardware acceleration, mode 1 instead finishes every effect and draws only the content.
 * In both modes, a true result from any effect's draw invalidates the EdgeState.
 */
package app.paste;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectNode extends DrawNodeBase implements DrawModifier {
    /**
     * Receives the layer size on every draw, and is invalidated whenever an effect's draw reports
     * that it needs more frames.
     */
    public final EdgeState state;
    /**
     * Holds one main effect per edge plus one fallback effect per edge. Mode 1 creates missing
     * fallbacks lazily and stores them back here.
     */
    public final EdgeEffects edgeEffects;
    // Mode 0 draws the effects around the padding held in renderNodeCache; mode 1 records them into a RenderNode.
    public final int mode;
    /**
     * In mode 0 this holds the Dimensions from construction. In mode 1 it starts null, and
     * getRenderNode fills it with the RenderNode on first use.
     */
    public Object renderNodeCache;

    public EdgeEffectNode(Owner owner, EdgeState state, EdgeEffects edgeEffects, Dimensions dimensions) {
        this.mode = 0;
        this.state = state;
        this.edgeEffects = edgeEffects;
        this.renderNodeCache = dimensions;
        setOwner(owner);
    }

    /**
     * Builds a mode 1 node; no RenderNode exists until the first recording asks for one.
     */
    public EdgeEffectNode(Owner owner, EdgeState state, EdgeEffects edgeEffects) {
        this.mode = 1;
        this.state = state;
        this.edgeEffects = edgeEffects;
        setOwner(owner);
    }

    @Override
    public final void draw(DrawableScope drawableScope) {
        switch (this.mode) {
            case 0: {
                DrawScope drawScope = (DrawScope) drawableScope;
                NodeCoordinator nodeCoordinator = drawScope.coordinator;
                long size = nodeCoordinator.layer.getSize();
                EdgeState edgeState = this.state;
                // The size is pushed to the state before the empty check, so an empty layer still
                // updates it.
                edgeState.setSize(size);
                // An empty layer gets only its content: no effect is drawn and nothing is
                // invalidated.
                if (PackedSize.isEmpty(nodeCoordinator.layer.getSize())) {
                    drawScope.drawContent();
                } else {
                    // Content is drawn first so the effects paint on top of it.
                    drawScope.drawContent();
                    edgeState.sizeState.getValue();
                    Canvas canvas = CanvasProvider.toCanvas(nodeCoordinator.layer.getGraphicsContext());
                    EdgeEffects edgeEffects = this.edgeEffects;
                    // The left padding is resolved for the current layout direction. With 270
                    // degrees of rotation the offset becomes (-height, leftPadding). For example,
                    // a 400 by 800 size with 16 px padding gives (-800, 16).
                    boolean leftPulled = EdgeEffects.isPulled(edgeEffects.leftEffect);
                    Dimensions dimensions = (Dimensions) this.renderNodeCache;
                    boolean needsRedraw;
                    if (leftPulled) {
                        EdgeEffect leftEffect = edgeEffects.createLeft();
                        // The low 32 bits of the packed size hold the height as float bits, so x
                        // is minus the height.
                        float x = -Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                        float y = drawScope.toPx(dimensions.left(drawScope.getLayoutDirection()));
                        needsRedraw = drawEdgeEffectRotated(270.0f,
                                ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                                leftEffect, canvas);
                    } else {
                        needsRedraw = false;
                    }
                    // The top effect is not rotated; it only moves down by the top padding.
                    if (EdgeEffects.isPulled(edgeEffects.topEffect)) {
                        EdgeEffect topEffect = edgeEffects.createTop();
                        float y = drawScope.toPx(dimensions.top);
                        // The draw call comes before || so it is never skipped by
                        // short-circuiting, while an earlier true result is kept.
                        needsRedraw = drawEdgeEffectRotated(0.0f,
                                ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                                topEffect, canvas) || needsRedraw;
                    }
                    if (EdgeEffects.isPulled(edgeEffects.rightEffect)) {
                        EdgeEffect rightEffect = edgeEffects.createRight();
                        // The width is rounded to an int before it is negated, unlike the float
                        // height used for the left edge.
                        int width = Resolver.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                        // The right effect turns 90 degrees and its y shift is the padding minus
                        // the width. For example, 16 - 400 = -384 for a 400 px width.
                        float y = drawScope.toPx(dimensions.right(drawScope.getLayoutDirection())) + -(float) width;
                        needsRedraw = drawEdgeEffectRotated(90.0f,
                                ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L),
                                rightEffect, canvas) || needsRedraw;
                    }
                    if (EdgeEffects.isPulled(edgeEffects.bottomEffect)) {
                        EdgeEffect bottomEffect = edgeEffects.createBottom();
                        float bottom = drawScope.toPx(dimensions.bottom);
                        // The bottom offset is (-width, bottomPadding - height). For example, a
                        // 400 by 800 size with 16 px padding gives (-400, -784).
                        float x = -Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                        float y = -Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + bottom;
                        needsRedraw = drawEdgeEffectRotated(180.0f,
                                ((long) Float.floatToRawIntBits(x) << 32) | (4294967295L & Float.floatToRawIntBits(y)),
                                bottomEffect, canvas) || needsRedraw;
                    }
                    if (needsRedraw) {
                        edgeState.invalidate();
                    }
                }
                return;
            }
            default: {
                DrawScope drawScope = (DrawScope) drawableScope;
                NodeCoordinator nodeCoordinator = drawScope.coordinator;
                long size = nodeCoordinator.layer.getSize();
                EdgeState edgeState = this.state;
                edgeState.setSize(size);
                Canvas canvas = CanvasProvider.toCanvas(nodeCoordinator.layer.getGraphicsContext());
                // The layer size was already pushed to the state above, so an empty layer also
                // updates it in this mode.
                edgeState.sizeState.getValue();
                GraphicsLayer layer = nodeCoordinator.layer;
                if (PackedSize.isEmpty(layer.getSize())) {
                    drawScope.drawContent();
                } else {
                    boolean hardwareAccelerated = canvas.isHardwareAccelerated();
                    EdgeEffects edgeEffects = this.edgeEffects;
                    // Without hardware acceleration the RenderNode path is skipped entirely. Every
                    // existing main and fallback effect is finished, and only the content is
                    // drawn.
                    if (!hardwareAccelerated) {
                        EdgeEffect topEffect = edgeEffects.topEffect;
                        if (topEffect != null) {
                            topEffect.finish();
                        }
                        EdgeEffect bottomEffect = edgeEffects.bottomEffect;
                        if (bottomEffect != null) {
                            bottomEffect.finish();
                        }
                        EdgeEffect leftEffect = edgeEffects.leftEffect;
                        if (leftEffect != null) {
                            leftEffect.finish();
                        }
                        EdgeEffect rightEffect = edgeEffects.rightEffect;
                        if (rightEffect != null) {
                            rightEffect.finish();
                        }
                        EdgeEffect topFallback = edgeEffects.topFallback;
                        if (topFallback != null) {
                            topFallback.finish();
                        }
                        EdgeEffect bottomFallback = edgeEffects.bottomFallback;
                        if (bottomFallback != null) {
                            bottomFallback.finish();
                        }
                        EdgeEffect leftFallback = edgeEffects.leftFallback;
                        if (leftFallback != null) {
                            leftFallback.finish();
                        }
                        EdgeEffect rightFallback = edgeEffects.rightFallback;
                        if (rightFallback != null) {
                            rightFallback.finish();
                        }
                        drawScope.drawContent();
                    } else {
                        // Elevation in pixels. The render node grows by twice its rounded value
                        // along an axis that has no active effect.
                        float maxElevation = drawScope.toPx(OverscrollMetrics.maxElevation);
                        // zIsAnimating covers the top and bottom edges; zIsAnimating2 covers left
                        // and right. Each is true when a main effect is pulled or its fallback is
                        // animating.
                        boolean zIsAnimating = EdgeEffects.isPulled(edgeEffects.topEffect) || EdgeEffects.isAnimating(edgeEffects.topFallback) || EdgeEffects.isPulled(edgeEffects.bottomEffect) || EdgeEffects.isAnimating(edgeEffects.bottomFallback);
                        boolean zIsAnimating2 = EdgeEffects.isPulled(edgeEffects.leftEffect) || EdgeEffects.isAnimating(edgeEffects.leftFallback) || EdgeEffects.isPulled(edgeEffects.rightEffect) || EdgeEffects.isAnimating(edgeEffects.rightFallback);
                        // If both axes are active, the node matches the canvas. If only the
                        // vertical axis is active, the width gains 2 * elevation: for example,
                        // 1080 + 2 * 3 = 1086 for a 3 px elevation. If only the horizontal axis is
                        // active, the height gains it instead. If neither is active, content is
                        // drawn directly and nothing is recorded.
                        if (zIsAnimating && zIsAnimating2) {
                            RenderNodeFactory.setSize(getRenderNode(), canvas.getWidth(), canvas.getHeight());
                        } else if (zIsAnimating) {
                            RenderNodeFactory.setSize(getRenderNode(), canvas.getWidth() + (Resolver.roundToInt(maxElevation) * 2), canvas.getHeight());
                        } else {
                            if (!zIsAnimating2) {
                                drawScope.drawContent();
                                return;
                            }
                            RenderNodeFactory.setSize(getRenderNode(), canvas.getWidth(), canvas.getHeight() + (Resolver.roundToInt(maxElevation) * 2));
                        }
                        // Everything drawn from here until endRecording goes into the render node,
                        // not onto the layer canvas.
                        RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                        // An animating fallback is drawn with the rotation opposite to its main
                        // effect (90 against 270 here), and then finish() is called on it.
                        // Fallbacks are drawn before their main effect is handled, so a fallback
                        // fed by onPull below first shows on a later frame.
                        if (EdgeEffects.isAnimating(edgeEffects.leftFallback)) {
                            EdgeEffect leftFallback = edgeEffects.leftFallback;
                            if (leftFallback == null) {
                                // Left and right fallbacks are created with the Horizontal
                                // orientation, top and bottom ones with Vertical. Each is stored
                                // so later frames reuse it.
                                leftFallback = edgeEffects.createEffect(Orientation.Horizontal);
                                edgeEffects.leftFallback = leftFallback;
                            }
                            drawEdgeEffect(90.0f, leftFallback, recordingCanvas);
                            leftFallback.finish();
                        }
                        boolean needsRedraw;
                        if (EdgeEffects.isPulled(edgeEffects.leftEffect)) {
                            EdgeEffect leftEffect = edgeEffects.createLeft();
                            needsRedraw = drawEdgeEffect(270.0f, leftEffect, recordingCanvas);
                            // While the left effect is pulled and still animating, its distance is
                            // passed to the left fallback at displacement 1 - pullY. pullY comes
                            // from the low 32 bits of the pull delta; for example, 0.25 gives
                            // 0.75. Below API 31, the distance passed is 0.
                            if (EdgeEffects.isAnimating(edgeEffects.leftEffect)) {
                                float pullY = Float.intBitsToFloat((int) (edgeState.getPullDelta() & 4294967295L));
                                EdgeEffect leftFallback = edgeEffects.leftFallback;
                                if (leftFallback == null) {
                                    leftFallback = edgeEffects.createEffect(Orientation.Horizontal);
                                    edgeEffects.leftFallback = leftFallback;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance = sdk >= 31 ? EdgeEffectCompat.getDistance(leftEffect) : 0.0f;
                                float displacement = 1 - pullY;
                                if (sdk >= 31) {
                                    EdgeEffectCompat.onPullDistance(leftFallback, distance, displacement);
                                } else {
                                    leftFallback.onPull(distance, displacement);
                                }
                            }
                        } else {
                            needsRedraw = false;
                        }
                        if (EdgeEffects.isAnimating(edgeEffects.topFallback)) {
                            EdgeEffect topFallback = edgeEffects.topFallback;
                            if (topFallback == null) {
                                topFallback = edgeEffects.createEffect(Orientation.Vertical);
                                edgeEffects.topFallback = topFallback;
                            }
                            drawEdgeEffect(180.0f, topFallback, recordingCanvas);
                            topFallback.finish();
                        }
                        if (EdgeEffects.isPulled(edgeEffects.topEffect)) {
                            EdgeEffect topEffect = edgeEffects.createTop();
                            needsRedraw = drawEdgeEffect(0.0f, topEffect, recordingCanvas) || needsRedraw;
                            // The top fallback takes pullX from the high 32 bits of the pull delta
                            // unchanged, while the bottom edge uses 1 - pullX.
                            if (EdgeEffects.isAnimating(edgeEffects.topEffect)) {
                                float pullX = Float.intBitsToFloat((int) (edgeState.getPullDelta() >> 32));
                                EdgeEffect topFallback = edgeEffects.topFallback;
                                if (topFallback == null) {
                                    topFallback = edgeEffects.createEffect(Orientation.Vertical);
                                    edgeEffects.topFallback = topFallback;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance = sdk >= 31 ? EdgeEffectCompat.getDistance(topEffect) : 0.0f;
                                if (sdk >= 31) {
                                    EdgeEffectCompat.onPullDistance(topFallback, distance, pullX);
                                } else {
                                    topFallback.onPull(distance, pullX);
                                }
                            }
                        }
                        if (EdgeEffects.isAnimating(edgeEffects.rightFallback)) {
                            EdgeEffect rightFallback = edgeEffects.rightFallback;
                            if (rightFallback == null) {
                                rightFallback = edgeEffects.createEffect(Orientation.Horizontal);
                                edgeEffects.rightFallback = rightFallback;
                            }
                            drawEdgeEffect(270.0f, rightFallback, recordingCanvas);
                            rightFallback.finish();
                        }
                        if (EdgeEffects.isPulled(edgeEffects.rightEffect)) {
                            EdgeEffect rightEffect = edgeEffects.createRight();
                            needsRedraw = drawEdgeEffect(90.0f, rightEffect, recordingCanvas) || needsRedraw;
                            // The right fallback takes pullY unchanged, the mirror of the left
                            // edge's 1 - pullY.
                            if (EdgeEffects.isAnimating(edgeEffects.rightEffect)) {
                                float pullY = Float.intBitsToFloat((int) (edgeState.getPullDelta() & 4294967295L));
                                EdgeEffect rightFallback = edgeEffects.rightFallback;
                                if (rightFallback == null) {
                                    rightFallback = edgeEffects.createEffect(Orientation.Horizontal);
                                    edgeEffects.rightFallback = rightFallback;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance = sdk >= 31 ? EdgeEffectCompat.getDistance(rightEffect) : 0.0f;
                                if (sdk >= 31) {
                                    EdgeEffectCompat.onPullDistance(rightFallback, distance, pullY);
                                } else {
                                    rightFallback.onPull(distance, pullY);
                                }
                            }
                        }
                        if (EdgeEffects.isAnimating(edgeEffects.bottomFallback)) {
                            EdgeEffect bottomFallback = edgeEffects.bottomFallback;
                            if (bottomFallback == null) {
                                bottomFallback = edgeEffects.createEffect(Orientation.Vertical);
                                edgeEffects.bottomFallback = bottomFallback;
                            }
                            drawEdgeEffect(0.0f, bottomFallback, recordingCanvas);
                            bottomFallback.finish();
                        }
                        if (EdgeEffects.isPulled(edgeEffects.bottomEffect)) {
                            EdgeEffect bottomEffect = edgeEffects.createBottom();
                            needsRedraw = drawEdgeEffect(180.0f, bottomEffect, recordingCanvas) || needsRedraw;
                            // The bottom fallback takes 1 - pullX. For example, a pullX of 0.4
                            // gives a displacement of 0.6.
                            if (EdgeEffects.isAnimating(edgeEffects.bottomEffect)) {
                                float pullX = Float.intBitsToFloat((int) (edgeState.getPullDelta() >> 32));
                                EdgeEffect bottomFallback = edgeEffects.bottomFallback;
                                if (bottomFallback == null) {
                                    bottomFallback = edgeEffects.createEffect(Orientation.Vertical);
                                    edgeEffects.bottomFallback = bottomFallback;
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                float distance = sdk >= 31 ? EdgeEffectCompat.getDistance(bottomEffect) : 0.0f;
                                float displacement = 1 - pullX;
                                if (sdk >= 31) {
                                    EdgeEffectCompat.onPullDistance(bottomFallback, distance, displacement);
                                } else {
                                    bottomFallback.onPull(distance, displacement);
                                }
                            }
                        }
                        if (needsRedraw) {
                            edgeState.invalidate();
                        }
                        // The render node is enlarged along an inactive axis, so the content is shifted into it.
                        float offsetX = zIsAnimating2 ? 0.0f : maxElevation;
                        float offsetY = zIsAnimating ? 0.0f : maxElevation;
                        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                        CanvasWrapper canvasWrapper = new CanvasWrapper();
                        canvasWrapper.canvas = recordingCanvas;
                        // The layer's size, density scope, layout direction, graphics context and
                        // owner are saved here. The layer can then be pointed at a wrapper around
                        // the recording canvas, so that drawContent renders into the render node.
                        long recordingSize = layer.getSize();
                        DensityScope densityScope = nodeCoordinator.layer.getDensityScope();
                        LayoutDirection previousLayoutDirection = nodeCoordinator.layer.getLayoutDirection();
                        GraphicsContext graphicsContext = nodeCoordinator.layer.getGraphicsContext();
                        long previousSize = nodeCoordinator.layer.getSize();
                        GraphicsLayer targetLayer = nodeCoordinator.layer;
                        LayerOwner layerOwner = (LayerOwner) targetLayer.owner;
                        targetLayer.setDrawScope(drawableScope);
                        targetLayer.setLayoutDirection(layoutDirection);
                        targetLayer.setGraphicsContext(canvasWrapper);
                        targetLayer.setSize(recordingSize);
                        targetLayer.owner = null;
                        canvasWrapper.begin();
                        float restoreX = -offsetX;
                        float restoreY = -offsetY;
                        // Content is shifted by the offset while it draws. The shift is undone
                        // whether drawContent returns or throws, and the finally block restores
                        // every saved layer property even on failure.
                        try {
                            ((DrawTransform) drawScope.coordinator.layer.transform).translate(offsetX, offsetY);
                            try {
                                drawScope.drawContent();
                            } catch (Throwable th) {
                                ((DrawTransform) drawScope.coordinator.layer.transform).translate(restoreX, restoreY);
                                throw th;
                            }
                            ((DrawTransform) drawScope.coordinator.layer.transform).translate(restoreX, restoreY);
                        } finally {
                            canvasWrapper.end();
                            GraphicsLayer restoredLayer = nodeCoordinator.layer;
                            restoredLayer.setDrawScope(densityScope);
                            restoredLayer.setLayoutDirection(previousLayoutDirection);
                            restoredLayer.setGraphicsContext(graphicsContext);
                            restoredLayer.setSize(previousSize);
                            restoredLayer.owner = layerOwner;
                        }
                        // The recording must end before the node is drawn onto the real canvas.
                        getRenderNode().endRecording();
                        int save = canvas.save();
                        // Drawing the node shifted by (-offsetX, -offsetY) cancels the earlier
                        // content shift, so the content lands where it would without the node.
                        // Effects recorded at the node's origin end up displaced by minus the
                        // elevation on the enlarged axis.
                        canvas.translate(restoreX, restoreY);
                        canvas.drawRenderNode(getRenderNode());
                        canvas.restoreToCount(save);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onMeasureResultChanged() {
        int mode = this.mode;
    }

    private final void clearCache() {
    }

    private final void clearState() {
    }

    /**
     * Only the mode 1 path calls this. There the field starts null, so the first call creates the
     * node and later calls reuse the cached one.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.renderNodeCache;
        if (renderNode != null) {
            return renderNode;
        }
        RenderNode created = RenderNodeFactory.create();
        this.renderNodeCache = created;
        return created;
    }

    // The offset packs the x translation in the high 32 bits and the y translation in the low 32 bits as float bits.
    public static boolean drawEdgeEffectRotated(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        // Rotation is applied before translation, so the offset is measured in the rotated frame.
        // The save and restore leave the caller's canvas matrix unchanged. The result is
        // EdgeEffect.draw's, which is true while the effect needs further frames.
        int save = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    public static boolean drawEdgeEffect(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        // This applies only rotation about the canvas origin, with no translation. At zero degrees
        // it draws directly without saving or restoring.
        if (degrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(degrees);
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }
}
