/*
 * Declares the native entry points that create, delete and read or write the smart-crop request
 * and response objects, and loads the middle-bridge library when the class initializes. Wrapper
 * classes pass these a raw native address, and registerCleaner ties a wrapper's release routine to
 * the wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplySmartCropModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request-struct address into the address its base wrapper expects; the request
     * constructor passes the result to its superclass.
     */
    public static final native long ApplySmartCropReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ApplySmartCropReqStruct_seg_id_get(long cPtr, ApplySmartCropReqStruct applySmartCropReqStruct);

    public static final native void ApplySmartCropReqStruct_seg_id_set(long cPtr, ApplySmartCropReqStruct applySmartCropReqStruct, String str);

    public static final native long ApplySmartCropRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ApplySmartCropReqStruct(long cPtr);

    public static final native void delete_ApplySmartCropRespStruct(long cPtr);

    public static final native String kApplySmartCrop_get();

    public static final native long new_ApplySmartCropReqStruct();

    public static final native long new_ApplySmartCropRespStruct();

    static {
        // A failed load is caught and ignored here, so the error only appears when a native method
        // is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189917).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189916).a) {
            // Cleaner runs the runnable once, after obj becomes phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }

    public ApplySmartCropModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189918).a) {
        }
    }
}
