/*
 * Failure listener that routes a task failure according to kind. Kind 0 passes it to an App Check
 * token refresher, and any other kind fails a TaskCompletionSource with the same exception.
 */
package app.paste;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;

public final class TokenFailureListener implements OnFailureListener {
   public final int kind;
   public final Object target;

   public TokenFailureListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch (this.kind) {
         case 0:
            DefaultTokenRefresher.a((DefaultTokenRefresher)this.target, exception);
            break;
         // setException completes the source's task as failed and throws IllegalStateException if
         // that task has already completed.
         default:
            ((TaskCompletionSource)this.target).setException(exception);
      }

   }
}
