/*
 * Contract for a host that supplies an activity handle and a thread pool, handles string messages
 * with a state object, and launches activities for a result with a request code.
 */
package app.paste;

import android.content.Intent;

import java.util.concurrent.ExecutorService;

public interface ActivityHost {
    ActivityHandle getActivity();

    ExecutorService getThreadPool();

    Object onMessage(String message, Object state);

    void startActivityForResult(ActivityRequest wrapper, Intent intent, int requestCode);
}
