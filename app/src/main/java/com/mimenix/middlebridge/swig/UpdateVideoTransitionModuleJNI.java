/*
 * Declares the native entry points for the video-transition request and response structs and loads
 * the native library on class initialization. registerCleaner hands owning wrappers' cleanup to a
 * Cleaner. The request's params accessors exchange a pointer to an UpdateDurationParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoTransitionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateVideoTransitionModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274831).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 274829).a) {
            Cleaner.create(target, cleanup);
        }
    }

    public static final native String kUpdateVideoTransition_get();

    public static final native long new_UpdateVideoTransitionReqStruct();

    public static final native long UpdateVideoTransitionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoTransitionReqStruct(long cPtr);

    /**
     * Returns 0 when the struct has no params; UpdateVideoTransitionReqStruct.getParams maps that
     * to null.
     */
    public static final native long UpdateVideoTransitionReqStruct_params_get(long cPtr, UpdateVideoTransitionReqStruct self);

    /**
     * Both the pointer and the Java object are passed, so the object stays reachable while the
     * native side reads it.
     */
    public static final native void UpdateVideoTransitionReqStruct_params_set(long cPtr, UpdateVideoTransitionReqStruct self, long paramsPtr, UpdateDurationParam params);

    public static final native long new_UpdateVideoTransitionRespStruct();

    public static final native void delete_UpdateVideoTransitionRespStruct(long cPtr);

    public static final native long UpdateVideoTransitionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 274830).a) {
            try {
                // A load failure is swallowed, so native calls fail only when first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
