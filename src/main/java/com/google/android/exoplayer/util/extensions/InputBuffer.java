package com.google.android.exoplayer.util.extensions;

import com.google.android.exoplayer.SampleHolder;

public class InputBuffer extends Buffer {
    /**
     * One holder per buffer, created once and reused on every lend; setInitialInputBufferSize()
     * grows its space.
     */
    public final SampleHolder sampleHolder = new SampleHolder(SampleHolder.BUFFER_REPLACEMENT_MODE_DIRECT);

    /**
     * Runs whenever SimpleDecoder lends this buffer out, so clearData() precedes each reuse.
     */
    public void reset() {
        super.reset();
        this.sampleHolder.clearData();
    }
}
