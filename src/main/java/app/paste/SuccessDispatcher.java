/*
 * Routes a successful task result to target according to kind. Kind 4 completes a
 * TaskCompletionSource with the result, and kinds 0 to 3 pass the result to an Invokable. Any
 * other kind hands target as an Activity and the result as a PendingIntent to o_$O$0$$.b. The
 * runtime type of target must match the kind, or the cast throws ClassCastException.
 */
package app.paste;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.razorpay.o_$O$0$$;

public final class SuccessDispatcher implements OnSuccessListener
{
    public final Object target;
    /**
     * Fixed at construction. Kinds 0 to 3 run identical code, so they differ only as distinct
     * values.
     */
    public final int kind;

    public SuccessDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(final Object o) {
        final Object target = this.target;
        switch (kind) {
            default: {
                // For this branch the result object itself must be a PendingIntent.
                o_$O$0$$.b((Activity)target, (PendingIntent)o);
                break;
            }
            case 4: {
                ((TaskCompletionSource)target).setResult(o);
                break;
            }
            case 3: {
                final int c = HiddenActivity.c;
                ((Invokable)target).invoke(o);
                break;
            }
            case 2: {
                final int c = HiddenActivity.c;
                ((Invokable)target).invoke(o);
                break;
            }
            case 1: {
                final int c = HiddenActivity.c;
                ((Invokable)target).invoke(o);
                break;
            }
            case 0: {
                final int c = HiddenActivity.c;
                ((Invokable)target).invoke(o);
                break;
            }
        }
    }
}
