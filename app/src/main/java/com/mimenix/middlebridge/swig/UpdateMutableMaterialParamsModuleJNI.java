/*
 * Declares the JNI entry points for the update-mutable-material-params request and response
 * structs: smart-pointer upcasts, construction and deletion of each, a getter for a string
 * constant, and the request's params accessor. That accessor exchanges UpdateMutableMaterialParam
 * objects as raw pointers, with the same shape as the lyric request's. The static initializer
 * loads middle-bridge when the class is first initialised. registerCleaner binds a cleanup
 * runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMutableMaterialParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateMutableMaterialParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the request's params, or 0 when there are none.
     */
    public static final native long UpdateMutableMaterialParamsReqStruct_params_get(long cPtr, UpdateMutableMaterialParamsReqStruct updateMutableMaterialParamsReqStruct);

    /**
     * The param wrapper is passed along with its pointer so it stays reachable while the native
     * setter runs.
     */
    public static final native void UpdateMutableMaterialParamsReqStruct_params_set(long cPtr, UpdateMutableMaterialParamsReqStruct updateMutableMaterialParamsReqStruct, long paramPtr, UpdateMutableMaterialParam updateMutableMaterialParam);

    public static final native long UpdateMutableMaterialParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateMutableMaterialParamsReqStruct(long cPtr);

    public static final native void delete_UpdateMutableMaterialParamsRespStruct(long cPtr);

    public static final native String kUpdateMutableMaterialParams_get();

    public static final native long new_UpdateMutableMaterialParamsReqStruct();

    public static final native long new_UpdateMutableMaterialParamsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271271).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so a missing library only surfaces when
                // one of these natives is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 271270).a) {
            // The runnable should hold no reference to obj, or obj never becomes unreachable and
            // the runnable never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMutableMaterialParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271272).a) {
        }
    }
}
