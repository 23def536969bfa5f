/*
 * Runs one of six behaviours behind a single three-argument invoke, chosen by kind, each casting
 * the stored receiver and the arguments to the types its branch needs. Kind 0 hands a throwable to
 * a handler. Kind 1 applies a new text selection to a SelectionState. Kind 2 resets a timer, kind
 * 3 releases a semaphore permit, and kind 4 measures a child under constraints built from a
 * holder. Any other kind runs a composable that shows placeholder text before its inner content. A
 * receiver or argument of the wrong type for the kind throws ClassCastException at the cast.
 */
package app.paste;

public final class ArityLambda implements ComposeBoxFunction {
    public final int kind;
    public final Object receiver;

    public ArityLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        // Every branch returns Unit except kind 1, which returns a Boolean, and kind 4, which
        // returns the layout result.
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                CancelCause cancelCause = (CancelCause) obj3;
                ((ThrowableHandler) target).invoke(cause);
                return unit;
            }
            case 1: {
                int start = ((Integer) obj).intValue();
                int end = ((Integer) obj2).intValue();
                boolean relativeToOriginal = ((Boolean) obj3).booleanValue();
                SelectionState selectionState = (SelectionState) target;
                // Offsets not relative to the original text are first mapped back through
                // offsetMap, so the comparison and range check below use original-text positions.
                if (!relativeToOriginal) {
                    start = selectionState.offsetMap.toOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = selectionState.offsetMap.toOriginal(end);
                }
                // A disabled state applies nothing and returns false.
                if (selectionState.enabled) {
                    // Example: a current selection packed as (3L << 32) | 7 matches a request for
                    // 3..7, which returns false with no callback; a request for 3..9 goes on to
                    // the range check.
                    long selection = selectionState.fieldValue.selection;
                    int none = TextRanges.NONE;
                    // the packed selection keeps the start in the high and the end in the low 32 bits
                    if (start != (int) (selection >> 32) || end != (int) (selection & 4294967295L)) {
                        // Both ends must lie within 0..text length inclusive; an out-of-range pair
                        // only hides the handles and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionState.fieldValue.annotated.text.length()) {
                            // A selection given in original offsets, or a collapsed one (start
                            // equal to end), hides the handles; a non-empty mapped selection marks
                            // the paragraph as dragging instead.
                            if (relativeToOriginal || start == end) {
                                ParagraphBuilder paragraphBuilder = selectionState.paragraph;
                                paragraphBuilder.setHandlesVisible(false);
                                paragraphBuilder.setHandleMode(HandleMode.None);
                            } else {
                                selectionState.paragraph.setDragging(true);
                            }

                            // The new value keeps the annotated text and swaps in the range built
                            // by toTextRange; only this path sets the result to true.
                            selectionState.editCallbacks.onValueChange.invoke(new Selection(selectionState.fieldValue.annotated, PaymentHandlers.toTextRange(start, end), null));
                            z = true;
                        } else {
                            ParagraphBuilder paragraphBuilder2 = selectionState.paragraph;
                            paragraphBuilder2.setHandlesVisible(false);
                            paragraphBuilder2.setHandleMode(HandleMode.None);
                        }
                    }
                }

                return Boolean.valueOf(z);
            }
            case 2: {
                CacheEntry previous = (CacheEntry) obj;
                CacheEntry current = (CacheEntry) obj2;
                LayoutInfo layoutInfo = (LayoutInfo) obj3;
                ((TimerHolder) target).timer.reset(current.value);
                return unit;
            }
            case 3: {
                Throwable cause = (Throwable) obj;
                Unit value = (Unit) obj2;
                CancelCause cancelCause = (CancelCause) obj3;
                ((PermitSemaphore) target).release();
                return unit;
            }
            case 4: {
                MeasureScope measureScope = (MeasureScope) obj;
                MeasurableAndPlaceable measurable = (MeasurableAndPlaceable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The holder packs two values, one in the high and one in the low 32 bits.
                // packRange combines the high half with the incoming min and max width, and the
                // low half with the min and max height. Constraints.copy builds the child
                // constraints from the results.
                long holderConstraints = ((ConstraintsHolder) target).constraints;
                long value = constraints.value;
                int minWidth = Constraints.getMinWidth(value);
                long value2 = constraints.value;
                Placeable placeable = measurable.measure(Constraints.copy(value, ComposerSetters.packRange((int) (holderConstraints >> 32), minWidth, Constraints.getMaxWidth(value2)), 0, ComposerSetters.packRange((int) (4294967295L & holderConstraints), Constraints.getMinHeight(value2), Constraints.getMaxHeight(value2)), 0, 10));
                int width = placeable.width;
                int height = placeable.height;
                // The layout takes exactly the measured child's width and height.
                PlacementBlock placementBlock = new PlacementBlock(placeable, 9);
                return measureScope.layout(width, height, Empty.INSTANCE, placementBlock);
            }
            default: {
                BinaryBlock binaryBlock = (BinaryBlock) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                ComposeUtils.checkParam(binaryBlock, "inner");
                // When bits 1 and 2 (mask 6) are both clear, the composer decides: 4 if the inner
                // block instance changed, else 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(binaryBlock) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the pattern 18 leaves the run optional.
                // Example: changed = 18 gives mustRun false, so shouldExecute decides; changed =
                // 20 gives 20 & 19 = 16, which forces a run.
                boolean mustRun = (changed & 19) != 18;
                int skipBit = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, mustRun)) {
                    // An empty receiver string shows the muted placeholder. Each branch opens its
                    // own replaceable group with a distinct key so the composer tells the two
                    // shapes apart, and the shared end call closes whichever group was opened.
                    if (((String) target).length() == 0) {
                        composerImpl.startReplaceableGroup(-850588375);
                        TextLabel2.Text("Emoji or a brief comment", null, PasteUiKt.mutedColor, ComposerSetters.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceableGroup(-627245542);
                    }
                    composerImpl.endReplaceableGroup(false);
                    // Only bits 1 to 3 (mask 14) of the flags pass on to the inner block.
                    binaryBlock.invoke(composerImpl, changed & 14);
                } else {
                    // Nothing changed and no run is required, so the composer keeps the previous
                    // output for this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
