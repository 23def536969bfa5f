/*
 * Composition block that, when the composer says to run, builds a modifier from the stored tint,
 * elevation, brush and density-converted size. It appends remembered semantics and pointer-input
 * pieces, then emits one box layout node that hosts the wrapped content; otherwise it skips its
 * group. The node is opened, configured through the setters and closed in a fixed order, with
 * content invoked between the last setter and end(true).
 */
package app.paste;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsBoxContent implements BinaryBlock {
    public final UiModifier modifier;
    public final IndicationSource indication;
    public final long tint;
    public final float elevation;
    public final BrushSpec brush;
    public final float size;
    public final BinaryBlock content;

    public SemanticsBoxContent(UiModifier modifier, IndicationSource indication, long tint,
                               float elevation, BrushSpec brush, float size,
                               BinaryBlock content) {
        this.modifier = modifier;
        this.indication = indication;
        this.tint = tint;
        this.elevation = elevation;
        this.brush = brush;
        this.size = size;
        this.content = content;
    }

    @Override
    public Object invoke(Object receiver, Object flags) {
        ComposerState composer = (ComposerState) receiver;
        int changed = ((Number) flags).intValue();
        // The low bit of changed, and whether its two low bits differ from 2, are passed to
        // shouldExecute; changed = 2 gives (0, false), and changed = 3 gives (1, true).
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            long resolvedTint = ModifierFactory.resolveTint(tint, elevation, composer);
            Object tcRaw = composer.consume(LocalsKey.density);
            // size is converted with the density read from the composition locals, so px follows
            // the current density.
            float px = ((DensityScope) tcRaw).toPx_0680j_4(size);
            UiModifier bodyModifier = ModifierFactory.build(modifier, indication, resolvedTint, brush, px);

            // Remembered values are read from slots in call order, so this ClearAction and the
            // handler below keep their identity across recompositions only while both reads stay
            // in this order; each is created once, when its slot is empty.
            Object semantics = composer.rememberedValue();
            if (semantics == ComposerEmpty.EMPTY) {
                semantics = new ClearAction(17);
                composer.updateRememberedValue(semantics);
            }
            Callback semCb = (Callback) semantics;
            AtomicInteger lastId = SemanticsIds.idCounter;
            UiModifier semantic = bodyModifier.then(new AppendedSemanticsElement(false, (kotlin.jvm.functions.Function1) semCb));
            Object fn = composer.rememberedValue();
            if (fn == ComposerEmpty.EMPTY) {
                fn = NoopHandler.INSTANCE;
                composer.updateRememberedValue(fn);
            }
            UiModifier pointer = PointerModifierFactory.pointerInput(semantic, UnitValue.INSTANCE, (PointerInputEventHandler) fn);

            // Emit the box layout node that hosts the content
            LayoutPolicy policy = BoxFactory.measurePolicy(Alignments.topStart, true);
            int compositeKeyHash = ComposerUtils.compositeKeyHash(composer);
            CompositionLocals pctx = composer.currentLocals();
            UiModifier finalModifier =
                    ComposeUtils.materializeModifier(composer, pointer);
            CompositionLocalDefault applierCompanion = ComposeNodeKeys.nodeConstructor;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(applierCompanion);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            ComposerSetters.set(composer, ComposeNodeKeys.setLocals, pctx);
            NodeSetBlock setBlock = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged hash is not applied again.
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeIntrinsics.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            ComposerSetters.set(composer, ComposeNodeKeys.setModifier, finalModifier);
            // Content runs while this node is open, so any nodes it emits become children of the
            // box; end(true) then closes the node.
            content.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
