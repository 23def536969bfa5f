/*
 * Runs the task on the current thread, then posts its result with the callback to the handler in a
 * ResultMessage; an exception from the task posts null instead.
 */
package app.paste;

import android.os.Handler;

public final class CallbackTask implements Runnable {
    public CallableTask task;

    public ResultCallback callback;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = task.call();
        } catch (Exception e) {
            // a failed task hands null to the callback
        }
        this.handler.post(new ResultMessage(12, callback, result, false));
    }
}
