package com.google.android.exoplayer.util.extensions;

/**
 * Output buffer type for SimpleDecoder; its flags are cleared before each decode.
 */
public abstract class OutputBuffer extends Buffer {
    /**
     * reset() does not clear this, so a reused buffer keeps its old timestamp until it is
     * overwritten.
     */
    public long timestampUs;

    public abstract void release();
}
