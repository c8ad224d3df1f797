/*
 * Declares the native entry points that create, delete and upcast the crop-cover request and
 * response structs and access the request's params, plus a helper that attaches cleanup runnables
 * to a Cleaner. The static initializer loads the middle-bridge library when the class is first
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CropCoverModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CropCoverModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205684).a) {
            ;
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 205682).a) {
            // Cleaner runs cleanup once, after owner becomes phantom reachable; if cleanup
            // referenced owner, that would never happen.
            Cleaner.create(owner, cleanup);
        }
    }

    public static final native long CropCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw native address; callers treat 0 as no params.
     */
    public static final native long CropCoverReqStruct_params_get(long cPtr, CropCoverReqStruct self);

    public static final native void CropCoverReqStruct_params_set(long cPtr, CropCoverReqStruct self, long paramsPtr, CropCoverParam params);

    public static final native long CropCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CropCoverReqStruct(long cPtr);

    public static final native void delete_CropCoverRespStruct(long cPtr);

    public static final native String kCropCover_get();

    public static final native long new_CropCoverReqStruct();

    public static final native long new_CropCoverRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 205683).a) {
            try {
                // A load failure is swallowed here, so it shows up later as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                ;
            }

        }
    }
}
