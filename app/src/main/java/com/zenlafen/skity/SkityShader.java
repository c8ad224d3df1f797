/*
 * Declares native calls that create a shader from two points, two colors, a flag and a positions
 * array, and that release it by address.
 */
package com.zenlafen.skity;

public class SkityShader {
    private static String TAG = "SkityShader";

    private native long nativeCreateShader(
            float x0,
            float y0,
            float x1,
            float y1,
            int color0,
            int color1,
            int flag,
            float[] pos);

    private native void nativeRelease(long nativePtr);
}
