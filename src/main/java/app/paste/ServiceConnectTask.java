/*
 * Task that runs entirely under the connector's lock. It registers a completion source as pending,
 * attaches a listener that runs when that source completes, counts the connection, and binds the
 * wrapped task to the connector.
 */
package app.paste;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends ServiceTask {
    public final ServiceConnector owner;
    public final TaskCompletionSource completionSource;
    public final ServiceTask task;

    public ServiceConnectTask(ServiceConnector serviceConnector, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceTask serviceTask) {
        // The first completion source goes to the base task; the second one is tracked as pending.
        super(taskCompletionSource);
        this.owner = serviceConnector;
        this.completionSource = taskCompletionSource2;
        this.task = serviceTask;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            ServiceConnector serviceConnector = this.owner;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            serviceConnector.pending.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new TaskCompleteListener(serviceConnector, taskCompletionSource));
            // getAndIncrement returns the old count, so the warning is logged whenever the count
            // was already above zero; an old count of 1 logs once and leaves 2.
            if (this.owner.connectCount.getAndIncrement() > 0) {
                this.owner.logger.warn("Already connected to the service.");
            }
            // Binding happens inside the lock, after the pending entry and its listener are in
            // place.
            ServiceConnector.bindTask(this.owner, this.task);
        }
    }
}
