/*
 * Declares the native entry points for the VideoUpdateGreenMaterial request and response structs:
 * their constructors and destructors, the request's params accessors, and upcasts for each. It
 * also exposes a native string constant. The static initializer loads the bridging library, and
 * registerCleaner ties cleanup to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateGreenMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads a string constant defined on the native side.
     */
    public static final native String kVideoUpdateGreenMaterial_get();

    public static final native long new_VideoUpdateGreenMaterialReqStruct();

    public static final native long new_VideoUpdateGreenMaterialRespStruct();

    public static final native void delete_VideoUpdateGreenMaterialReqStruct(long cPtr);

    public static final native void delete_VideoUpdateGreenMaterialRespStruct(long cPtr);

    /**
     * Returns the native address of the request's params member, of type
     * VideoUpdateGreenMaterialParam.
     */
    public static final native long VideoUpdateGreenMaterialReqStruct_params_get(long cPtr, VideoUpdateGreenMaterialReqStruct videoUpdateGreenMaterialReqStruct);

    /**
     * Stores the parameter object at valuePtr into the request; its Java wrapper is passed to keep
     * it reachable during the call.
     */
    public static final native void VideoUpdateGreenMaterialReqStruct_params_set(long cPtr, VideoUpdateGreenMaterialReqStruct videoUpdateGreenMaterialReqStruct, long valuePtr, VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam);

    /**
     * Unlike the plain upcasts of the param classes, these are the smart-pointer variants,
     * converting a struct's address to its base type's address.
     */
    public static final native long VideoUpdateGreenMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VideoUpdateGreenMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290248).a) {
            // The load error is swallowed, so a missing library shows up only as an
            // UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VideoUpdateGreenMaterialModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290249).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, runnable, null, changeQuickRedirect, true, 290247).a) {
            // The Cleaner fires after target becomes phantom reachable, so the runnable must not
            // reference target.
            Cleaner.create(target, runnable);
        }
    }
}
