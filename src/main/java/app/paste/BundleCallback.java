/*
 * Binder-style callback interface that receives error, start, stop and update events, each
 * carrying its data in a Bundle.
 */
package app.paste;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void handleError(Bundle bundle);

    void handleStart(Bundle bundle);

    void handleStop(Bundle bundle);

    void handleUpdate(Bundle bundle);
}
