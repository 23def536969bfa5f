/*
 * Chains an AppendedSemanticsElement built from properties onto the modifier. properties must also
 * be a Kotlin Function1, or the cast fails.
 */
package app.paste;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsIds {
   public static final AtomicInteger idCounter = new AtomicInteger(0);

   public static Modifier appendSemantics(Modifier modifier, Callback properties) {
      return (Modifier) modifier.then(new AppendedSemanticsElement(false, (kotlin.jvm.functions.Function1) properties));
   }
}
