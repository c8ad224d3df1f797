/*
 * Java handle for a native path. The constructor creates it with nativeInit, the other native
 * methods take its address, and release frees it and resets the pointer to 0. finalize calls
 * release, so a path released explicitly is not freed a second time at collection.
 */
package com.zenlafen.skity;

public class SkityPath {
    private long nativePtr;

    public SkityPath() {
        nativePtr = nativeInit();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    private native long nativeInit();

    private native long nativeInitByPath(long otherPtr);

    private native void nativeRelease(long pathPtr);

    private native void nativeMoveTo(long pathPtr, float x, float y);

    private native void nativeLineTo(long pathPtr, float x, float y);

    private native void nativeClose(long pathPtr);

    private native void nativeRMoveTo(long pathPtr, float dx, float dy);

    private native void nativeRLineTo(long pathPtr, float dx, float dy);

    private native void nativeQuadTo(long pathPtr, float x1, float y1, float x2, float y2);

    private native void nativeRQuadTo(long pathPtr, float dx1, float dy1, float dx2, float dy2);

    private native void nativeCubicTo(long pathPtr, float x1, float y1, float x2, float y2, float x3, float y3);

    private native void nativeRCubicTo(long pathPtr, float x1, float y1, float x2, float y2, float x3, float y3);

    private native void nativeTransform(long pathPtr, float[] matrix);

    public void release() {
        // A 0 pointer means never created or already released, so the early return makes repeated
        // release calls do nothing.
        if (nativePtr == 0) {
            return;
        }
        nativeRelease(nativePtr);
        nativePtr = 0;
    }
}
