/*
 * Declares the contract for a node. Subclasses must supply its identity, measuring and updating
 * into a Map2, its state flags, and the visitor-driven attach, deactivate, release and clear
 * steps. Four lifecycle hooks default to doing nothing, and getState defaults to an empty locals
 * map.
 */
package app.paste;

import java.util.Set;

public abstract class ComposeNode {
   public abstract long getId();

   public abstract Map2 measure(Visitor visitor, NodeLambda lambda, BinaryBlock block);

   public abstract Map2 update(Visitor visitor, NodeLambda lambda, Map2 previous);

   public abstract boolean isActive();

   public abstract boolean isVisible();

   public abstract boolean isEnabled();

   public abstract Owner getOwner();

   public void onApply(ComposerImpl composer) {
   }

   public void onDetach() {
   }

   public void onRestore(Composer composer) {
   }

   public void reset() {
   }

   public CompositionLocalMap getState() {
      return LocalDefaults.empty;
   }

   public abstract NodeInfo getInfo();

   public abstract void attach(Visitor visitor, BinaryBlock block);

   public abstract void deactivate(Visitor visitor);

   public abstract void release(Visitor visitor);

   public abstract void clearState(Visitor visitor);

   public abstract void collectKeys(Set keys);

   public abstract void applyChange(ScopeUpdater updater);

   public abstract ResultBox createResult(CreateParams params);
}
