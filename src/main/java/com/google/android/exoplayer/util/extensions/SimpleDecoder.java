package com.google.android.exoplayer.util.extensions;

import java.util.LinkedList;

/**
 * Decodes on its own thread. Pools, queues and flags are shared under lock; the decode call
 * itself runs outside the lock.
 */
public abstract class SimpleDecoder<I extends InputBuffer, O extends OutputBuffer, E extends Exception> extends Thread implements Decoder<I, O, E> {
    // Free input buffers and how many of them are available.
    private final I[] availableInputBuffers;
    /**
     * The count is also the next empty slot: entries below it are free buffers, pushed and popped
     * at the top.
     */
    private int availableInputBufferCount;
    // Free output buffers and how many of them are available.
    private final O[] availableOutputBuffers;
    /**
     * Same stack rule as the input pool; the decode thread pops here and releaseOutputBuffer()
     * pushes.
     */
    private int availableOutputBufferCount;
    // Input buffer handed out by dequeueInputBuffer() and not yet queued.
    private I dequeuedInputBuffer;
    // Error returned by the last decode call.
    private E exception;
    // Set by flush() and passed to the next decode call.
    private boolean flushed;
    /**
     * Guards every mutable field above and is the only monitor the decode thread waits on.
     */
    private final Object lock = new Object();
    /**
     * Inputs waiting to be decoded, oldest first.
     */
    private final LinkedList<I> queuedInputBuffers = new LinkedList();
    /**
     * Decoded outputs waiting for dequeueOutputBuffer(), oldest first.
     */
    private final LinkedList<O> queuedOutputBuffers = new LinkedList();
    // Set by release() to stop the decode loop.
    private boolean released;

    public interface EventListener<E> {
        void onDecoderError(E e);
    }

    /**
     * Runs on the decode thread without the lock. A null result is success; a non-null error is
     * stored and ends the thread. flushed is true for the first decode after flush().
     */
    protected abstract E decode(I inputBuffer, O outputBuffer, boolean flushed);

    protected abstract I createInputBuffer();

    protected abstract O createOutputBuffer();

    /**
     * Both arrays are used as stacks of free buffers and start full. createInputBuffer() and
     * createOutputBuffer() run before any subclass constructor body, so they must not rely on
     * subclass fields.
     */
    protected SimpleDecoder(I[] availableInputBuffers, O[] availableOutputBuffers) {
        this.availableInputBuffers = availableInputBuffers;
        this.availableInputBufferCount = availableInputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = availableOutputBuffers;
        this.availableOutputBufferCount = availableOutputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
    }

    /**
     * size goes to each holder's ensureSpaceForWrite(); call this before the first input is lent.
     */
    protected final void setInitialInputBufferSize(int size) {
        // Allowed only while every input buffer is free, so no buffer in use is resized.
        com.google.android.exoplayer.util.Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (I inputBuffer : this.availableInputBuffers) {
            inputBuffer.sampleHolder.ensureSpaceForWrite(size);
        }
    }

    /**
     * Returns the lent, queued and decoded buffers to the free pools. flushed makes the next decode call
     * see flushed=true and drops an output decoded across this flush.
     */
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            if (this.dequeuedInputBuffer != null) {
                I[] inputBuffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                // Each buffer sits in only one place at a time (pool, lent slot, a queue or the
                // running decode step), so these pushes stay inside the array.
                this.availableInputBufferCount = i + 1;
                inputBuffers[i] = this.dequeuedInputBuffer;
                this.dequeuedInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                I[] inputBuffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                inputBuffers[i] = (I) this.queuedInputBuffers.removeFirst();
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                Object[] outputBuffers = this.availableOutputBuffers;
                int i2 = this.availableOutputBufferCount;
                this.availableOutputBufferCount = i2 + 1;
                outputBuffers[i2] = (O) this.queuedOutputBuffers.removeFirst();
            }
        }
    }

    /**
     * Wakes the decode loop so it sees released and ends, then waits for the thread. An interrupt during
     * the wait is restored on the calling thread.
     */
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            // A single notify() is enough because only the decode thread ever waits on this lock.
            this.lock.notify();
        }
        try {
            // Must not be called on the decode thread itself, since join() would then wait forever
            // on its own thread.
            join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Body of the decode thread; it ends once decode() returns false.
     */
    public final void run() {
        try {
            while (decode()) {
            }
        } catch (InterruptedException e) {
            // An interrupt during wait() ends the thread with an unchecked error rather than a
            // stored decode error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * One decode step. Returns false to end the thread on release or on a decode error.
     */
    private boolean decode() throws InterruptedException {
        O outputBuffer;
        I inputBuffer;
        boolean flushed;
        synchronized (this.lock) {
            // Sleeps until an input is queued and an output is free, or release is asked.
            while (!this.released && !canDecodeBuffer()) {
                this.lock.wait();
            }
            if (this.released) {
                // Release wins over pending work: inputs still queued are left undecoded.
                return false;
            }
            inputBuffer = this.queuedInputBuffers.removeFirst();
            // Pops the top of the free output stack; canDecodeBuffer() has already ensured the
            // count is above zero.
            outputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
            // Read and cleared under the lock so each flush is reported to one decode only.
            flushed = this.flushed;
            this.flushed = false;
        }
        // Cleared first so flags from the buffer's last use do not carry over.
        outputBuffer.reset();
        // An end of stream is copied to the output and the input is not decoded.
        if (inputBuffer.getFlag(Buffer.FLAG_END_OF_STREAM)) {
            outputBuffer.setFlag(Buffer.FLAG_END_OF_STREAM);
        } else {
            if (inputBuffer.getFlag(Buffer.FLAG_DECODE_ONLY)) {
                outputBuffer.setFlag(Buffer.FLAG_DECODE_ONLY);
            }
            this.exception = decode(inputBuffer, outputBuffer, flushed);
            // On error the thread ends with this input and output outside both pools; callers get
            // the error on their next buffer call.
            if (this.exception != null) {
                synchronized (this.lock) {
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // Outputs decoded across a flush or marked decode-only go back to the free pool.
            if (this.flushed || outputBuffer.getFlag(Buffer.FLAG_DECODE_ONLY)) {
                O[] outputBuffers = this.availableOutputBuffers;
                int i = this.availableOutputBufferCount;
                this.availableOutputBufferCount = i + 1;
                outputBuffers[i] = outputBuffer;
            } else {
                // dequeueOutputBuffer() hands outputs back in the order they were decoded.
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input returns to the free pool whether it was decoded or passed through.
            I[] inputBuffers = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            inputBuffers[i2] = inputBuffer;
        }
        return true;
    }

    private boolean canDecodeBuffer() {
        // Work exists only when an input is queued and an output slot is free.
        return !this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0;
    }

    /**
     * Rethrows a stored decode error first. Only one input may be lent at a time; returns null
     * when none is free.
     */
    public final I dequeueInputBuffer() throws E {
        I dequeuedInputBuffer;
        synchronized (this.lock) {
            maybeThrowException();
            com.google.android.exoplayer.util.Assertions.checkState(this.dequeuedInputBuffer == null);
            if (this.availableInputBufferCount == 0) {
                dequeuedInputBuffer = null;
            } else {
                I[] inputBuffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount - 1;
                this.availableInputBufferCount = i;
                dequeuedInputBuffer = inputBuffers[i];
                // Reset on lend rather than on return, so buffers that flush() put back are also
                // cleared before reuse.
                dequeuedInputBuffer.reset();
                this.dequeuedInputBuffer = dequeuedInputBuffer;
            }
        }
        return dequeuedInputBuffer;
    }

    /**
     * Accepts only the buffer last lent by dequeueInputBuffer(), then wakes the decoder if it can proceed.
     */
    public final void queueInputBuffer(I inputBuffer) throws E {
        synchronized (this.lock) {
            maybeThrowException();
            com.google.android.exoplayer.util.Assertions.checkArgument(inputBuffer == this.dequeuedInputBuffer);
            this.queuedInputBuffers.addLast(inputBuffer);
            // The notify takes effect only once this lock is released, so the decode thread also
            // sees dequeuedInputBuffer cleared.
            maybeNotifyDecodeLoop();
            this.dequeuedInputBuffer = null;
        }
    }

    public final O dequeueOutputBuffer() throws E {
        O outputBuffer;
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty()) {
                outputBuffer = null;
            } else {
                // The returned buffer stays out of both pools until releaseOutputBuffer() takes it
                // back.
                outputBuffer = this.queuedOutputBuffers.removeFirst();
            }
        }
        return outputBuffer;
    }

    /**
     * A consumed output goes back to the free pool, which may let the decoder resume.
     */
    protected void releaseOutputBuffer(O outputBuffer) {
        synchronized (this.lock) {
            O[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            outputBuffers[i] = outputBuffer;
            maybeNotifyDecodeLoop();
        }
    }

    /**
     * Callers must hold the lock; notify() without owning the monitor throws
     * IllegalMonitorStateException.
     */
    private void maybeNotifyDecodeLoop() {
        if (canDecodeBuffer()) {
            this.lock.notify();
        }
    }

    /**
     * Once a decode error is stored, dequeueInputBuffer(), queueInputBuffer(I) and
     * dequeueOutputBuffer() all throw it.
     */
    private void maybeThrowException() throws E {
        if (this.exception != null) {
            // Nothing in this class clears the stored error, so it is thrown again even after
            // flush().
            throw this.exception;
        }
    }
}
