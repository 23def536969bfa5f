/*
 * One Callback type whose kind picks its job. Kind 0 records each MutableSnap read during a
 * derived-state calculation together with its smallest nesting level. Kind 1 places a horizontally
 * scrolled text child so the cursor area follows the scroller. Kind 2 places column children, each
 * using its entry from an int array and an offset from alignment or arrangement. The meaning of
 * the three Object fields and of offset changes with kind.
 */
package app.paste;

public final class ComposeLambda implements Callback {
    /**
     * The general constructor sets it freely, while the array constructor always sets 2.
     */
    public final int kind;
    /**
     * This is the base count subtracted from the counter (kind 0), the value passed to
     * ScrollController.update (kind 1), or the total size that children are aligned within (kind
     * 2).
     */
    public final int offset;
    public final Object first;  // state being calculated (0) | HorizontalScrollModifier (1) | PlaceableItem[] (2)
    public final Object second; // ComposeCounter (0) | LayoutDirectionProvider (1) | ColumnMeasure (2)
    public final Object third;  // IndexMap (0) | PlaceableItem (1) | int[] (2)

    public ComposeLambda(Object first, Object second, Object third, int offset, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.offset = offset;
    }

    public ComposeLambda(PlaceableItem[] placeables, ColumnMeasure policy, int totalHeight, int[] positions) {
        this.kind = 2;
        this.first = placeables;
        this.second = policy;
        this.offset = totalHeight;
        this.third = positions;
    }

    @Override // app.paste.Callback
    public final Object invoke(Object changedState) {
        switch (this.kind) {
            case 0:
                // A calculation that reads its own state would be a cycle, so it is rejected
                // before anything is recorded.
                if (changedState == this.first) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                // Reads of anything that is not a MutableSnap are ignored.
                if (changedState instanceof MutableSnap) {
                    int currentScope = ((ComposeCounter) this.second).count;
                    int level = currentScope - this.offset;
                    IndexMap arrayMap = (IndexMap) this.third;
                    int index = arrayMap.indexOf(changedState);
                    // MAX_VALUE marks a state not yet recorded, so its first read always stores
                    // the new level.
                    int currentLevel = Integer.MAX_VALUE;
                    if (index >= 0) {
                        currentLevel = arrayMap.values[index];
                    }
                    // Only the smallest level per state is kept. For example, count 5 and offset 3
                    // give level 2, which replaces a stored 4 but not a stored 1.
                    arrayMap.put(Math.min(level, currentLevel), changedState);
                }
                return Unit.INSTANCE;
            case 1:
                MeasureScopeImpl spy = (MeasureScopeImpl) changedState;
                HorizontalScrollModifier inputState = (HorizontalScrollModifier) this.first;
                int cursor = inputState.cursorOffset;
                // The layout result can be null, and then null metrics are passed to computeRect.
                TextLayout result = (TextLayout) inputState.textLayoutResultProvider.invoke();
                LineMetrics res = null;
                if (result != null) {
                    LineMetrics annotations = result.metrics;
                    res = annotations;
                }
                boolean rtl = ((LayoutDirectionProvider) this.second).getLayoutDirection() == LayoutDirection.Rtl;
                PlaceableItem lp = (PlaceableItem) this.third;
                int width = lp.size;
                Rect2 rect = BitMaskUtil.computeRect(spy, cursor, inputState.transformedText, res, rtl, width);
                Orientation state = Orientation.Horizontal;
                int iHeight = lp.size;
                ScrollController scrollable = inputState.scrollerPosition;
                // The scroller is updated from the cursor rectangle, then the child is shifted by
                // the negated, rounded position. For example, position 12.6 places it at x -13.
                scrollable.update(state, rect, this.offset, iHeight);
                int dxCalc = Math.round(-scrollable.position.getValue());
                MeasureScopeImpl.placeAt(spy, lp, dxCalc, 0);
                return Unit.INSTANCE;
            default:
                MeasureScopeImpl measureScopeImpl = (MeasureScopeImpl) changedState;
                PlaceableItem[] placeables = (PlaceableItem[]) this.first;
                int len = placeables.length;
                int index1 = 0;
                int index2 = 0;
                // index1 follows the same child as index2, which keeps the int array in step with
                // placeables.
                while (index2 < len) {
                    PlaceableItem child = placeables[index2];
                    index2++;
                    ComposeUtils.checkNotNull(child);
                    Object parentData = child.getParentData();
                    // Parent data that is not a ParentDataWrapper counts as having no alignment.
                    ParentDataWrapper wrapper = parentData instanceof ParentDataWrapper ? (ParentDataWrapper) parentData : null;
                    ColumnPlacement columnMeasurePolicy = (ColumnPlacement) this.second;
                    // Dereferencing the policy makes a null policy fail here.
                    columnMeasurePolicy.getClass();
                    Alignment1D alignment = wrapper == null ? null : wrapper.alignment;
                    Alignment1D alignment_ = alignment;
                    int totalHeight = this.offset;
                    int offset;
                    // A child's own alignment takes precedence over the policy's arrangement. Both
                    // work on the free space, offset minus child.offset (for example 100 − 40 =
                    // 60), and alignment always uses left-to-right direction.
                    if (alignment_ != null) {
                        offset = alignment_.align(totalHeight - child.offset, LayoutDirection.Ltr);
                    } else {
                        int requestedHeight = totalHeight - child.offset;
                        int offset1 = columnMeasurePolicy.arrangement.arrange(0, requestedHeight);
                        offset = offset1;
                    }
                    int arrangedOffset = offset;
                    MeasureScopeImpl.placeChild(measureScopeImpl, child, ((int[]) this.third)[index1], arrangedOffset);
                    index1++;
                }
                return Unit.INSTANCE;
        }
    }
}
