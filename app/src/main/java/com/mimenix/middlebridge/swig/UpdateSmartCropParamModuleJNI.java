/*
 * Declares the native functions for a smart-crop parameter update request and its response, and
 * loads the middle-bridge library that implements them. The request exposes six fields (cache
 * path, apply flag, ratio, segment id, stable and track speed), each through a get/set pair that
 * takes the native address and the Java wrapper. new_ functions allocate native structs and return
 * their addresses, delete_ functions free them, and the upcast functions return the base-type
 * pointer. createCleaner lets a wrapper free its struct once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSmartCropParamModuleJNI {
    /**
     * While null, every guarded body runs unchanged; a patch that handles a call skips that body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateSmartCropParamReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String UpdateSmartCropParamReqStruct_cache_path_get(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct);

    public static final native void UpdateSmartCropParamReqStruct_cache_path_set(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct, String value);

    /**
     * The apply flag crosses as a plain boolean, with no enum mapping.
     */
    public static final native boolean UpdateSmartCropParamReqStruct_is_apply_get(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct);

    public static final native void UpdateSmartCropParamReqStruct_is_apply_set(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct, boolean value);

    /**
     * ratio, stable and track_speed cross as raw ints with no conversion on the Java side.
     */
    public static final native int UpdateSmartCropParamReqStruct_ratio_get(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct);

    public static final native void UpdateSmartCropParamReqStruct_ratio_set(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct, int value);

    public static final native String UpdateSmartCropParamReqStruct_seg_id_get(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct);

    public static final native void UpdateSmartCropParamReqStruct_seg_id_set(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct, String value);

    public static final native int UpdateSmartCropParamReqStruct_stable_get(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct);

    public static final native void UpdateSmartCropParamReqStruct_stable_set(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct, int value);

    public static final native int UpdateSmartCropParamReqStruct_track_speed_get(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct);

    public static final native void UpdateSmartCropParamReqStruct_track_speed_set(long cPtr, UpdateSmartCropParamReqStruct updateSmartCropParamReqStruct, int value);

    public static final native long UpdateSmartCropParamRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Must be called at most once per address from new_UpdateSmartCropParamReqStruct.
     */
    public static final native void delete_UpdateSmartCropParamReqStruct(long cPtr);

    public static final native void delete_UpdateSmartCropParamRespStruct(long cPtr);

    /**
     * Needs no struct pointer; it reads a string constant from the native library.
     */
    public static final native String kUpdateSmartCropParam_get();

    /**
     * The caller owns the returned address until it passes it to
     * delete_UpdateSmartCropParamReqStruct.
     */
    public static final native long new_UpdateSmartCropParamReqStruct();

    public static final native long new_UpdateSmartCropParamRespStruct();

    // Load the native bridge library; a missing library is ignored.
    static {
        // Loading the same library that UpdateSmartCropApplySourceModuleJNI loads is harmless,
        // because System.loadLibrary ignores a library already loaded by the same class loader.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272472).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateSmartCropParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272473).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        // The cleanup is registered only when no patch takes over; otherwise the struct is freed
        // only by an explicit delete.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272471).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
