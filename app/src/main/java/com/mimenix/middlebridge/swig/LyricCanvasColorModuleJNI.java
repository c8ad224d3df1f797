/*
 * Declares the static native entry points for lyric canvas color nodes and tries to load the
 * middle-bridge library when the class is initialized. Any call through these methods therefore
 * happens after that load attempt.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricCanvasColorModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Instances hold no state; every member used is static.
     */
    public LyricCanvasColorModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229435).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 229434).a) {
            // A failed load is caught so class initialization still completes, and the native
            // methods then remain unlinked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long LyricCanvasColor_SWIGSmartPtrUpcast(long j);

    public static final native double LyricCanvasColor_getAlpha(long j, LyricCanvasColor lyricCanvasColor);

    public static final native String LyricCanvasColor_getColor(long j, LyricCanvasColor lyricCanvasColor);

    public static final native String LyricCanvasColor_getNodeName(long j, LyricCanvasColor lyricCanvasColor);

    public static final native void LyricCanvasColor_restoreByDiff(long j, LyricCanvasColor lyricCanvasColor, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_LyricCanvasColor(long j);
}
