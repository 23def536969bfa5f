/*
 * Immutable value record of a capture event with an id, a timestamp, a type and a structure.
 * equals and hashCode compare all four fields, so equal events land in the same hash bucket.
 */
package app.paste;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureType type;
    public final CompositeAdapter structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureType type, CompositeAdapter structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }

        // A null argument also ends here, because instanceof is false for null.
        if (o1 instanceof ContentCaptureEvent != true) {
            return false;
        }

        ContentCaptureEvent e1 = (ContentCaptureEvent) o1;

        int otherId = e1.id;

        if (id != otherId) {
            return false;
        }

        else if (timestamp != e1.timestamp) {
            return false;
        }

        else if (type != e1.type) {
            // The type is compared by reference, not with equals.
            return false;
        }

        else if (ComposeUtils.areEqual(structureCompat, e1.structureCompat) != true) {
            return false;
        }

        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result1 = id;
        result1 = result1 * 31;
        long ts = timestamp;

        // Folds the 64-bit timestamp to an int by XOR of its halves, e.g. timestamp 1L << 32
        // contributes 1.
        result1 = result1 + (int) (ts ^ ts >>> 32);
        result1 = result1 * 31;
        // type must be non-null here, since hashCode is called on it directly.
        result1 = result1 + type.hashCode();
        result1 = result1 * 31;
        // A null structure adds 0, so the multiplied result is returned unchanged.
        if (structureCompat == null) {
            return result1;
        }

        int result2 = result1 + structureCompat.hashCode();

        return result2;
    }

    @Override
    public final String toString() {
        String out = "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";

        return out;
    }

}
