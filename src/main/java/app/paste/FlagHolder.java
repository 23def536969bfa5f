/*
 * A mutable, serializable boolean box whose toString prints true or false.
 */
package app.paste;

import java.io.Serializable;

public final class FlagHolder implements Serializable {
   public boolean value;

   public final String toString() {
      return String.valueOf(this.value);
   }
}
