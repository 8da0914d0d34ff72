package com.google.android.exoplayer.k.a;

/**
 * Output buffer type for e_2; its flags are cleared before each decode.
 */
public abstract class d_2 extends a_2 {
    public long d;

    public abstract void b();
}
