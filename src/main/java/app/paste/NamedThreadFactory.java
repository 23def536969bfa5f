/*
 * ThreadFactory whose threads all share one name and run at maximum priority.
 */
package app.paste;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable task) {
        Thread thread = new Thread(task, name);
        // The priority is set before the thread is returned, not started.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
