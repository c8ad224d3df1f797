/*
 * Declares the JNI entry points for the update-mutable-material-lyric request and response
 * structs: smart-pointer upcasts, construction and deletion of each, a getter for a string
 * constant, and the request's params accessor. The accessor exchanges UpdateMutableMaterialParam
 * objects as raw pointers. The static initializer loads middle-bridge before any of these natives
 * can be called. registerCleaner ties native cleanup to the reachability of a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMutableMaterialLyricModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateMutableMaterialLyricReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the request's params; the Java getter turns a result of 0 into
     * null.
     */
    public static final native long UpdateMutableMaterialLyricReqStruct_params_get(long cPtr, UpdateMutableMaterialLyricReqStruct updateMutableMaterialLyricReqStruct);

    /**
     * The param's pointer and its wrapper travel together; the wrapper argument keeps the param
     * reachable while the call runs.
     */
    public static final native void UpdateMutableMaterialLyricReqStruct_params_set(long cPtr, UpdateMutableMaterialLyricReqStruct updateMutableMaterialLyricReqStruct, long paramPtr, UpdateMutableMaterialParam updateMutableMaterialParam);

    public static final native long UpdateMutableMaterialLyricRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateMutableMaterialLyricReqStruct(long cPtr);

    public static final native void delete_UpdateMutableMaterialLyricRespStruct(long cPtr);

    public static final native String kUpdateMutableMaterialLyric_get();

    public static final native long new_UpdateMutableMaterialLyricReqStruct();

    public static final native long new_UpdateMutableMaterialLyricRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271230).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so a missing library is only
                // noticed when a native method is first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 271229).a) {
            // obj should be the wrapper and runnable its static cleanup object, so that obj can
            // become unreachable and trigger the runnable.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateMutableMaterialLyricModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableMaterialLyricModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271231).a) {
        }
    }
}
