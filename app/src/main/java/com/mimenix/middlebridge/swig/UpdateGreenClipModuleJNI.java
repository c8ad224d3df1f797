/*
 * Declares the native entry points for the update-green-clip request and response structs:
 * allocation, freeing, upcasting and access to the request's params. The static initializer loads
 * the middle-bridge library when the class first initializes, before any of these native methods
 * runs. registerCleaner attaches a Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenClipModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateGreenClipReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateGreenClipReqStruct_params_get(long cPtr, UpdateGreenClipReqStruct updateGreenClipReqStruct);

    public static final native void UpdateGreenClipReqStruct_params_set(long cPtr, UpdateGreenClipReqStruct updateGreenClipReqStruct, long paramsPtr, UpdateGreenClipParam updateGreenClipParam);

    public static final native long UpdateGreenClipRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateGreenClipReqStruct(long cPtr);

    public static final native void delete_UpdateGreenClipRespStruct(long cPtr);

    public static final native String kUpdateGreenClip_get();

    public static final native long new_UpdateGreenClipReqStruct();

    public static final native long new_UpdateGreenClipRespStruct();

    public UpdateGreenClipModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270261).a) {
        }
    }

    static {
        // Loading is skipped only when the redirect hook is installed and reports the call
        // handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270260).a) {
            try {
                // An UnsatisfiedLinkError from the load is caught, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270259).a) {
            // The Cleaner runs the Runnable once obj becomes phantom reachable, so the Runnable
            // must not hold a reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
