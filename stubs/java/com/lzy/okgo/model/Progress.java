// Stand-in for OkGo's Progress (not served): only the members this app calls, on okhttp.
package com.lzy.okgo.model;

/** A snapshot of a download's progress. */
public final class Progress {

    /** Bytes done so far. */
    public final long currentSize;
    /** Total bytes, or -1 when the server did not say. */
    public final long totalSize;
    /** currentSize / totalSize in 0..1 (0 while the total is unknown, 1 when done). */
    public final float fraction;

    public Progress(long currentSize, long totalSize, boolean done) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = done ? 1f : totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }
}
