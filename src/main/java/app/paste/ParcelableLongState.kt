/*
 * Holds a snapshot-aware mutable Long that can also be parcelled. The value lives in a chain of
 * LongStateRecords: reads go through SnapshotRuntime.readRecord, and writes take the runtime lock
 * to get a writable record, then notify the write. Only the current value goes into a parcel.
 */
package app.paste

import android.os.Parcel
import android.os.Parcelable

class ParcelableLongState(initial: Long) : StateRecordBase(), Parcelable, StateHolder<Long>, FloatReader<Long>, LongValueState {
    /**
     * Head of the record chain; the snapshot runtime may replace it through setFirstRecord.
     */
    private var firstRecord = create(initial)

    private fun create(initial: Long): LongStateRecord {
        val snapshot = SnapshotRuntime.current()
        val longStateRecord = LongStateRecord(snapshot.id(), initial)
        // When the current snapshot is not a RootSnapshot, a second record with id 1 and the same
        // value is linked as next, so the chain starts with two records.
        if (snapshot !is RootSnapshot) {
            longStateRecord.next = LongStateRecord(1, initial)
        }
        return longStateRecord
    }

    @Override
    override fun getFirstRecord(): SnapshotRecord {
        return this.firstRecord
    }

    @Override
    override fun setFirstRecord(record: SnapshotRecord) {
        // Any record that is not a LongStateRecord makes this cast throw.
        this.firstRecord = record as LongStateRecord
    }

    @Override
    override fun mergeRecords(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord): SnapshotRecord? {
        val currentValue = (current as LongStateRecord).value
        // The previous record is ignored: the merge returns current only when current and applied
        // hold the same value, so 5 and 5 merge while 5 and 6 give null.
        return if (currentValue != (applied as LongStateRecord).value) null else current
    }

    override fun getPolicy(): MutationPolicy<Long> {
        return Policies.defaultPolicy
    }

    override fun describeContents(): Int {
        return 0
    }

    override var value: Long
        get() = (SnapshotRuntime.readRecord(this.firstRecord, this) as LongStateRecord).value
        set(value) {
            updateValue(value)
        }

    fun updateValue(newValue: Long) {
        val current = SnapshotRuntime.currentRecord(this.firstRecord) as LongStateRecord
        // Setting the value it already holds, say 7 over 7, neither takes the lock nor notifies.
        if (current.value != newValue) {
            val record = this.firstRecord
            val snapshot: SnapshotHandle
            // The snapshot lookup and the writable-record update share the lock so both use one
            // snapshot; notifyWrite runs after the lock is released.
            synchronized(SnapshotRuntime.lock) {
                snapshot = SnapshotRuntime.current()
                (SnapshotRuntime.writableRecord(record, this, snapshot, current) as LongStateRecord).value = newValue
            }
            SnapshotRuntime.notifyWrite(snapshot, this)
        }
    }

    @Override
    override fun toString(): String {
        // Uses currentRecord rather than readRecord, unlike the getter.
        return "MutableLongState(value=" + (SnapshotRuntime.currentRecord(this.firstRecord) as LongStateRecord).value + ")@" + hashCode()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong((SnapshotRuntime.readRecord(this.firstRecord, this) as LongStateRecord).value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableLongState> = ParcelableCreator(13)
    }
}
