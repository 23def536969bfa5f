/*
 * Content block for an animated switch between two editor modes. The mode "link" shows a column
 * with a "Destination URL" label and a text field bound to the link state. Any other mode shows a
 * padded column with a "CONTENT" label and the handler view. That view's change callback writes
 * the content state, and its provider is built from the body and option states. Each branch opens
 * its own replace group, emits one layout node by hand through the composer, and closes the node
 * and then the group.
 */
package app.paste;

public final class ModeContentTransition implements QuadBlock {
    public final StateHolder linkState;
    public final StateHolder contentState;
    public final StateHolder bodyState;
    public final StateHolder optionState;

    public ModeContentTransition(StateHolder linkState, StateHolder contentState, StateHolder bodyState, StateHolder optionState) {
        this.linkState = linkState;
        this.contentState = contentState;
        this.bodyState = bodyState;
        this.optionState = optionState;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope scope = (AnimatedScope) obj;
        String mode = (String) obj2;
        Composer composer = (Composer) obj3;
        Integer changed = (Integer) obj4;
        ComposeUtils.checkNotNullParameter(scope, "$this$AnimatedContent");
        ComposeUtils.checkNotNullParameter(mode, "mode");
        // Only an exact, case-sensitive "link" takes this branch. Any other value, the empty
        // string included, shows the content editor.
        if (mode.equals("link")) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The two branches use different group keys, so switching mode replaces the group's
            // slots instead of reusing remembered values from the other branch.
            composerImpl.startReplaceGroup(265552579);
            VerticalArrangement verticalArrangement = Alignment2.START;
            ModifierFactory2 modifierFactory2 = ModifierFactory2.INSTANCE;
            MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Alignment.TOP, verticalArrangement, composerImpl, 0);
            long keyHash = composerImpl.compositeKeyHash;
            // The 64-bit composite key hash is folded into an int by XORing its halves, so
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionContext localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composerImpl, modifierFactory2);
            CompositionLocalDefault compositionLocalDefault = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the constructor key; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(compositionLocalDefault);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SET_LOCALS, localMap);
            NodeSetBlock nodeSetBlock = ComposeNodeKeys.SET_KEY_HASH;
            // The hash is written only for a new node or when the remembered value differs from
            // it, so an unchanged key is not set again.
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                ComposeIntrinsics.applyCompositeKeyHash(hash, composerImpl, hash, nodeSetBlock);
            }
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, materialized);
            TextKt.text("Destination URL", androidx.compose.foundation.layout.a.o(modifierFactory2, 0.0f, 14, 0.0f, 0.0f, 13), ColorFactory.color(4288455599L), ComposerSetters.sp(12), null, TextStyle2.MEDIUM, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl, 1597878, 0, 262056);
            StateHolder stateHolder = this.linkState;
            // The field shows the current link text and writes edits back through a callback that
            // is remembered once.
            String value = (String) stateHolder.getValue();
            InputTextStyle inputStyle = new InputTextStyle(Color.BASE, ComposerSetters.sp(15), null, null, 0, 0, 0, 16777212);
            SolidBrush cursorBrush = new SolidBrush(PasteUiKt.surfaceDark);
            Modifier fieldModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(modifierFactory2, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
            Modifier styledModifier = androidx.compose.foundation.layout.a.l(ModifierFactory.border(androidx.compose.foundation.a.b(SizeModifiers.clip(fieldModifier, Dp.rounded(12)), ColorFactory.color(4279308564L), Theme.RECTANGLE), 1, Color.withAlpha(Color.BASE, 0.08f), Dp.rounded(12)), 12, 12);
            // Created only when the slot holds EMPTY, so the same callback instance survives
            // recompositions.
            Object onValueChange = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
            if (onValueChange == emptyMarker) {
                onValueChange = new StateUpdater(stateHolder, 1);
                composerImpl.updateRememberedValue(onValueChange);
            }
            // The decoration lambda is remembered under a fixed key and receives the same link
            // state.
            TextFields.basicTextField(value, (Callback) onValueChange, styledModifier, false, false, inputStyle, null, null, true, 0, 0, null, null, null, cursorBrush, Resolver.rememberLambda(-1633171356, new PasteFieldContent(stateHolder, 0), composerImpl), composerImpl, 100859952, 221184, 16088);
            // end(true) closes the node begun by startReusableNode and end(false) closes the
            // replace group. Their order mirrors the order in which they were opened.
            composerImpl.end(true);
            composerImpl.end(false);
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(266736965);
            Modifier paddedModifier = androidx.compose.foundation.layout.a.o(ModifierFactory2.INSTANCE, 0.0f, 14, 0.0f, 0.0f, 13);
            VerticalArrangement verticalArrangement2 = Alignment2.START;
            MeasurePolicy measurePolicy2 = LayoutFactory.columnMeasurePolicy(Alignment.TOP, verticalArrangement2, composerImpl2, 0);
            long keyHash2 = composerImpl2.compositeKeyHash;
            int hash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionContext localMap2 = composerImpl2.currentLocalMap();
            Modifier materialized2 = ComposeUtils.materializeModifier(composerImpl2, paddedModifier);
            CompositionLocalDefault compositionLocalDefault2 = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(compositionLocalDefault2);
            } else {
                composerImpl2.useNode();
            }
            ComposerSetters.set(composerImpl2, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy2);
            ComposerSetters.set(composerImpl2, ComposeNodeKeys.SET_LOCALS, localMap2);
            NodeSetBlock nodeSetBlock2 = ComposeNodeKeys.SET_KEY_HASH;
            if (composerImpl2.inserting || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(hash2))) {
                ComposeIntrinsics.applyCompositeKeyHash(hash2, composerImpl2, hash2, nodeSetBlock2);
            }
            ComposerSetters.set(composerImpl2, ComposeNodeKeys.SET_MODIFIER, materialized2);
            TextKt.text("CONTENT", null, ColorFactory.color(4288455599L), ComposerSetters.sp(10), null, TextStyle2.SEMI_BOLD, null, ComposerSetters.spFromDouble(0.6d), null, null, 0, 0, false, 0, 0, null, null, composerImpl2, 102261126, 0, 261802);
            // The editor is clipped to the shape from Dp.rounded(14) and outlined with a border of
            // width 1 in Color.BASE at 10% alpha, using the same shape.
            Modifier editorModifier = ModifierFactory.border(SizeModifiers.clip(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(ModifierFactory2.INSTANCE, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), 260), Dp.rounded(14)), 1, Color.withAlpha(Color.BASE, 0.1f), Dp.rounded(14));
            // Two remembered slots are read in turn, first the change callback and then the
            // content provider. Each is built only when its slot holds EMPTY, and the order must
            // stay fixed so that each read gets its own slot.
            Object onContentChange = composerImpl2.rememberedValue();
            EmptyMarker emptyMarker2 = ComposerEmptyHolder.EMPTY;
            if (onContentChange == emptyMarker2) {
                onContentChange = new StateUpdater(this.contentState, 2);
                composerImpl2.updateRememberedValue(onContentChange);
            }
            Object contentAction = composerImpl2.rememberedValue();
            if (contentAction == emptyMarker2) {
                contentAction = new ContentProvider(0, this.bodyState, this.optionState);
                composerImpl2.updateRememberedValue(contentAction);
            }
            PayoutScreenKt.showHandlerView(editorModifier, (Callback) onContentChange, (BinaryBlock) contentAction, composerImpl2, 432);
            // Closes the node and then the group, in reverse of how they were opened.
            composerImpl2.end(true);
            composerImpl2.end(false);
        }
        return Unit.INSTANCE;
    }
}
