/*
 * Singleton that returns an activity's OnBackInvokedDispatcher, passing the activity to oD.p
 * before the call and the result, with a label, to oD.o before returning it.
 */
package app.paste;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper INSTANCE = new BackDispatcherHelper();

    public final OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        oD.p(activity, "activity");
        OnBackInvokedDispatcher onBackInvocationDispatch = activity.getOnBackInvokedDispatcher();
        oD.o(onBackInvocationDispatch, "activity.getOnBackInvokedDispatcher()");
        return onBackInvocationDispatch;
    }
}
