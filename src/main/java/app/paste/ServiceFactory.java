/*
 * Provider that builds one of two objects depending on kind, creating a new instance on each get.
 * Kind 0 builds a ServiceAdapter from a context, settings and a scheduler config. Any other kind
 * builds a WorkScheduler from two SnapshotUtil instances plus a dispatcher, a clock and a logger.
 * The three provider fields are cast to different types for each kind.
 */
package app.paste;

import android.content.Context;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider contextSource;
    public final ServiceSettingsProvider dataSource;
    public final Provider settingsSource;

    public ServiceFactory(Provider provider, ServiceSettingsProvider settingsProvider, Provider provider2, int i) {
        this.kind = i;
        this.contextSource = provider;
        this.dataSource = settingsProvider;
        this.settingsSource = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A provider of the wrong concrete type fails here with ClassCastException.
                return new ServiceAdapter((Context) ((ContextHolder) this.contextSource).context, (ServiceSettings) this.dataSource.get(), (SchedulerConfig) ((SchedulerConfigProvider) this.settingsSource).get());
            default:
                SnapshotUtil snapshotUtil = new SnapshotUtil(23);
                SnapshotUtil snapshotUtil2 = new SnapshotUtil(19);
                // In this branch, contextSource supplies the dispatcher, dataSource the clock and
                // settingsSource the logger.
                return new WorkScheduler(snapshotUtil, snapshotUtil2, (Dispatcher) ((DispatcherProvider) this.contextSource).get(), (ClockValue) ((ClockProvider) this.dataSource).get(), (LoggerValue) ((LoggerProvider) this.settingsSource).get());
        }
    }
}
