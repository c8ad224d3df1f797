/*
 * Java handle for a native paint, created only when Skity is enabled, alongside Java-side defaults
 * for text size, stroke, colors, style, anti-aliasing and join. Availability is cached once it
 * turns true; a false answer is checked again by the next constructor. When Skity is unavailable,
 * nativePtr stays 0 and destroy does nothing. finalize calls destroy, so a paint destroyed
 * explicitly is not freed again at collection.
 */
package com.zenlafen.skity;

import android.graphics.Color;
import android.graphics.Paint;

import com.zenlafen.skity.util.LynxSkity;
import com.zenlafen.skity.util.SkityLog;

public class SkityPaint {
    private static String TAG = "SkityPaint";

    /**
     * Address of the native paint; it stays 0 when Skity is unavailable or after destroy.
     */
    private long nativePtr;

    private static float DEFAULT_TEXT_SIZE = 14.0f;
    private static float DEFAULT_STROKE_WIDTH = 1.0f;
    private static float DEFAULT_MITER_LIMIT = -1f;

    private float textSize = DEFAULT_TEXT_SIZE;
    private float strokeWidth = DEFAULT_STROKE_WIDTH;
    private int color = Color.BLACK;
    private int fillColor = Color.BLACK;
    private int strokeColor = Color.BLACK;
    private Paint.Style style = Paint.Style.FILL;
    private boolean antiAlias = true;
    private Paint.Join strokeJoin = Paint.Join.MITER;

    /**
     * Shared by all instances; once set to true it is never reset, so later constructors skip the
     * LynxSkity lookup.
     */
    private static boolean sAvailable;

    public SkityPaint() {
        init();
    }

    private void init() {
        if (!sAvailable) {
            sAvailable = LynxSkity.getInstance().isEnabled();
        }
        if (!sAvailable) {
            return;
        }
        // This check stops a second native paint from being created for an object that already
        // owns one; in that case an error is logged instead.
        if (nativePtr == 0) {
            nativePtr = nativeCreatePaint();
        } else {
            SkityLog.logError(TAG, "SkityPaint has already init");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    public void destroy() {
        // Returns at once when there is no native paint, so repeated destroy calls and a finalize
        // after an explicit destroy free the native paint only once.
        if (nativePtr == 0) {
            return;
        }
        nativeDestroyPaint(nativePtr);
        nativePtr = 0;
    }

    private native long nativeCreatePaint();

    private native void nativeDestroyPaint(long paintPtr);

    private native void nativeGetFontMetrics(long paintPtr, Paint.FontMetrics fm);

    private native float nativeMeasureText(long paintPtr, String text);

    private native void nativeSetAdjustStroke(long paintPtr, boolean adjustStroke);

    private native void nativeSetAlpha(long paintPtr, int a);

    private native void nativeSetAntiAlias(long paintPtr, boolean aa);

    private native void nativeSetColor(long paintPtr, int color);

    private native void nativeSetFillColor(long paintPtr, int color);

    private native void nativeSetDefaultTypeface(long paintPtr);

    private native void nativeSetStrokeJoin(long paintPtr, int join);

    private native void nativeSetStrokeWidth(long paintPtr, float width);

    private native void nativeSetStyle(long paintPtr, int style);

    private native void nativeSetStrokeColor(long paintPtr, int color);

    private native void nativeSetTextSize(long paintPtr, float textSize);

    private native void nativeSetXfermode(long paintPtr, int mode);

    private native void nativeSetColorFilter(long paintPtr, int color, int mode);

    private native void nativeClearColorFilter(long paintPtr);

    private native void nativeSetShader(long paintPtr, long shaderPtr);

    private native void nativeReset(long paintPtr);
}
