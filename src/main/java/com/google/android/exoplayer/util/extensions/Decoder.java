package com.google.android.exoplayer.util.extensions;

/**
 * Buffer exchange: dequeueInputBuffer() lends a free input, queueInputBuffer(I) queues it,
 * dequeueOutputBuffer() returns output.
 */
public interface Decoder<I, O, E extends Exception> {
    /**
     * E is the checked error type that each buffer exchange call may throw.
     */
    O dequeueOutputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    I dequeueInputBuffer() throws E;

    void flush();

    void release();
}
