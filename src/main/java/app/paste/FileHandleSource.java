/*
 * Reads a file handle sequentially into a segmented buffer, starting from a position this source
 * tracks. Because each source keeps its own position, several can read one handle independently.
 * Closing decrements the handle's open-stream count under its lock. The handle is released only
 * when that count reaches zero and a close has already been requested.
 */
package app.paste;

import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements ByteSource {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileHandleSource(FileHandle fileHandle, long position) {
        ComposeUtils.checkParam(fileHandle, "fileHandle");
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        ComposeUtils.checkParam(sink, "sink");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Reading starts at the saved position, and the field advances only after the loop, by the
        // number of bytes actually read.
        long position = this.position;
        FileHandle fileHandle = this.fileHandle;
        if (fileHandle == null) {
            throw null;
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringFormatter.concat("byteCount < 0: ", byteCount).toString());
        }
        long end = byteCount + position;
        long current = position;
        long j;
        // Fills writable segments until byteCount bytes have been read or readAt returns -1.
        while (true) {
            if (current < end) {
                Segment segment = sink.writableSegment(1);
                int i = segment.limit;
                // Each chunk is capped by the bytes still wanted and the room left in the
                // 8192-byte segment. For example, limit 8000 with 500 wanted reads at most 192.
                int min = (int) Math.min(end - current, 8192 - i);
                int readAt = fileHandle.readAt(current, segment.data, i, min);
                if (readAt != -1) {
                    segment.limit += readAt;
                    long j2 = readAt;
                    current += j2;
                    sink.size += j2;
                    continue;
                }
                // A segment that ended up empty is unlinked from the sink and returned to the
                // pool.
                if (segment.pos == segment.limit) {
                    sink.head = segment.unlink();
                    SegmentPool.recycle(segment);
                }
                // -1 is returned only when nothing was read in this call. A read that stopped
                // partway still returns its count.
                if (position == current) {
                    j = -1;
                    break;
                }
            }
            // Reached when the requested bytes are all read (byteCount 0 returns 0) or when the
            // end of the file comes after some bytes.
            j = current - position;
            break;
        }
        if (j != -1) {
            this.position += j;
        }
        return j;
    }

    @Override
    public final void close() {
        // A second close returns at once, so each source decrements the count only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        FileHandle fileHandle = this.fileHandle;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            int i = fileHandle.openStreamCount - 1;
            fileHandle.openStreamCount = i;
            // The handle stays open while other streams are still open or while no close has been
            // requested.
            if (i != 0) {
                return;
            }
            if (!fileHandle.closeRequested) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Release runs after the lock has been dropped.
        fileHandle.release();
    }
}
