/*
 * Byte source with two forms, chosen by constructor. Form 1 reads from an InputStream into a
 * Buffer's segments and checks its TimeoutHolder before each read. Form 0 wraps another
 * SourceWrapper and brackets each read and close between enter and exit of an AsyncTimeout,
 * turning a timed-out call into the timeout's exception. timeout and toString pick their field by
 * the same kind value, and rethrow lets checked exceptions leave read and close without being
 * declared.
 */
package app.paste;

import java.io.IOException;
import java.io.InputStream;

public final class SourceWrapper implements ByteSource {
    public final int kind;
    /**
     * delegate holds the InputStream in form 1 and the AsyncTimeout in form 0; timeoutOrSource
     * holds the TimeoutHolder in form 1 and the wrapped source in form 0.
     */
    public final Object delegate;
    public final Object timeoutOrSource;

    public SourceWrapper(InputStream input, TimeoutHolder timeout) {
        this.kind = 1;
        ComposeUtils.checkParam(input, "input");
        this.delegate = input;
        this.timeoutOrSource = timeout;
    }

    public SourceWrapper(AsyncTimeout asyncTimeout, SourceWrapper source) {
        this.kind = 0;
        this.delegate = asyncTimeout;
        this.timeoutOrSource = source;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    SourceWrapper sourceWrapper = (SourceWrapper) this.timeoutOrSource;
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.delegate;
                    // The timeout is entered before the wrapped close, and exit is called on each
                    // way out.
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException catch below compile, since close() declares no exception
                            if (false) {
                                throw (IOException) null;
                            }
                            sourceWrapper.close();
                        } catch (IOException e) {
                            // An IOException becomes the timeout's exception, with the original as
                            // its cause, when exit reports that the timeout fired; otherwise it is
                            // rethrown unchanged.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // A close that finished normally still fails when exit reports that the
                    // timeout fired during it.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) this.delegate).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    ComposeUtils.checkParam(sink, "sink");
                    SourceWrapper sourceWrapper = (SourceWrapper) this.timeoutOrSource;
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.delegate;
                    asyncTimeout.enter();
                    long read;
                    try {
                        try {
                            // lets the IOException catch below compile, since read() declares no exception
                            if (false) {
                                throw (IOException) null;
                            }
                            read = sourceWrapper.read(sink, byteCount);
                        } catch (IOException e) {
                            // Same mapping as in close: an IOException is replaced by the
                            // timeout's exception only when exit reports that the timeout fired.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    ComposeUtils.checkParam(sink, "sink");
                    // A request for zero bytes returns 0 before any timeout check or segment
                    // allocation; a negative count throws IllegalArgumentException.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    if (byteCount < 0) {
                        String message = CommonHelpers.concat("byteCount < 0: ", byteCount);
                        throw new IllegalArgumentException(message.toString());
                    }
                    try {
                        ((TimeoutHolder) this.timeoutOrSource).throwIfReached();
                        // Asks for a segment with room for at least one byte and reads from the
                        // stream straight into its array.
                        Segment segment = sink.writableSegment(1);
                        // Copies at most the room left in the 8192-byte segment. Example: a limit
                        // of 8000 with byteCount 1000 allows 192 bytes.
                        int maxToCopy = (int) Math.min(byteCount, 8192 - segment.limit);
                        int bytesRead = ((InputStream) this.delegate).read(segment.data, segment.limit, maxToCopy);
                        if (bytesRead == -1) {
                            // At end of stream, a segment that holds no unread data is unlinked
                            // from the buffer head and returned to the pool, so no empty segment
                            // stays in the buffer; the method then returns -1.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.unlink();
                                SegmentPool.recycle(segment);
                            }
                            return -1L;
                        }
                        // Only the count the stream actually read advances the segment limit and
                        // the buffer size.
                        segment.limit += bytesRead;
                        sink.size += bytesRead;
                        return bytesRead;
                    } catch (AssertionError e) {
                        // AssertionErrors accepted by isAssertionIoError are rethrown as
                        // IOException; all others propagate unchanged.
                        if (PaymentHandlers.isAssertionIoError(e)) {
                            throw new IOException((Throwable) e);
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final TimeoutHolder timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.delegate;
            default:
                return (TimeoutHolder) this.timeoutOrSource;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder("AsyncTimeout.source(");
                sb.append((SourceWrapper) this.timeoutOrSource);
                sb.append(')');
                return sb.toString();
            }
            default: {
                StringBuilder sb2 = new StringBuilder("source(");
                sb2.append((InputStream) this.delegate);
                sb2.append(')');
                return sb2.toString();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throwing through the type parameter gets past the checked-exception rule; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
