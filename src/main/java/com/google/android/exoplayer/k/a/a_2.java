package com.google.android.exoplayer.k.a;

/**
 * Holds a set of flag bits for a buffer.
 */
public abstract class a_2 {
    // Input with this flag is passed on to the output without decoding.
    public static final int a = 1;
    // Output with this flag is returned to the free pool instead of being queued.
    public static final int b = 2;
    private int c;

    public void a() {
        this.c = 0;
    }

    public final void b(int flags) {
        this.c |= flags;
    }

    /**
     * True only when every bit in flag is set, not just one.
     */
    public final boolean a(int flag) {
        return (this.c & flag) == flag;
    }
}
