/*
 * Packs three callbacks into one class: the id picks the branch, and the three captured objects
 * are cast to whatever that branch needs. Id 0 composes a call to showDeleteDialog with two
 * remembered actions. Id 1 keeps a drag offset aligned with a moving layout before drawing. Any
 * other id turns a float change into a decayed amount that is added to an accumulator. If the
 * captures do not match the types the id expects, the casts throw.
 */
package app.paste;

public final class PasteActionLambda implements BinaryBlock {
    public final int id;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public PasteActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Changed is false only when the two low flag bits are exactly 2. For example,
                // flags 2 give false with skip bit 0, so shouldExecute may skip the body.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    String name = (String) this.firstCapture;
                    if (StringUtils.isBlank(name)) {
                        name = "this paste";
                    }
                    Object dismissAction = composerImpl.rememberedValue();
                    EmptyValue empty = ComposerEmptyHolder.empty;
                    StateHolder stateHolder = (StateHolder) this.secondCapture;
                    // While the slot still holds the empty sentinel, the action is built and
                    // stored; after that, the stored instance is reused. The two remember reads
                    // must stay in this order so that each one lands in its own slot.
                    if (dismissAction == empty) {
                        dismissAction = new CloseAction(stateHolder, 18);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    ClickCallback clickCallback = (ClickCallback) dismissAction;
                    Object confirmAction = composerImpl.rememberedValue();
                    if (confirmAction == empty) {
                        confirmAction = new SaveAction(stateHolder, (StateHolder) this.thirdCapture, 2);
                        composerImpl.updateRememberedValue(confirmAction);
                    }
                    PayoutScreenKt.showDeleteDialog(name, clickCallback, (ClickCallback) confirmAction, composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CacheEntry cacheEntry = (CacheEntry) first;
                Offset offset = (Offset) second;
                DragState dragState = (DragState) this.firstCapture;
                // Reads the node's origin in root coordinates; if it moved since the last call,
                // dragOffset shifts by the same delta. For example, last (10,20) and now (15,20)
                // add (5,0).
                long position = Resolver.resolve(dragState).localToRoot(0L);
                LastOffset lastOffset = (LastOffset) this.secondCapture;
                if (!Offset.isEqual(position, lastOffset.value)) {
                    long delta = Offset.minus(position, lastOffset.value);
                    dragState.dragOffset = Offset.plus(dragState.dragOffset, delta);
                }
                // Stored even when unchanged, so the next call measures movement from this point.
                lastOffset.value = position;
                long dragOffset = dragState.dragOffset;
                DrawHelper.draw((DrawScope) this.thirdCapture, cacheEntry, dragOffset);
                OffsetCallback offsetCallback = dragState.offsetCallback;
                if (offsetCallback != null) {
                    offsetCallback.invoke(new OffsetChange(offset.packedValue));
                }
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = (Float) first;
                Accumulator accumulator = (Accumulator) this.firstCapture;
                // Only the change since the accumulator's last value becomes a velocity. The
                // accumulator then grows by the decayed result, not by that delta.
                float delta = floatValue - accumulator.value;
                FlingSpec flingSpec = (FlingSpec) this.secondCapture;
                long velocity = flingSpec.toVelocity(flingSpec.toPixels(delta));
                FlingSpec decaySpec = ((FlingHolder) this.thirdCapture).spec;
                float consumed = flingSpec.toPixels(flingSpec.toDp(decaySpec.decay(decaySpec.decayField, velocity, 1)));
                accumulator.value += consumed;
                return Unit.INSTANCE;
            }
        }
    }
}
