// Stand-in for the video-editing engine's (com.ss.android.ttve) hardware AVC encoder; no encoder
// runs, it keeps the resolution alignment the host sets.
package com.ss.android.ttve.mediacodec;

public class TEAvcEncoder {
    private static int encodeResolutionAlign = 16;

    public static void setEncodeResolutionAlign(int align) {
        encodeResolutionAlign = align;
    }

    public static int getEncodeResolutionAlign() {
        return encodeResolutionAlign;
    }
}
