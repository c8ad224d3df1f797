/*
 * Java handle for a native canvas. The constructor creates it and stores its address in nativePtr,
 * and every other native method takes that address as canvasPtr. Drawing calls take paint and path
 * addresses from other native-backed objects as separate long arguments. The canvas is freed by
 * destroy, called directly or from finalize when the object is collected, which then resets the
 * pointer to 0.
 */
package com.zenlafen.skity;

import android.graphics.Bitmap;
import android.view.Surface;

import com.zenlafen.skity.util.SkityLog;

public class SkityCanvas {
    /**
     * Address of the native canvas; 0 means it was never created or has already been destroyed.
     */
    private long nativePtr;

    public SkityCanvas() {
        nativePtr = nativeCreateCanvas();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Logs an error whenever the pointer is 0, so a second destroy, such as finalize after an
     * explicit destroy, writes a log line and does nothing else.
     */
    private boolean isNativeReady() {
        if (nativePtr == 0) {
            SkityLog.logError("SkityCanvas", "checkNativeReady failed, ptr is 0");
        }
        return nativePtr != 0;
    }

    public void destroy() {
        if (!isNativeReady()) {
            return;
        }
        nativeDestroyCanvas(nativePtr);
        // Resetting to 0 after the native destroy stops later destroy or finalize calls from
        // freeing the same canvas twice.
        nativePtr = 0;
    }

    private native void nativeDrawText(long canvasPtr, String text, float x, float y, int font, long paintPtr);

    private native void nativeFlushCanvas(long canvasPtr);

    private native float nativeMeasureText(long canvasPtr, String text, long paintPtr);

    private native void nativeDrawCircle(long canvasPtr, float cx, float cy, float radius, long paintPtr);

    /**
     * Takes a source rectangle and a destination rectangle as left, top, right and bottom edges,
     * plus a cacheKey.
     */
    private native void nativeDrawBitmap(long canvasPtr, Bitmap bitmap, long paintPtr, float srcLeft, float srcTop, float srcRight, float srcBottom, float dstLeft, float dstTop, float dstRight, float dstBottom, long cacheKey);

    private native void nativeDrawColor(long canvasPtr, int color, int blendMode);

    private native void nativeDrawRect(long canvasPtr, float left, float top, float right, float bottom, long paintPtr);

    private native void nativeDrawRoundRect(long canvasPtr, float left, float top, float right, float bottom, float rx, float ry, long paintPtr);

    private native void nativeDrawPath(long canvasPtr, long pathPtr, long paintPtr);

    private native void nativeClipPath(long canvasPtr, long pathPtr, int op);

    private native void nativeClipRect(long canvasPtr, float left, float top, float right, float bottom, int op);

    private native void nativeOnSurfaceCreated(long canvasPtr, Surface surface);

    private native void nativeOnSurfaceChanged(long canvasPtr, int width, int height, Surface surface);

    private native void nativeOnSurfaceDestroyed(long canvasPtr);

    private native void nativeTranslate(long canvasPtr, float dx, float dy);

    private native void nativeScale(long canvasPtr, float sx, float sy);

    private native void nativeRotate(long canvasPtr, float radians, float px, float py);

    private native void nativeRestore(long canvasPtr);

    private native int nativeSave(long canvasPtr);

    private native int nativeSaveLayer(long canvasPtr, float x, float y, float width, float height, long paintPtr);

    private native void nativeRestoreToCount(long canvasPtr, int saveCount);

    private native long nativeCreateCanvas();

    private native void nativeDestroyCanvas(long canvasPtr);
}
