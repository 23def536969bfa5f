/*
 * A three-argument ComposeBoxFunction whose branch is fixed by the kind given at construction.
 * Each of the 22 numbered cases and the default emits one fixed text label through
 * TextLabel2.Text. invoke takes the composer from its second argument and, except for kind 7,
 * change flags from its third. It asks the composer whether to render and otherwise calls
 * skipGroup. Every branch returns UnitResult.INSTANCE, whether or not it emitted anything.
 */
package app.paste;

public final class ContentLambda implements ComposeBoxFunction {
   /**
    * Selects the branch of invoke and never changes after construction; any value outside 0..21
    * reaches the default branch.
    */
   public final int kind;

   public ContentLambda(int kind) {
        this.kind = kind;
    }

   /**
    * obj2 must be a UiComposerImpl, or a UiComposer for kind 7, and obj3 an Integer for every kind
    * except 7. Another type throws ClassCastException, and a null obj3 throws NullPointerException
    * when unboxed.
    */
   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch(this.kind) {
         case 0: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            // Both shouldRender arguments come from the change flags, and the second is false only
            // when bit 4 is set and bit 0 is clear. For changed = 16 the arguments are 0 and
            // false; for changed = 17 they are 1 and true; for changed = 0 they are 0 and true.
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Text-only call with no modifier, color or size, passing the trailing integers 6,
               // 0 and 262142; kinds 8, 10 and 11 use the same shape with their own labels.
               TextLabel2.Text("Request cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 1: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               long color = PasteUiKt.mutedColor;
               // Adds a modifier from a.k applied to Modifiers.EMPTY and 16, plus
               // PasteUiKt.mutedColor. This shape passes 438 and 262136, and kinds 4 and 5 repeat
               // it with different text.
               TextLabel2.Text("Follow profiles to see their posts and pastes here.",
                     androidx.compose.foundation.layout.a.k(Modifiers.EMPTY, 16), color, 0L, null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 2: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Color-only call using PasteUiKt.surfaceDark with 390 and 262138; kinds 3, 6, 9,
               // 12, 13 and 16 share exactly this shape and differ only in the label.
               TextLabel2.Text("View more", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 3: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Buy Premium", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 4: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               long color = PasteUiKt.mutedColor;
               TextLabel2.Text("No bookmarks yet.", androidx.compose.foundation.layout.a.k(Modifiers.EMPTY, 16), color, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 5: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               long color = PasteUiKt.mutedColor;
               TextLabel2.Text("No posts or pastes yet.", androidx.compose.foundation.layout.a.k(Modifiers.EMPTY, 16), color, 0L,
                     null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 6: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Load more", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 7: {
            UiComposer composer = (UiComposer) obj2;
            // Kind 7 casts the composer to UiComposer rather than UiComposerImpl, never reads obj3
            // and has no skip path, so it emits its label on every call. Its color comes from a
            // literal passed to ColorFactory.create, its font size is 11 sp, and its modifier
            // comes from a.o with Modifiers.EMPTY, four numbers and 13. These extra arguments go
            // with 25014 and 262120.
            long color = ColorFactory.create(4294688548L);
            long fontSize = TextUnits.sp(11);
            TextLabel2.Text("Higher timer  \u2192  Higher sales chance",
                  androidx.compose.foundation.layout.a.o(Modifiers.EMPTY, 0.0F, 4, 0.0F, 0.0F, 13), color, fontSize, null, null,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
            return UnitResult.INSTANCE;
         }
         case 8: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Accept", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 9: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Save text", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 10: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Submit request", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 11: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Generate Script", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 12: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Payout rates", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 13: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Live payouts", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 14: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Bold 16 sp label with no color, passed with 1597446 and 262062; kind 17 uses the
               // same shape for its own text.
               FontWeights weight = FontWeights.bold;
               TextLabel2.Text("Update app", null, 0L, TextUnits.sp(16), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 1597446, 0, 262062);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 15: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Kinds 15 and 18 produce identical labels: a color from a literal through
               // ColorFactory.create, 12 sp, medium weight, with 1597830 and 262058.
               TextLabel2.Text("Not now", null, ColorFactory.create(4282335046L), TextUnits.sp(12), null, FontWeights.medium, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 16: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Back", null, PasteUiKt.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 17: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               FontWeights weight = FontWeights.bold;
               TextLabel2.Text("Turn on notifications", null, 0L, TextUnits.sp(16), null, weight, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 1597446, 0, 262062);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 18: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Not now", null, ColorFactory.create(4282335046L), TextUnits.sp(12), null, FontWeights.medium, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 19: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Same call shape as the surfaceDark labels, colored with PasteUiKt.mutedColor
               // instead.
               TextLabel2.Text("Close", null, PasteUiKt.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 20: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Same call shape again, colored with AboutScreen.primary.
               TextLabel2.Text("Get Premium", null, AboutScreen.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         case 21: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Kind 21 colors its label with DialogColors.closeText and matches the default
               // branch exactly, so its output is the same as for any unlisted kind.
               TextLabel2.Text("Close", null, DialogColors.closeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
         // Reached for any kind not listed above, such as 22 or -1, and emits the same label as
         // kind 21.
         default: {
            UiComposerImpl composer = (UiComposerImpl) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               TextLabel2.Text("Close", null, DialogColors.closeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, 390, 0, 262138);
            } else {
               composer.skipGroup();
            }
            return UnitResult.INSTANCE;
         }
      }
   }
}
