/*
 * Both bodies follow the same order. They check the changed flags to run or skip, build a
 * modifier, and create or reuse a node. They then set its centered box policy, locals, key hash
 * and modifier, run the nested content and close the node. The fields are typed Object so the two
 * constructors can store different types, and invoke casts them back according to kind.
 */
package app.paste;

// Composable body: kind 0 lays out a box around the content and its click block,
// kind 1 lays out a drawn "Container" box around the content.
public final class ComposeContent implements BinaryBlock {
   public final StateHolder state;
   public final Object content;
   public final Object scope;
   /**
    * This holds a Modifier for kind 0 but a ColorSource for kind 1.
    */
   public final Object modifier;
   /**
    * Chooses the body in invoke: the first constructor sets 0, and the second sets 1, which
    * reaches the default branch.
    */
   public final int kind;

   public ComposeContent(Modifier modifier, StateHolder state, ComposableLambda content, ContentBlock scope) {
      this.kind = 0;
      this.modifier = modifier;
      this.state = state;
      this.content = content;
      this.scope = scope;
   }

   public ComposeContent(StateHolder state, ColorSource source, DrawContent content, BinaryBlock scope) {
      this.kind = 1;
      this.state = state;
      this.modifier = source;
      this.content = content;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object scope = this.scope;
      Object content = this.content;
      Object modifier = this.modifier;
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // A flag whose low two bits are 2, such as 2 or 6, passes false here; any other value
            // passes true. shouldExecute uses this together with bit 0 to decide between running
            // and skipping to the group end.
            boolean skipping = (changed & 3) != 2;
            int bit = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(bit, skipping)) {
               // The click handler is remembered across recompositions and is built only when the
               // slot still holds the empty marker.
               Object value = impl.rememberedValue();
               ComposerEmptyKey emptyKey = ComposerEmptyHolder.value;
               StateHolder state = this.state;
               if (value == emptyKey) {
                  value = new ClickHandler(state, 6);
                  impl.updateRememberedValue(value);
               }

               Callback callback = (Callback)value;
               Modifier decorated = androidx.compose.ui.layout.a.d((Modifier)modifier, callback);
               BoxMeasurePolicy policy = BoxFactory.createPolicy(Alignments.center, true);
               long hashLong = impl.compoundKeyHash;
               // Folds the 64-bit compound key into an int by XORing its high and low halves.
               int hash = (int)(hashLong ^ hashLong >>> 32);
               CompositionLocalMap locals = impl.currentCompositionLocalMap();
               Modifier merged = ComposeUtils.materialize(impl, decorated);
               ComposeNodeFactory.INSTANCE.getClass();
               CompositionLocalDefault applier = NodeFactoryDefaults.applier;
               // A new node is created while inserting; otherwise the node already at this
               // position is reused.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(applier);
               } else {
                  impl.useNode();
               }

               ComposerSetters.set(impl, NodeFactoryDefaults.setMeasurePolicy, policy);
               ComposerSetters.set(impl, NodeFactoryDefaults.setCompositionLocalMap, locals);
               NodeSetBlock block = NodeFactoryDefaults.setNodeBlock;
               // The key hash is written when inserting, or when the remembered value differs from
               // it.
               if (impl.inserting || !ComposeUtils.areEqual(impl.rememberedValue(), hash)) {
                  ComposeIntrinsics.updateKeyHash(hash, impl, hash, block);
               }

               ComposerSetters.set(impl, NodeFactoryDefaults.setModifier, merged);
               Integer flags = 0;
               ((ComposableLambda)content).invoke(impl, flags);
               // A second remembered slot holds the click lambda, which is handed to the scope
               // block with flags 6.
               Object value2 = impl.rememberedValue();
               if (value2 == emptyKey) {
                  value2 = new ClickLambda(state, 24);
                  impl.updateRememberedValue(value2);
               }

               ClickCallback clickCallback = (ClickCallback)value2;
               ((ContentBlock)scope).invoke(clickCallback, impl, 6);
               // Closes the node opened by startReusableNode; each executed path must reach this
               // before returning.
               impl.endNode(true);
            } else {
               // When skipped, no node is emitted and the composer jumps past this group.
               impl.skipToGroupEnd();
            }

            return unit;
         default:
            Composer composer2 = (Composer)composerArg;
            int changed2 = ((Number)changedArg).intValue();
            boolean skipping2 = (changed2 & 3) != 2;
            int bit2 = changed2 & 1;
            ComposerImpl impl2 = (ComposerImpl)composer2;
            if (impl2.shouldExecute(bit2, skipping2)) {
               // Kind 1 starts from an empty modifier tagged Container. It adds a draw step that
               // reads state.value through the property reference and draws the content with the
               // created color provider.
               Modifier container = androidx.compose.ui.layout.a.c(EmptyModifier.INSTANCE, "Container");
               PropertyRef valueRef = new PropertyRef(this.state, StateHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
               ColorProvider provider = ColorFactory.create((ColorSource)modifier);
               float value = FloatDefaults.value;
               Modifier drawn = androidx.compose.ui.draw.a.c(container, new DrawLambda(valueRef, (DrawContent)content, provider, 11));
               BoxMeasurePolicy policy2 = BoxFactory.createPolicy(Alignments.center, true);
               // Here the key hash comes from a helper instead of the inline fold used by kind 0.
               int hash2 = ComposerUtils.compositeKeyHash(impl2);
               CompositionLocalMap locals2 = impl2.currentCompositionLocalMap();
               Modifier merged2 = ComposeUtils.materialize(impl2, drawn);
               ComposeNodeFactory.INSTANCE.getClass();
               CompositionLocalDefault applier2 = NodeFactoryDefaults.applier;
               impl2.startReusableNode();
               if (impl2.inserting) {
                  impl2.createNode(applier2);
               } else {
                  impl2.useNode();
               }

               ComposerSetters.set(impl2, NodeFactoryDefaults.setMeasurePolicy, policy2);
               ComposerSetters.set(impl2, NodeFactoryDefaults.setCompositionLocalMap, locals2);
               NodeSetBlock block2 = NodeFactoryDefaults.setNodeBlock;
               if (impl2.inserting || !ComposeUtils.areEqual(impl2.rememberedValue(), hash2)) {
                  ComposeIntrinsics.updateKeyHash(hash2, impl2, hash2, block2);
               }

               ComposerSetters.set(impl2, NodeFactoryDefaults.setModifier, merged2);
               Integer flags2 = 0;
               ((BinaryBlock)scope).invoke(impl2, flags2);
               impl2.endNode(true);
            } else {
               impl2.skipToGroupEnd();
            }

            return unit;
      }
   }
}
