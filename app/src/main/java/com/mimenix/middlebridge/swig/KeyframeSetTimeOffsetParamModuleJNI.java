/*
 * Declares the native functions for the time-offset parameter object and loads the middle-bridge
 * library during class initialization. The object has three fields, each with a get and set pair:
 * keyframe_id and seg_id as strings, play_head as a long. new_KeyframeSetTimeOffsetParam creates
 * an object whose address the wrapper's no-argument constructor adopts with ownership, and
 * delete_KeyframeSetTimeOffsetParam frees it via deleteNative. Field accessors take the native
 * address and the Java wrapper first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeSetTimeOffsetParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Converts the parameter's address into the one the ActionParam base class uses.
     */
    public static final native long KeyframeSetTimeOffsetParam_SWIGUpcast(long j);

    public static final native String KeyframeSetTimeOffsetParam_keyframe_id_get(long j, KeyframeSetTimeOffsetParam keyframeSetTimeOffsetParam);

    /**
     * The new string value is passed after the address and wrapper.
     */
    public static final native void KeyframeSetTimeOffsetParam_keyframe_id_set(long j, KeyframeSetTimeOffsetParam keyframeSetTimeOffsetParam, String str);

    public static final native long KeyframeSetTimeOffsetParam_play_head_get(long j, KeyframeSetTimeOffsetParam keyframeSetTimeOffsetParam);

    /**
     * The new play_head value is a long passed last.
     */
    public static final native void KeyframeSetTimeOffsetParam_play_head_set(long j, KeyframeSetTimeOffsetParam keyframeSetTimeOffsetParam, long j2);

    public static final native String KeyframeSetTimeOffsetParam_seg_id_get(long j, KeyframeSetTimeOffsetParam keyframeSetTimeOffsetParam);

    public static final native void KeyframeSetTimeOffsetParam_seg_id_set(long j, KeyframeSetTimeOffsetParam keyframeSetTimeOffsetParam, String str);

    public static final native void delete_KeyframeSetTimeOffsetParam(long j);

    /**
     * Returns the address of a newly created native parameter object.
     */
    public static final native long new_KeyframeSetTimeOffsetParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A load failure is caught and ignored, so initialization completes; each native method
        // then throws UnsatisfiedLinkError when called.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 225802).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public KeyframeSetTimeOffsetParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225803).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once after obj becomes phantom reachable; the runnable must
     * not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 225801).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
