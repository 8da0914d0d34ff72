package com.google.android.exoplayer.util.extensions;

/**
 * Holds a set of flag bits for a buffer.
 */
public abstract class Buffer {
    // Input with this flag is passed on to the output without decoding.
    public static final int FLAG_END_OF_STREAM = 1;
    // Output with this flag is returned to the free pool instead of being queued.
    public static final int FLAG_DECODE_ONLY = 2;
    /**
     * All flags live in one int; reset() zeroes every bit, while setFlag() only ever adds bits.
     */
    private int flags;

    public void reset() {
        this.flags = 0;
    }

    public final void setFlag(int flag) {
        this.flags |= flag;
    }

    /**
     * True only when every bit in flag is set, not just one.
     */
    public final boolean getFlag(int flag) {
        return (this.flags & flag) == flag;
    }
}
