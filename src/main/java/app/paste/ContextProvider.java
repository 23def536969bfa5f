/*
 * Firebase Provider that builds a storage object on demand for the stored context and name.
 */
package app.paste;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ContextProvider implements Provider {
    public final int kind;
    public final Context context;
    public final String name;

    public ContextProvider(Context context, int kind, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        // Kind 0 uses the heartbeat controller's storage factory and any other kind uses
        // StorageHelper's factory; the factory is called again on each get.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.createStorage(this.context, this.name);
            default:
                String storageName = this.name;
                return StorageHelper.createStorage(this.context, storageName);
        }
    }
}
