/*
 * A cancellation that carries a timeout message; fillInStackTrace installs a shared empty trace
 * instead of capturing frames.
 */
package app.paste;

import java.util.concurrent.CancellationException;

public final class ProbeException extends CancellationException {
   public ProbeException(long timeoutMillis) {
      super("Timed out waiting for " + timeoutMillis + " ms");
   }

   public final Throwable fillInStackTrace() {
      this.setStackTrace(Resolver.emptyStackTrace);
      return (Throwable)this;
   }
}
