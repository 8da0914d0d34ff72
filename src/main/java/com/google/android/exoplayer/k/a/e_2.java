package com.google.android.exoplayer.k.a;

import java.util.LinkedList;

/**
 * Decodes on its own thread. Pools, queues and flags are shared under lock a; the decode call
 * itself runs outside the lock.
 */
public abstract class e_2<I extends c_2, O extends d_2, E extends Exception> extends Thread implements b_2<I, O, E> {
    // Free input buffers and how many of them are available.
    private final I[] d;
    private int f;
    // Free output buffers and how many of them are available.
    private final O[] e;
    private int g;
    // Input buffer handed out by b() and not yet queued.
    private I h;
    // Error returned by the last decode call.
    private E i;
    // Set by flush() and passed to the next decode call.
    private boolean j;
    private final Object a = new Object();
    /**
     * Inputs waiting to be decoded, oldest first.
     */
    private final LinkedList<I> b = new LinkedList();
    /**
     * Decoded outputs waiting for a(), oldest first.
     */
    private final LinkedList<O> c = new LinkedList();
    // Set by release() to stop the decode loop.
    private boolean k;

    public interface a_2<E> {
        void a(E e);
    }

    protected abstract E a(I inputBuffer, O outputBuffer, boolean flushed);

    protected abstract I c();

    protected abstract O d();

    /**
     * Both arrays are used as stacks of free buffers and start full. c() and d() run before any
     * subclass constructor body, so they must not rely on subclass fields.
     */
    protected e_2(I[] availableInputBuffers, O[] availableOutputBuffers) {
        this.d = availableInputBuffers;
        this.f = availableInputBuffers.length;
        for (int i = 0; i < this.f; i++) {
            this.d[i] = c();
        }
        this.e = availableOutputBuffers;
        this.g = availableOutputBuffers.length;
        for (int i2 = 0; i2 < this.g; i2++) {
            this.e[i2] = d();
        }
    }

    protected final void a(int size) {
        // Allowed only while every input buffer is free, so no buffer in use is resized.
        com.google.android.exoplayer.util.Assertions.checkState(this.f == this.d.length);
        for (I inputBuffer : this.d) {
            inputBuffer.d.ensureSpaceForWrite(size);
        }
    }

    /**
     * Returns the lent, queued and decoded buffers to the free pools. j makes the next decode call
     * see flushed=true and drops an output decoded across this flush.
     */
    public final void flush() {
        synchronized (this.a) {
            this.j = true;
            if (this.h != null) {
                I[] inputBuffers = this.d;
                int i = this.f;
                this.f = i + 1;
                inputBuffers[i] = this.h;
                this.h = null;
            }
            while (!this.b.isEmpty()) {
                I[] inputBuffers = this.d;
                int i = this.f;
                this.f = i + 1;
                inputBuffers[i] = (I) this.b.removeFirst();
            }
            while (!this.c.isEmpty()) {
                Object[] outputBuffers = this.e;
                int i2 = this.g;
                this.g = i2 + 1;
                outputBuffers[i2] = (O) this.c.removeFirst();
            }
        }
    }

    /**
     * Wakes the decode loop so it sees k and ends, then waits for the thread. An interrupt during
     * the wait is restored on the calling thread.
     */
    public void release() {
        synchronized (this.a) {
            this.k = true;
            this.a.notify();
        }
        try {
            join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void run() {
        try {
            while (f()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One decode step. Returns false to end the thread on release or on a decode error.
     */
    private boolean f() throws InterruptedException {
        O outputBuffer;
        I inputBuffer;
        boolean flushed;
        synchronized (this.a) {
            // Sleeps until an input is queued and an output is free, or release is asked.
            while (!this.k && !e()) {
                this.a.wait();
            }
            if (this.k) {
                return false;
            }
            inputBuffer = this.b.removeFirst();
            outputBuffer = this.e[--this.g];
            // Read and cleared under the lock so each flush is reported to one decode only.
            flushed = this.j;
            this.j = false;
        }
        // Cleared first so flags from the buffer's last use do not carry over.
        outputBuffer.a();
        // Flag 1 is copied to the output and the input is not decoded.
        if (inputBuffer.a(1)) {
            outputBuffer.b(1);
        } else {
            if (inputBuffer.a(2)) {
                outputBuffer.b(2);
            }
            this.i = a(inputBuffer, outputBuffer, flushed);
            if (this.i != null) {
                synchronized (this.a) {
                }
                return false;
            }
        }
        synchronized (this.a) {
            // Outputs decoded across a flush or marked with flag 2 go back to the free pool.
            if (this.j || outputBuffer.a(2)) {
                O[] outputBuffers = this.e;
                int i = this.g;
                this.g = i + 1;
                outputBuffers[i] = outputBuffer;
            } else {
                this.c.addLast(outputBuffer);
            }
            // The input returns to the free pool whether it was decoded or passed through.
            I[] inputBuffers = this.d;
            int i2 = this.f;
            this.f = i2 + 1;
            inputBuffers[i2] = inputBuffer;
        }
        return true;
    }

    private boolean e() {
        // Work exists only when an input is queued and an output slot is free.
        return !this.b.isEmpty() && this.g > 0;
    }

    /**
     * Rethrows a stored decode error first. Only one input may be lent at a time; returns null
     * when none is free.
     */
    public final I b() throws E {
        I dequeuedInputBuffer;
        synchronized (this.a) {
            h();
            com.google.android.exoplayer.util.Assertions.checkState(this.h == null);
            if (this.f == 0) {
                dequeuedInputBuffer = null;
            } else {
                I[] inputBuffers = this.d;
                int i = this.f - 1;
                this.f = i;
                dequeuedInputBuffer = inputBuffers[i];
                dequeuedInputBuffer.a();
                this.h = dequeuedInputBuffer;
            }
        }
        return dequeuedInputBuffer;
    }

    /**
     * Accepts only the buffer last lent by b(), then wakes the decoder if it can proceed.
     */
    public final void a(I inputBuffer) throws E {
        synchronized (this.a) {
            h();
            com.google.android.exoplayer.util.Assertions.checkArgument(inputBuffer == this.h);
            this.b.addLast(inputBuffer);
            g();
            this.h = null;
        }
    }

    public final O a() throws E {
        O outputBuffer;
        synchronized (this.a) {
            h();
            if (this.c.isEmpty()) {
                outputBuffer = null;
            } else {
                outputBuffer = this.c.removeFirst();
            }
        }
        return outputBuffer;
    }

    /**
     * A consumed output goes back to the free pool, which may let the decoder resume.
     */
    protected void a(O outputBuffer) {
        synchronized (this.a) {
            O[] outputBuffers = this.e;
            int i = this.g;
            this.g = i + 1;
            outputBuffers[i] = outputBuffer;
            g();
        }
    }

    private void g() {
        if (e()) {
            this.a.notify();
        }
    }

    /**
     * Once a decode error is stored, b(), a(I) and a() all throw it.
     */
    private void h() throws E {
        if (this.i != null) {
            throw this.i;
        }
    }
}
