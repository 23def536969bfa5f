/*
 * A channel state that carries the throwable the channel closed with; instances are compared and
 * hashed by that cause alone.
 */
package app.paste;

public final class ClosedWithCause extends ChannelState {
   public final Throwable cause;

   public ClosedWithCause(Throwable cause) {
      this.cause = cause;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof ClosedWithCause)) {
          return false;
      }
      Throwable otherCause = ((ClosedWithCause) other).cause;
      return ComposeUtils.equal(this.cause, otherCause);
   }

   public final int hashCode() {
      Throwable ex = this.cause;
      int hash = 0;
      // A null cause is accepted and hashes to 0.
      if (ex != null) {
         hash = ex.hashCode();
      }

      return hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Closed(");
      builder.append(this.cause);
      // A null cause prints as Closed(null).
      builder.append(')');
      return builder.toString();
   }
}
