package com.google.android.exoplayer.k.a;

import com.google.android.exoplayer.N;

public class c_2 extends a_2 {
    public final N d = new N(2);

    /**
     * Runs whenever e_2 lends this buffer out, so d.a() precedes each reuse.
     */
    public void a() {
        super.a();
        this.d.a();
    }
}
