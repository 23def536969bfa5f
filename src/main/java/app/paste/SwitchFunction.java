/*
 * A one-argument callback whose behaviour is chosen by kind, with target as the object each branch
 * works on and p as the argument. The branches cover: pushing tree counts up to an accumulator's
 * root; slot reads; configuration and density updates; clamped Lab color conversion; cancellation
 * on error; node traversal with detach; clipped layer drawing; event forwarding; subscriber
 * removal; list appends; self-aware element-to-string helpers; copying graphics layer properties;
 * failing a pending continuation. Many branches return Unit, while others return a value the
 * caller reads, such as a TraversalAction, Color, Boolean or String.
 */
package app.paste;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.View;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SwitchFunction extends AbstractFunction implements Callback {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object obj, int i) {
        super(1);
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        Object self = target;
        switch (this.kind) {
            case 0:
                TreeNode treeNode = (TreeNode) p;
                Accumulator accumulator = (Accumulator) self;
                // Kind 0 does nothing for an inactive node. For an active node, it clears dirty
                // state first, adds each of its counts to the accumulator at its root, then walks
                // up parent by parent, stopping before the accumulator owner's root, and re-adds
                // every count stored for each ancestor.
                if (treeNode.isActive()) {
                    if (treeNode.getState().dirty) {
                        treeNode.clear();
                    }
                    Iterator it = ((Map) treeNode.getState().counts).entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry next = (Map.Entry) it.next();
                        Accumulator.accumulate(accumulator, (Key) next.getKey(), ((Number) next.getValue()).intValue(), treeNode.getRoot());
                    }
                    Node root = treeNode.getRoot();
                    Node parent = root.parent;
                    // checkNotNull requires a parent at every step. The walk must therefore meet
                    // the owner's root before it runs out of parents.
                    ComposeUtils.checkNotNull(parent);
                    while (!parent.equals(((TreeNode) accumulator.owner).getRoot())) {
                        Iterator it2 = ((Map) accumulator.getMap(parent)).keySet().iterator();
                        while (it2.hasNext()) {
                            Key key = (Key) it2.next();
                            int count = accumulator.getCount(parent, key);
                            Accumulator.accumulate(accumulator, key, count, parent);
                        }
                        parent = parent.parent;
                        ComposeUtils.checkNotNull(parent);
                    }
                    return unit;
                }
                return unit;
            case 1:
                return ((SlotReader) self).readSlot(((SlotHolder) p).slot);
            case 2:
                return SizeModifiers.resolve((SlotHolder) p, (Resources) self);
            case 3:
                Configuration newConfig = (Configuration) p;
                // A copy of the new Configuration is stored, so later changes to the passed object
                // do not reach the state.
                Configuration configuration = new Configuration(newConfig);
                ((StateHolder) self).setValue(configuration);
                return unit;
            case 4:
                ElementHolder holder = (ElementHolder) p;
                // Each call returns a new ProviderValue built from the target and 1.
                return new ProviderValue((Provider) self, 1);
            case 5:
                DensityScope density = (DensityScope) p;
                ((DensityHolder) self).onDensityChanged(density);
                return unit;
            case 6:
                // Kind 6 tests equality against the target and returns the result as a boxed
                // Boolean.
                return ComposeUtils.areEqual(p, self);
            case 7:
                Measurable measurable = (Measurable) p;
                ((RangeCallback) self).invoke(measurable);
                ((DrawScope) measurable).close();
                return unit;
            case 8:
                RgbaComponents rgbaComponents = (RgbaComponents) p;
                // Components are clamped in the lab space before the color is built: red and alpha
                // to 0..1, green and blue to -0.5..0.5. For example, red 1.3 and green -0.7 become
                // 1.0 and -0.5. The result is then converted to the target ColorSpace.
                long convert = Color.convert(ColorFactory.create(rgbaComponents.red < 0.0f ? 0.0f : rgbaComponents.red > 1.0f ? 1.0f : rgbaComponents.red, rgbaComponents.green < -0.5f ? -0.5f : rgbaComponents.green > 0.5f ? 0.5f : rgbaComponents.green, rgbaComponents.blue < -0.5f ? -0.5f : rgbaComponents.blue > 0.5f ? 0.5f : rgbaComponents.blue, rgbaComponents.alpha < 0.0f ? 0.0f : rgbaComponents.alpha > 1.0f ? 1.0f : rgbaComponents.alpha, ColorSpaceConstants.lab), (ColorSpace) self);
                return new Color(convert);
            case 9:
                // Kind 9 cancels the signal only when a non-null Throwable arrives.
                if (((Throwable) p) != null) {
                    ((CancellationSignal) self).cancel();
                }
                return unit;
            case 10:
                Map.Entry entry = (Map.Entry) p;
                ComposeUtils.checkNotNullParameter(entry, "entry");
                // Kind 10 adds a key made from the entry's view to the target collection through
                // Lists.plus and returns that result.
                Iterable iterable = (Iterable) ((Collection) self);
                View view = (View) entry.getValue();
                WeakHashMap weakHashMap = TranslationCache.instances;
                return Lists.plus(iterable, ViewKeyFactory.keyOf(view));
            case 11: {
                TraversableNode traversableNode = (TraversableNode) p;
                TraversalAction traversalAction;
                // Kind 11 skips the subtree of a detached node. An attached node first has its
                // child visited by a new kind-11 visitor, which descends into the child's
                // descendants only when that visit returns continue. The node then loses both its
                // child and parent links.
                if (!traversableNode.getNode().isAttached()) {
                    traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    TraversableNode child = traversableNode.child;
                    if (child != null) {
                        // Each level of child links adds one nested visitor, so recursion depth
                        // follows the length of the child chain.
                        SwitchFunction visitor = new SwitchFunction((Wrapper) self, 11);
                        if (visitor.invoke(child) == TraversalAction.ContinueTraversal) {
                            ComposerSetters.visitDescendants(child, visitor);
                        }
                    }
                    traversableNode.child = null;
                    traversableNode.parent = null;
                    traversalAction = TraversalAction.ContinueTraversal;
                }
                return traversalAction;
            }
            case 12:
                PathResult pathResult = (PathResult) p;
                ComposeUtils.checkNotNullParameter(pathResult, "it");
                // Kind 12 passes each path result on with the operation name listRecursively.
                return ((PathResultHandler) self).onPathResult(pathResult, "listRecursively");
            case 13:
                // started is a static flag shared by all instances, so compareAndSet lets only the
                // first kind-13 call start its target.
                if (StartGuard.started.compareAndSet(false, true)) {
                    ((Starter) self).start(unit);
                }
                return unit;
            case 14:
                DrawContext2 drawContext = (DrawContext2) p;
                LayerPainter layerPainter = (LayerPainter) self;
                PathBuilder path = layerPainter.clipPath;
                // The clip is applied only when clipping is enabled, the painter is active and a
                // clip path exists; otherwise drawing is unclipped.
                if (layerPainter.clipEnabled && layerPainter.active && path != null) {
                    CanvasContext canvas = drawContext.getCanvas();
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // does not carry into later drawing even if draw throws.
                    long saved = canvas.save();
                    canvas.getClipState().flush();
                    try {
                        ((CanvasContext) ((Wrapper) canvas.value).value).getClipState().clipPath(path, 1);
                        layerPainter.draw(drawContext);
                    } finally {
                        ComposeIntrinsics.restore(canvas, saved);
                    }
                } else {
                    layerPainter.draw(drawContext);
                }
                return unit;
            case 15:
                DrawContext2 drawContext2 = (DrawContext2) p;
                ClipStack clipState = drawContext2.getCanvas().getClipState();
                BinaryBlock block = ((DrawBlockHolder) self).block;
                // Kind 15 does nothing when the holder has no block. Otherwise the block receives
                // the canvas clip stack and the canvas layer.
                if (block != null) {
                    block.invoke(clipState, (LayerPainter) drawContext2.getCanvas().layer);
                    return unit;
                }
                return unit;
            case 16:
                Event event = (Event) p;
                Listener listener = (Listener) self;
                // The listener handles the event itself before its optional callback sees it.
                listener.onEvent(event);
                AbstractFunction abstractFunction = listener.callback;
                if (abstractFunction != null) {
                    ((Callback) abstractFunction).invoke(event);
                    return unit;
                }
                return unit;
            case 17:
                // Kind 17 stops traversal at the first cancelled token and sets the flag to false;
                // any other token lets traversal continue.
                if (((Token) p).cancelled) {
                    ((FlagHolder) self).value = false;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
            case 18:
                Subscription subscription = (Subscription) p;
                // The record is released and nulled first, so a repeated removal of the same
                // subscription does not release it twice.
                Record record = subscription.record;
                if (record != null) {
                    subscription.release(record);
                    subscription.record = null;
                }
                SubscriberRegistry registry = (SubscriberRegistry) self;
                ObjectList objectList = registry.list;
                Object[] items = objectList.items;
                int count = objectList.size;
                int index = 0;
                // This is a linear equality search, and -1 means the subscription was not found.
                // In that case nothing is removed, but the empty check below still runs.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    } else if (ComposeUtils.areEqual((Subscriber) items[index], subscription)) {
                        break;
                    } else {
                        index++;
                    }
                }
                ObjectList currentList = registry.list;
                if (index >= 0) {
                    currentList.removeAt(index);
                }
                // onEmpty fires whenever the list is empty after this call, including when it was
                // already empty before.
                if (currentList.size == 0) {
                    registry.onEmpty.invoke();
                }
                return unit;
            case 19:
                ((ObjectList) self).add((Change) p);
                return Boolean.TRUE;
            case 20:
                // Kinds 20, 21 and 23 turn an element into text, printing (this) when the element
                // is the target itself. This avoids endless recursion when a container contains
                // itself.
                return (Marker) self == p ? "(this)" : String.valueOf(p);
            case 21:
                return (Sentinel) self == p ? "(this)" : String.valueOf(p);
            case 22:
                ((DrawListener) self).onDraw((DrawContext2) p);
                return unit;
            case 23:
                return (Map2) self == p ? "(this)" : String.valueOf(p);
            case 24:
                DrawUtils.drawWith((DrawReceiver) p, ((ReaderBox) self).value);
                return unit;
            case 25:
                ((DrawTarget) ((DrawReceiver) p)).setKeys(ColorKey.key, ComposeStateKt.split((String) self));
                return unit;
            case 26:
                ((List) p).add((Float) ((FloatProvider) self).invoke());
                return Boolean.TRUE;
            case 27:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) self;
                // Only the shadow elevation value is converted with toPx; the other four values
                // are applied unchanged.
                graphicsLayerScope.setShadowElevation(graphicsLayerScope.toPx_0680j_4(shadowGraphicsLayerElement.a));
                graphicsLayerScope.setShape(shadowGraphicsLayerElement.b);
                graphicsLayerScope.setClip(shadowGraphicsLayerElement.c);
                graphicsLayerScope.setAmbientShadowColor_8_81llA(shadowGraphicsLayerElement.d);
                graphicsLayerScope.setSpotShadowColor_8_81llA(shadowGraphicsLayerElement.e);
                return unit;
            case 28:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) p;
                LayerProperties layerProperties = (LayerProperties) self;
                // Kind 28 copies every stored layer property onto the scope, and none of them is
                // converted here, unlike in kind 27.
                graphicsLayerScope2.setScaleX(layerProperties.scaleX);
                graphicsLayerScope2.setScaleY(layerProperties.scaleY);
                graphicsLayerScope2.setAlpha(layerProperties.alpha);
                graphicsLayerScope2.setTranslationX(layerProperties.translationX);
                graphicsLayerScope2.setTranslationY(layerProperties.translationY);
                graphicsLayerScope2.setShadowElevation(layerProperties.shadowElevation);
                graphicsLayerScope2.setRotationX(layerProperties.rotationX);
                graphicsLayerScope2.setRotationY(layerProperties.rotationY);
                graphicsLayerScope2.setRotationZ(layerProperties.rotationZ);
                graphicsLayerScope2.setCameraDistance(layerProperties.cameraDistance);
                graphicsLayerScope2.setTransformOrigin___ExYCQ(layerProperties.transformOrigin);
                graphicsLayerScope2.setShape(layerProperties.shape);
                graphicsLayerScope2.setClip(layerProperties.clip);
                graphicsLayerScope2.setRenderEffect(layerProperties.renderEffect);
                graphicsLayerScope2.setAmbientShadowColor_8_81llA(layerProperties.ambientShadowColor);
                graphicsLayerScope2.setSpotShadowColor_8_81llA(layerProperties.spotShadowColor);
                graphicsLayerScope2.setCompositingStrategy_aDBOjCE(layerProperties.compositingStrategy);
                graphicsLayerScope2.setBlendMode_s9anfk8(layerProperties.blendMode);
                graphicsLayerScope2.setColorFilter(layerProperties.colorFilter);
                return unit;
            default:
                Throwable throwable = (Throwable) p;
                PendingHolder cacheHolder = (PendingHolder) self;
                // The default branch fails any pending continuation with the throwable and then
                // nulls it, so a later call fails nothing and only clears the field again.
                ResumeTarget pending = cacheHolder.continuation;
                if (pending != null) {
                    pending.fail(throwable);
                }
                cacheHolder.continuation = null;
                return unit;
        }
    }
}
