package app.paste

import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

// The AIDL stub base and parcel helpers under the names BundleCallbackStub gives them (Google's service-callback
// binder; the served play libraries hold them only under R8 names): a transaction for the stub's descriptor goes to
// handleTransaction; a nullable Parcelable is a presence int and its body.

abstract class BinderStubBase(private val descriptor: String) : Binder(), IInterface {
  init { attachInterface(this, descriptor) }
  override fun asBinder(): IBinder = this
  @Throws(android.os.RemoteException::class)
  abstract fun handleTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean
  override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
    if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
    data.enforceInterface(descriptor)
    return handleTransaction(code, data, reply, flags)
  }
}

object ParcelHelper {
  @JvmStatic fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
    if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
  @JvmStatic fun checkNoRemainingData(parcel: Parcel) {
    val left = parcel.dataAvail()
    if (left > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
  }
}
