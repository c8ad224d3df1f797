/*
 * Declares the native entry points behind VideoRemoveAnimationsParam: create, delete, upcast to
 * ActionParam, and get/set pairs for anim_types and seg_id. The static initializer loads the
 * native library when the class is first initialized. registerCleaner lets the owning constructor
 * attach native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoRemoveAnimationsParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoRemoveAnimationsParam_SWIGUpcast(long j);

    /**
     * anim_types crosses as a raw address. The getter returns the address of a native vector, and
     * the setter takes such an address along with its VectorOfLVVEAnimType wrapper.
     */
    public static final native long VideoRemoveAnimationsParam_anim_types_get(long j, VideoRemoveAnimationsParam videoRemoveAnimationsParam);

    public static final native void VideoRemoveAnimationsParam_anim_types_set(long j, VideoRemoveAnimationsParam videoRemoveAnimationsParam, long j2, VectorOfLVVEAnimType vectorOfLVVEAnimType);

    /**
     * seg_id is passed by value as a Java String.
     */
    public static final native String VideoRemoveAnimationsParam_seg_id_get(long j, VideoRemoveAnimationsParam videoRemoveAnimationsParam);

    public static final native void VideoRemoveAnimationsParam_seg_id_set(long j, VideoRemoveAnimationsParam videoRemoveAnimationsParam, String str);

    public static final native void delete_VideoRemoveAnimationsParam(long j);

    public static final native long new_VideoRemoveAnimationsParam();

    /**
     * The Cleaner runs the runnable once obj is only phantom-reachable; a runnable referring to
     * obj would keep obj alive indefinitely.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 289258).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 289259).a) {
            try {
                // A failed load is swallowed, leaving the native methods unlinked until they are
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The constructor only performs the redirect check, since every member is static.
     */
    public VideoRemoveAnimationsParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289260).a) {
        }
    }
}
