/*
 * Declares the native entry points for the lyric motion-blur request and response structs and
 * loads the middle-bridge library when the class initializes. The request exposes a String
 * segment_id accessor pair and the response a boolean is_need_motion_blur pair, each taking the
 * raw pointer and its wrapper. Allocation, deletion, upcasts and a String getter complete the set.
 * createCleaner registers a Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsLyricEffectNeedMotionBlurModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long IsLyricEffectNeedMotionBlurReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Reads segment_id as a Java String from the request struct at ptr.
     */
    public static final native String IsLyricEffectNeedMotionBlurReqStruct_segment_id_get(long ptr, IsLyricEffectNeedMotionBlurReqStruct struct);

    /**
     * Writes value into the segment_id field of the request struct at ptr.
     */
    public static final native void IsLyricEffectNeedMotionBlurReqStruct_segment_id_set(long ptr, IsLyricEffectNeedMotionBlurReqStruct struct, String value);

    public static final native long IsLyricEffectNeedMotionBlurRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Reads the motion-blur flag from the response struct at ptr.
     */
    public static final native boolean IsLyricEffectNeedMotionBlurRespStruct_is_need_motion_blur_get(long ptr, IsLyricEffectNeedMotionBlurRespStruct struct);

    public static final native void IsLyricEffectNeedMotionBlurRespStruct_is_need_motion_blur_set(long ptr, IsLyricEffectNeedMotionBlurRespStruct struct, boolean value);

    public static final native String kIsLyricEffectNeedMotionBlur_get();

    public static final native void delete_IsLyricEffectNeedMotionBlurReqStruct(long ptr);

    public static final native void delete_IsLyricEffectNeedMotionBlurRespStruct(long ptr);

    public static final native long new_IsLyricEffectNeedMotionBlurReqStruct();

    public static final native long new_IsLyricEffectNeedMotionBlurRespStruct();

    static {
        // Runs unless a redirect handles static initialization. A failed load is caught so the
        // class still initializes, and the native methods then throw UnsatisfiedLinkError when
        // called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 225171).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public IsLyricEffectNeedMotionBlurModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225172);
        }
    }

    /**
     * Cleaner.create invokes the Runnable once obj becomes phantom reachable; a Runnable that
     * referenced obj would keep it reachable and never run.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 225170).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
