/*
 * Turns incoming binder transactions into calls on the BundleCallback handlers. The base class
 * takes a string at construction and passes each transaction to handleTransaction. That method
 * reads one Bundle from the incoming parcel and dispatches it by transaction code. It never uses
 * the reply parcel or the flags.
 */
package app.paste;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStubBase implements BundleCallback {
    public BundleCallbackStub(String str) {
        super(str);
    }

    // Transaction codes 2 to 5 each carry a single Bundle.
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 2, 3, 4 and 5 map to handleStart, handleStop, handleUpdate and handleError. Any other code
        // returns false, leaving it unhandled.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return false;
                    }
                    // The Bundle is read before the check, so the check runs on what is left after
                    // that one value.
                    Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    ParcelHelper.checkNoRemainingData(parcel);
                    handleError(bundle);
                } else {
                    Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    ParcelHelper.checkNoRemainingData(parcel);
                    handleUpdate(bundle2);
                }
            } else {
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkNoRemainingData(parcel);
                handleStop(bundle3);
            }
        } else {
            Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.checkNoRemainingData(parcel);
            handleStart(bundle4);
        }
        // Reached only after one of the four handlers has run, because codes outside 2 to 5 have
        // already returned false.
        return true;
    }
}
