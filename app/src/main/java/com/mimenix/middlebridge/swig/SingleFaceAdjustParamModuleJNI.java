/*
 * Declares the native accessors for SingleFaceAdjustParam: upcast, creation, deletion, and get/set
 * pairs for its adjust_params vector, disable_part string vector, enable flag and face_id string.
 * Vector-valued getters return a raw native address rather than a Java object. The matching
 * setters take both the vector's address and its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SingleFaceAdjustParamModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long SingleFaceAdjustParam_SWIGUpcast(long j);

    public final static native void delete_SingleFaceAdjustParam(long j);

    public final static native long new_SingleFaceAdjustParam();

    /**
     * The returned long is a native vector address, not a Java object; the caller must wrap it to
     * use it.
     */
    public final static native long SingleFaceAdjustParam_adjust_params_get(long j, SingleFaceAdjustParam singleFaceAdjustParam);

    public final static native void SingleFaceAdjustParam_adjust_params_set(long j, SingleFaceAdjustParam singleFaceAdjustParam, long j2, VectorOfAdjustSingleParam vectorOfAdjustSingleParam);

    public final static native long SingleFaceAdjustParam_disable_part_get(long j, SingleFaceAdjustParam singleFaceAdjustParam);

    public final static native void SingleFaceAdjustParam_disable_part_set(long j, SingleFaceAdjustParam singleFaceAdjustParam, long j2, VectorOfString vectorOfString);

    public final static native boolean SingleFaceAdjustParam_enable_get(long j, SingleFaceAdjustParam singleFaceAdjustParam);

    public final static native void SingleFaceAdjustParam_enable_set(long j, SingleFaceAdjustParam singleFaceAdjustParam, boolean z);

    public final static native String SingleFaceAdjustParam_face_id_get(long j, SingleFaceAdjustParam singleFaceAdjustParam);

    public final static native void SingleFaceAdjustParam_face_id_set(long j, SingleFaceAdjustParam singleFaceAdjustParam, String str);

    static {
        // The load error is ignored, so a missing library only shows up when one of the native
        // methods is first invoked.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259669).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SingleFaceAdjustParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259670).a) {
        }
    }

    /**
     * Called from SingleFaceAdjustParam's constructor when it owns the native object.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 259668).a) {
            Cleaner.create(obj,runnable);
        }
    }
}
