package com.google.android.exoplayer.k.a;

/**
 * Buffer exchange: b() lends a free input, a(I) queues it, a() returns output.
 */
public interface b_2<I, O, E extends Exception> {
    O a() throws E;

    void a(I inputBuffer) throws E;

    I b() throws E;

    void flush();

    void release();
}
