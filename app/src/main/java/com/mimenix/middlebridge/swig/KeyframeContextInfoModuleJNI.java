/*
 * Declares the JNI entry points for the native keyframe context record: construction, destruction
 * and getter and setter pairs for the three fields, each accessor taking the raw address and the
 * Java handle. The static initializer loads the middle-bridge library once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeContextInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native double KeyframeContextInfo_capture_width_get(long j, KeyframeContextInfo keyframeContextInfo);

    public static final native void KeyframeContextInfo_capture_width_set(long j, KeyframeContextInfo keyframeContextInfo, double d);

    public static final native long KeyframeContextInfo_play_head_get(long j, KeyframeContextInfo keyframeContextInfo);

    public static final native void KeyframeContextInfo_play_head_set(long j, KeyframeContextInfo keyframeContextInfo, long j2);

    public static final native double KeyframeContextInfo_track_px_per_ms_get(long j, KeyframeContextInfo keyframeContextInfo);

    public static final native void KeyframeContextInfo_track_px_per_ms_set(long j, KeyframeContextInfo keyframeContextInfo, double d);

    public static final native void delete_KeyframeContextInfo(long j);

    public static final native long new_KeyframeContextInfo();

    public KeyframeContextInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 225705);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // A load failure is swallowed, so the class still initializes and the first native call
        // fails with UnsatisfiedLinkError instead.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 225704).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Ties the runnable to obj through sun.misc.Cleaner, which runs it once after obj becomes
     * phantom reachable; the runnable must not reference obj, or obj never becomes so.
     */
    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 225703).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
