/*
 * Declares native constructors, destructors and field accessors for two plain native structs: a
 * face-detect result and a face-detect parameter set. Each field has a _get/_set pair, and every
 * accessor takes the struct's address plus its Java wrapper. The class also loads the
 * "middle-bridge" library at initialisation. It offers registerCleaner so that owning wrappers can
 * free their struct when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FaceDetectParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the address of a newly allocated native result struct. An owning wrapper releases
     * each such address with delete_DigitalHumanFaceDetectResult.
     */
    public final static native long new_DigitalHumanFaceDetectResult();

    /**
     * The error code and sub error code cross as Java ints. The setters write into the native
     * struct at the given address.
     */
    public final static native int DigitalHumanFaceDetectResult_error_code_get(long addr, DigitalHumanFaceDetectResult obj);

    public final static native void DigitalHumanFaceDetectResult_error_code_set(long addr, DigitalHumanFaceDetectResult obj, int value);

    public final static native int DigitalHumanFaceDetectResult_sub_error_code_get(long addr, DigitalHumanFaceDetectResult obj);

    public final static native void DigitalHumanFaceDetectResult_sub_error_code_set(long addr, DigitalHumanFaceDetectResult obj, int value);

    public final static native String DigitalHumanFaceDetectResult_detail_get(long addr, DigitalHumanFaceDetectResult obj);

    public final static native void DigitalHumanFaceDetectResult_detail_set(long addr, DigitalHumanFaceDetectResult obj, String value);

    /**
     * The success_pts value crosses as a Java long, in both the getter and the setter.
     */
    public final static native long DigitalHumanFaceDetectResult_success_pts_get(long addr, DigitalHumanFaceDetectResult obj);

    public final static native void DigitalHumanFaceDetectResult_success_pts_set(long addr, DigitalHumanFaceDetectResult obj, long value);

    public final static native void delete_DigitalHumanFaceDetectResult(long addr);

    /**
     * Allocates the native parameter struct, whose fields are read and written one at a time
     * through the accessors below.
     */
    public final static native long new_DigitalHumanFaceDetectParam();

    public final static native boolean DigitalHumanFaceDetectParam_only_check_has_get(long addr, DigitalHumanFaceDetectParam obj);

    public final static native void DigitalHumanFaceDetectParam_only_check_has_set(long addr, DigitalHumanFaceDetectParam obj, boolean value);

    public final static native String DigitalHumanFaceDetectParam_config_path_get(long addr, DigitalHumanFaceDetectParam obj);

    public final static native void DigitalHumanFaceDetectParam_config_path_set(long addr, DigitalHumanFaceDetectParam obj, String value);

    public final static native String DigitalHumanFaceDetectParam_material_path_get(long addr, DigitalHumanFaceDetectParam obj);

    public final static native void DigitalHumanFaceDetectParam_material_path_set(long addr, DigitalHumanFaceDetectParam obj, String value);

    public final static native String DigitalHumanFaceDetectParam_model_dir_get(long addr, DigitalHumanFaceDetectParam obj);

    public final static native void DigitalHumanFaceDetectParam_model_dir_set(long addr, DigitalHumanFaceDetectParam obj, String value);

    /**
     * The time range comes back as a raw native address instead of a TimeRange object.
     */
    public final static native long DigitalHumanFaceDetectParam_time_range_get(long addr, DigitalHumanFaceDetectParam obj);

    /**
     * rmin carries the TimeRange's native address and rmax its Java wrapper, mirroring the
     * address-plus-object pair used for the struct itself.
     */
    public final static native void DigitalHumanFaceDetectParam_time_range_set(long addr, DigitalHumanFaceDetectParam obj, long rmin, TimeRange rmax);

    public final static native String DigitalHumanFaceDetectParam_cache_dir_get(long addr, DigitalHumanFaceDetectParam obj);

    public final static native void DigitalHumanFaceDetectParam_cache_dir_set(long addr, DigitalHumanFaceDetectParam obj, String value);

    public final static native void delete_DigitalHumanFaceDetectParam(long addr);

    /**
     * Registers runnable to run once obj becomes phantom reachable. This is skipped when an
     * installed patch reports that it handled the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211899).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A load failure is swallowed here, so it surfaces later as UnsatisfiedLinkError from the
        // first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 211900).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public FaceDetectParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 211901).a) {
        }
    }
}
