/*
 * Streams decompressed bytes. Each read lends the readable span of the upstream buffer's head
 * segment to the Inflater, inflates straight into a writable segment of the sink, and then skips
 * only the input the Inflater consumed. heldBytes tracks how much of the lent span the Inflater
 * still holds. The loop runs until output appears, the stream ends, or input runs dry. close ends
 * the Inflater and closes the source once.
 */
package app.paste;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    public final BufferedSource source;
    public final Inflater inflater;
    public int heldBytes;
    public boolean closed;

    public InflaterSource(BufferedSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer sink, long j) {
        try {
            ComposeSupport.checkNotNullParameter(sink, "sink");
            while (true) {
                Inflater inflater = this.inflater;
                // A negative count leaves the loop and ends in the IllegalArgumentException below;
                // this check runs before the closed check.
                if (j < 0) {
                    break;
                }
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                long inflated;
                // A zero-byte request inflates nothing but still reaches the end-of-stream checks,
                // so it can return -1 or throw.
                if (j != 0) {
                    try {
                        Segment segment = sink.writableSegment(1);
                        // Output is capped by the free room in one 8192-byte segment. Example:
                        // with limit 8000 and a request for 1000, at most 192 bytes come back.
                        int min = (int) Math.min(j, 8192 - segment.limit);
                        if (inflater.needsInput() && !this.source.exhausted()) {
                            Segment head = this.source.buffer.head;
                            ComposeSupport.checkNotNull(head);
                            int i = head.limit;
                            int i2 = head.pos;
                            int i3 = i - i2;
                            this.heldBytes = i3;
                            inflater.setInput(head.data, i2, i3);
                        }
                        int inflate = inflater.inflate(segment.data, segment.limit, min);
                        int i4 = this.heldBytes;
                        if (i4 != 0) {
                            // Consumed input is what was lent minus what is still remaining.
                            // Example: 100 lent and 30 remaining skips 70 from the source and
                            // leaves heldBytes at 30.
                            int remaining = i4 - inflater.getRemaining();
                            this.heldBytes -= remaining;
                            this.source.skip(remaining);
                        }
                        if (inflate > 0) {
                            segment.limit += inflate;
                            sink.size += inflate;
                            inflated = inflate;
                        } else {
                            // A segment that got nothing and holds no data is unlinked from the
                            // sink and recycled, so the sink keeps no empty head.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            inflated = 0L;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                } else {
                    inflated = 0L;
                }
                if (inflated > 0) {
                    return inflated;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                // With no output and no end of stream, the Inflater needs more input. An exhausted
                // source means the compressed data was cut short; otherwise the loop feeds more.
                if (this.source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            String s = StringFormatter.concat("byteCount < 0: ", j);
            throw new IllegalArgumentException(s.toString());
        } catch (Throwable th) {
            // Any failure is rethrown unchanged, so DataFormatException arrives wrapped in
            // IOException and EOFException arrives as is.
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.upstream.timeout();
    }

    @Override
    public final void close() {
        // Repeated close calls return early, so the Inflater is ended and the source closed only
        // once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
