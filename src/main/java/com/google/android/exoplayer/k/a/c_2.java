package com.google.android.exoplayer.k.a;

import com.google.android.exoplayer.SampleHolder;

public class c_2 extends a_2 {
    public final SampleHolder d = new SampleHolder(2);

    /**
     * Runs whenever e_2 lends this buffer out, so d.a() precedes each reuse.
     */
    public void a() {
        super.a();
        this.d.clearData();
    }
}
