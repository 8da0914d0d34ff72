// Stand-in for ExoPlayer r1.5.x SampleHolder (not served): only the members the in-source
// decoder classes use.
package com.google.android.exoplayer;

import java.nio.ByteBuffer;

/**
 * Holds one sample's data in a ByteBuffer that grows on demand.
 */
public final class SampleHolder {

    public static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

    public ByteBuffer data;

    private final int bufferReplacementMode;

    public SampleHolder(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    /** Makes room for length more bytes, replacing the buffer (keeping its content) when needed. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = createBuffer(length);
            return;
        }
        int capacity = data.capacity();
        int position = data.position();
        int required = position + length;
        if (capacity >= required) {
            return;
        }
        ByteBuffer newData = createBuffer(required);
        if (position > 0) {
            data.position(0);
            data.limit(position);
            newData.put(data);
        }
        data = newData;
    }

    public void clearData() {
        if (data != null) {
            data.clear();
        }
    }

    private ByteBuffer createBuffer(int size) {
        if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
            return ByteBuffer.allocate(size);
        } else if (bufferReplacementMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
            return ByteBuffer.allocateDirect(size);
        }
        int currentCapacity = data == null ? 0 : data.capacity();
        throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + size + ")");
    }
}
