/*
 * Declares the static native entry points for lyric keyframes nodes and loads the middle-bridge
 * library on class initialization. It also provides registerCleaner, which ties a cleanup runnable
 * to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LyricKeyframesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LyricKeyframesModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229451).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 229450).a) {
            // A load failure is swallowed so the class still initializes; the native methods then
            // stay unlinked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * When a redirect reports the call handled, no cleaner is created and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 229449).a) {
            return;
        }
        // The runnable runs once after obj becomes phantom reachable, so it must not refer to obj.
        // The returned Cleaner need not be kept because the Cleaner class holds created cleaners
        // itself.
        Cleaner.create(obj, runnable);
    }

    public static final native long LyricKeyframes_SWIGSmartPtrUpcast(long j);

    public static final native long LyricKeyframes_getCommonKeyframes(long j, LyricKeyframes lyricKeyframes);

    public static final native long LyricKeyframes_getLyricKeyframes(long j, LyricKeyframes lyricKeyframes);

    public static final native String LyricKeyframes_getNodeName(long j, LyricKeyframes lyricKeyframes);

    public static final native void LyricKeyframes_resetIsDirty(long j, LyricKeyframes lyricKeyframes);

    public static final native void LyricKeyframes_restoreByDiff(long j, LyricKeyframes lyricKeyframes, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_LyricKeyframes(long j);
}
