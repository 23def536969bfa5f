/*
 * Supplies composable content lambdas for several text fields and buttons, selected by id, and
 * every one reads the single captured StateHolder. Ids 0, 1, 4, 5, 6 and 8 wrap a field's inner
 * content in a box layout node and emit a placeholder before it while the string state is empty.
 * Id 3 does the same without a box, and id 2 shows the string inside a lazy list item. Ids 7, 9,
 * 10 and every other value switch a button label on a Boolean state. Each branch skips its body
 * when shouldExecute returns false.
 */
package app.paste;

public final class PasteFieldContent implements ComposeBoxFunction {
    public final int id;
    public final StateHolder state;

    public PasteFieldContent(StateHolder stateHolder, int i) {
        this.id = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object content, Object composerObject, Object flags) {
        switch (this.id) {
            case 0: {
                // For this id the state must hold a String: a null value fails at length() and a
                // non-String fails at the cast.
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                // Bits 2 and 4 (mask 6) tell whether inner changed. When the caller leaves both
                // clear, the composer is asked, and 4 (changed) or 2 (unchanged) is set. For
                // example, flags 0 with a new inner become 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, and the body counts as unchanged only when
                // exactly 2 and 16 are set. Flags 18 give false, while 20 (inner changed) or 19
                // (low bit set) give true.
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute gets the low bit and the changed flag and decides whether to run
                // the body. When it returns false, skipToGroupEnd leaves this group's earlier
                // output in place.
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                    BoxMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment2.topStart, false);
                    long keyHash = composerImpl.compositeKeyHash;
                    // Folds the 64-bit composite key hash into an int by XORing its two halves.
                    // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposeUtils.materialize(composerImpl, modifier);
                    // The result is discarded; only the dereference of the companion happens.
                    LayoutNode.Companion.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeNodeKeys.constructor;
                    // Opens a reusable node. On the inserting pass a new node is built from the
                    // constructor key; otherwise the node already at this position is used, and
                    // the setters below update it in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are written in a fixed order: measure policy,
                    // composition-local map, composite key, then modifier.
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setLocalMap, localScope);
                    NodeSetBlock setCompositeKey = ComposeNodeKeys.setBlock;
                    // The composite key is written only while inserting or when the remembered
                    // slot differs from the freshly folded int, so an unchanged key causes no node
                    // update.
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        NodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                    // Placeholder shown while the field is empty
                    if (((String) this.state.getValue()).length() == 0) {
                        // Each branch opens a replace group with its own key, so switching between
                        // empty and non-empty text swaps the group content. endGroup(false) then
                        // closes whichever group was opened, including the empty one.
                        composerImpl.startReplaceGroup(1808246443);
                        TextLabel2.Text("https://example.com/page", null, ColorFactory.fromLong(4285231744L), ComposeIntrinsics.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(50824388);
                    }
                    composerImpl.endGroup(false);
                    // Inner is emitted after the placeholder in the same box and gets only bits 2,
                    // 4 and 8 of the flags (mask 14), which drops the low skip bit and bit 16.
                    binaryBlock.invoke(composerImpl, intValue & 14);
                    // Closes the node opened by startReusableNode. It must follow inner so that
                    // the field ends up inside the box.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same boxed structure as id 0, with a "@username" placeholder in the shared muted
                // color. Its replace-group keys are distinct from those of every other branch.
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                    BoxMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment2.topStart, false);
                    long keyHash = composerImpl.compositeKeyHash;
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposeUtils.materialize(composerImpl, modifier);
                    LayoutNode.Companion.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeNodeKeys.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setLocalMap, localScope);
                    NodeSetBlock setCompositeKey = ComposeNodeKeys.setBlock;
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        NodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                    if (((String) this.state.getValue()).length() == 0) {
                        composerImpl.startReplaceGroup(1399162574);
                        TextLabel2.Text("@username", null, PasteUiKt.mutedColor, ComposeIntrinsics.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(403491622);
                    }
                    composerImpl.endGroup(false);
                    binaryBlock.invoke(composerImpl, intValue & 14);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Shows the String state as item text with padding 16. checkNotNull throws on a
                // null state rather than showing nothing.
                LazyItemScope lazyItemScope = (LazyItemScope) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(lazyItemScope, "$this$item");
                // No inner-content bits exist here, so mask 17 covers only bits 1 and 16. Flags 16
                // mean unchanged, while 17 or 0 make the body run.
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    String str = (String) this.state.getValue();
                    ComposeUtils.checkNotNull(str);
                    TextLabel2.Text(str, androidx.compose.foundation.layout.a.k(ModifierFactory3.INSTANCE, 16), ColorFactory.fromLong(4294747557L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 262136);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Same flag handling as the boxed ids, but no layout node is opened. The
                // placeholder and inner go straight into the caller's layout, so there is no
                // startReusableNode and no closing endGroup(true).
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    if (((String) this.state.getValue()).length() == 0) {
                        composerImpl.startReplaceGroup(-1059723957);
                        TextLabel2.Text("Emoji or a brief comment", null, PasteUiKt.mutedColor, ComposeIntrinsics.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(1372189304);
                    }
                    // Closes only the replace group before inner runs, since no node is open in
                    // this branch.
                    composerImpl.endGroup(false);
                    binaryBlock.invoke(composerImpl, intValue & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Repeats the boxed pattern with a "yourname" placeholder at 14 sp; its color
                // comes from ColorFactory.fromInt rather than fromLong.
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                    BoxMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment2.topStart, false);
                    long keyHash = composerImpl.compositeKeyHash;
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposeUtils.materialize(composerImpl, modifier);
                    LayoutNode.Companion.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeNodeKeys.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setLocalMap, localScope);
                    NodeSetBlock setCompositeKey = ComposeNodeKeys.setBlock;
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        NodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                    if (((String) this.state.getValue()).length() == 0) {
                        composerImpl.startReplaceGroup(715080409);
                        TextLabel2.Text("yourname", null, ColorFactory.fromInt(1721541551), ComposeIntrinsics.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(595889470);
                    }
                    composerImpl.endGroup(false);
                    binaryBlock.invoke(composerImpl, intValue & 14);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Boxed field whose empty-state placeholder reads "Share an update…" at 15 sp,
                // with its own pair of replace-group keys.
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                    BoxMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment2.topStart, false);
                    long keyHash = composerImpl.compositeKeyHash;
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposeUtils.materialize(composerImpl, modifier);
                    LayoutNode.Companion.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeNodeKeys.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setLocalMap, localScope);
                    NodeSetBlock setCompositeKey = ComposeNodeKeys.setBlock;
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        NodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                    if (((String) this.state.getValue()).length() == 0) {
                        composerImpl.startReplaceGroup(604048433);
                        TextLabel2.Text("Share an update…", null, ColorFactory.fromLong(2241962410L), ComposeIntrinsics.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(1420531958);
                    }
                    composerImpl.endGroup(false);
                    binaryBlock.invoke(composerImpl, intValue & 14);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Ids 6 and 8 show the same link prompt. They differ only in text size (13 against
                // 14 sp), placeholder color and group keys.
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                    BoxMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment2.topStart, false);
                    long keyHash = composerImpl.compositeKeyHash;
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposeUtils.materialize(composerImpl, modifier);
                    LayoutNode.Companion.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeNodeKeys.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setLocalMap, localScope);
                    NodeSetBlock setCompositeKey = ComposeNodeKeys.setBlock;
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        NodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                    if (((String) this.state.getValue()).length() == 0) {
                        composerImpl.startReplaceGroup(892339755);
                        TextLabel2.Text("Paste YouTube, image, or GIF link", null, ColorFactory.fromLong(2158076330L), ComposeIntrinsics.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(1765359117);
                    }
                    composerImpl.endGroup(false);
                    binaryBlock.invoke(composerImpl, intValue & 14);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // A button label. The state must hold a Boolean: true shows "Copied" and false
                // "Copy link", and a String state would throw at the cast.
                ButtonScope buttonScope = (ButtonScope) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(buttonScope, "$this$Button");
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // Text receives only the label and the composer; every other argument keeps
                    // the value this call site uses for its defaults, signalled by the 262142
                    // mask.
                    TextLabel2.Text(((Boolean) this.state.getValue()).booleanValue() ? "Copied" : "Copy link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                BinaryBlock binaryBlock = (BinaryBlock) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(binaryBlock, "inner");
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(binaryBlock) ? 4 : 2;
                }
                boolean changed = (intValue & 19) != 18;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                    BoxMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(Alignment2.topStart, false);
                    long keyHash = composerImpl.compositeKeyHash;
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ComposeUtils.materialize(composerImpl, modifier);
                    LayoutNode.Companion.getClass();
                    CompositionLocalDefault nodeConstructor = ComposeNodeKeys.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setLocalMap, localScope);
                    NodeSetBlock setCompositeKey = ComposeNodeKeys.setBlock;
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        NodeUpdater.updateNode(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeIntrinsics.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
                    if (((String) this.state.getValue()).length() == 0) {
                        composerImpl.startReplaceGroup(1125098955);
                        TextLabel2.Text("Paste YouTube, image, or GIF link", null, ColorFactory.fromLong(4285231744L), ComposeIntrinsics.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                    } else {
                        composerImpl.startReplaceGroup(345231501);
                    }
                    composerImpl.endGroup(false);
                    binaryBlock.invoke(composerImpl, intValue & 14);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Another button label, switched by the Boolean state between a progress text and
                // the save label.
                ButtonScope buttonScope = (ButtonScope) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(buttonScope, "$this$Button");
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    TextLabel2.Text(((Boolean) this.state.getValue()).booleanValue() ? "Creating paste…" : "Save & Earn", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Like id 9, but the label is drawn with the medium text style, and the flags
                // passed to Text change to 1572864 and 262078 to match.
                ButtonScope buttonScope = (ButtonScope) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(buttonScope, "$this$Button");
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    TextLabel2.Text(((Boolean) this.state.getValue()).booleanValue() ? "Saving…" : "Agree & Continue", null, 0L, 0L, null, TextStyle2.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every id above 10, and any negative id, lands here.
                ButtonScope buttonScope = (ButtonScope) content;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flags;
                ComposeUtils.checkNotNullParameter(buttonScope, "$this$Button");
                boolean changed = (intValue & 17) != 16;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // True emits a divider call sized 18 in a fixed color, followed by "Signing
                    // in…" whose modifier passes 10 as its first padding value. False emits only
                    // the sign-in text. Each branch opens and closes its own replace group, so
                    // flipping the state swaps the whole content.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(-1496973432);
                        long indicatorColor = ColorFactory.fromLong(4278457357L);
                        ModifierFactory3 modifier = ModifierFactory3.INSTANCE;
                        IconDivider.divider(androidx.compose.foundation.layout.c.k(modifier, 18), indicatorColor, 2, 0L, 0, 0.0f, composerImpl, 438, 56);
                        TextLabel2.Text("Signing in…", androidx.compose.foundation.layout.a.o(modifier, 10, 0.0f, 0.0f, 0.0f, 14), 0L, ComposeIntrinsics.sp(15), null, TextStyle2.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597494, 0, 262060);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1496421353);
                        TextLabel2.Text("Continue with Google", null, 0L, ComposeIntrinsics.sp(15), null, TextStyle2.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262062);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
