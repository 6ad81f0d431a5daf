package com.facebook.imagepipeline.memory;

import java.io.Closeable;

/**
 * Host shim for Fresco 1.5.0's NativeMemoryChunk, whose native library (imagepipeline) the
 * Robolectric host can't load: the same members over a Java byte array, so that images fetched
 * through Fresco can be held and decoded. aapt.sh leaves Fresco's own class out of the build.
 */
public class NativeMemoryChunk implements Closeable {

    private final byte[] bytes;
    private boolean closed;

    public NativeMemoryChunk(int size) {
        bytes = new byte[size];
    }

    public NativeMemoryChunk() {
        this(0);
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public int getSize() {
        return bytes.length;
    }

    /** Writes as many of count bytes as fit from offset on; returns how many. */
    public synchronized int write(int offset, byte[] source, int sourceOffset, int count) {
        int n = Math.max(0, Math.min(count, bytes.length - offset));
        System.arraycopy(source, sourceOffset, bytes, offset, n);
        return n;
    }

    /** Reads as many of count bytes as there are from offset on; returns how many. */
    public synchronized int read(int offset, byte[] target, int targetOffset, int count) {
        int n = Math.max(0, Math.min(count, bytes.length - offset));
        System.arraycopy(bytes, offset, target, targetOffset, n);
        return n;
    }

    public synchronized byte read(int offset) {
        return bytes[offset];
    }

    public void copy(int offset, NativeMemoryChunk other, int otherOffset, int count) {
        other.write(otherOffset, bytes, offset, Math.min(count, bytes.length - offset));
    }

    public long getNativePtr() {
        return 0;
    }
}
