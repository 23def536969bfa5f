/*
 * A stored call that runs one of three UI functions with saved arguments and the Composer it is
 * given. The function is chosen by kind: 0 runs ExpandIcon, 1 runs paragraphContent, and any other
 * value runs WelcomeScreen.
 */
package app.paste;

import com.raltetra.app.MainActivity;

public final class ParamsInvoker implements BinaryBlock {
   public final int kind;
   public final Object owner;
   public final boolean flag;
   public final int changed;

   public ParamsInvoker(Object owner, boolean flag, int changed, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * Fixes kind at 0, so this instance always runs ExpandIcon.
    */
   public ParamsInvoker(boolean flag, ClickCallback owner, int changed) {
      this.kind = 0;
      this.flag = flag;
      this.owner = owner;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (kind) {
         case 0:
            // owner must match the cast for its kind, or a ClassCastException is thrown. In every
            // case, changed is passed with its lowest bit set, through
            // ResultUtils.updateChangedFlags.
            PayoutScreenKt.ExpandIcon(this.flag, (ClickCallback)this.owner, composer, ResultUtils.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            ColorFactory.paragraphContent((Paragraph)this.owner, this.flag, composer, ResultUtils.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            PasteUiKt.WelcomeScreen((MainActivity)this.owner, this.flag, composer, ResultUtils.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
