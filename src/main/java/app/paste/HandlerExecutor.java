/*
 * Executor that forwards each command according to kind. Kinds 0 and 1 post it to an Android
 * Handler; any other kind wraps it and hands it to an ExecutorService.
 */
package app.paste;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final int kind;
   public final Object target;

   public HandlerExecutor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.kind) {
         case 0:
            // Throws NullPointerException for a null command before anything is posted.
            command.getClass();
            Handler handler = (Handler)this.target;
            // Handler.post returns false when its looper is exiting, so the command is refused
            // with RejectedExecutionException instead of being dropped.
            if (!handler.post(command)) {
               throw new RejectedExecutionException(handler + " is shutting down");
            }
            break;
         case 1:
            command.getClass();
            Handler handler2 = (Handler)this.target;
            if (!handler2.post(command)) {
               throw new RejectedExecutionException(handler2 + " is shutting down");
            }
            break;
         default:
            // The wrapped command then follows the service's own rejection rules.
            command = new WrappedRunnable(command, 9);
            ((ExecutorService)this.target).execute(command);
      }

   }
}
