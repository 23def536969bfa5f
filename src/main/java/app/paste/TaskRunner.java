/*
 * Holds the executor, scheduler, store, listener and clock of a TaskSource, all fixed at
 * construction. The shown code adds no behavior beyond storing them.
 */
package app.paste;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunner implements TaskSource {
    public final Executor executor;
    public final TaskScheduler scheduler;
    public final TaskStore store;
    public final TaskListener listener;
    public final TaskClock clock;
    /**
     * The logger is named after TaskService, so records from here carry that name.
     */
    public static final Logger LOG = Logger.getLogger(TaskService.class.getName());

    public TaskRunner(Executor executor, TaskScheduler scheduler, TaskStore store, TaskListener listener, TaskClock clock) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.store = store;
        this.listener = listener;
        this.clock = clock;
    }
}
