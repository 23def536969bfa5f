/*
 * Snapshot record holding one float: assign copies another record's value, and create clones this
 * value under a new snapshot id.
 */
package app.paste

class FloatStateRecord(
    snapshotId: Long,
    var value: Float) : SnapshotRecord(snapshotId)
{
    override fun assign(value: SnapshotRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(begin: Long): SnapshotRecord = FloatStateRecord(begin, value)

}
