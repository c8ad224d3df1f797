/*
 * Declares the native functions for the video algorithm update: a no-argument String function, a
 * get and a set for the request's params field, and new, delete and smart-pointer upcast for the
 * request and response structs. params crosses the boundary as a raw pointer to an
 * UpdateVideoAlgorithmParam, and the setter also takes that Java object. The static initializer
 * loads the shared library these depend on, and registerCleaner ties cleanup to an owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoAlgorithmModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateVideoAlgorithm_get();

    /**
     * Returns a raw pointer rather than a Java object.
     */
    public static final native long UpdateVideoAlgorithmReqStruct_params_get(long cPtr, UpdateVideoAlgorithmReqStruct self);

    public static final native void UpdateVideoAlgorithmReqStruct_params_set(long cPtr, UpdateVideoAlgorithmReqStruct self, long paramsPtr, UpdateVideoAlgorithmParam params);

    public static final native long new_UpdateVideoAlgorithmReqStruct();

    public static final native void delete_UpdateVideoAlgorithmReqStruct(long cPtr);

    public static final native long UpdateVideoAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateVideoAlgorithmRespStruct();

    public static final native void delete_UpdateVideoAlgorithmRespStruct(long cPtr);

    public static final native long UpdateVideoAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public UpdateVideoAlgorithmModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274370).a) {
            ;
        }
    }

    // Loads the native bridge library unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 274369).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored, so the error appears at the first native call.
                ;
            }

        }
    }

    /**
     * Cleaner runs cleanup once after owner becomes phantom-reachable; cleanup must not refer to
     * owner.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 274368).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
