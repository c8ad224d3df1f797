/*
 * Declares the native entry points for the beauty value update request and response structs:
 * creation, deletion, base-class upcasts and the params member accessors. All of them are bound
 * from the middle-bridge library loaded in the static block. registerCleaner ties a wrapper's
 * cleanup action to the lifetime of its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateBeautyValueModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateBeautyValue_get();

    public static final native long new_UpdateBeautyValueReqStruct();

    public static final native long new_UpdateBeautyValueRespStruct();

    public static final native void delete_UpdateBeautyValueReqStruct(long cPtr);

    public static final native void delete_UpdateBeautyValueRespStruct(long cPtr);

    public static final native long UpdateBeautyValueReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateBeautyValueRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the params member. A result of 0 is turned into a null return by the
     * request wrapper's getParams.
     */
    public static final native long UpdateBeautyValueReqStruct_params_get(long cPtr, UpdateBeautyValueReqStruct self);

    public static final native void UpdateBeautyValueReqStruct_params_set(long cPtr, UpdateBeautyValueReqStruct self, long valuePtr, UpdateValueParam value);

    // runs the cleanup once obj is no longer reachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268963).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateBeautyValueModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268965).a) {
            // hotfix hook only; nothing follows to skip
        }
    }

    static {
        // A failed library load is caught, so class initialization still completes. The error then
        // surfaces only when one of these native methods is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268964).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
