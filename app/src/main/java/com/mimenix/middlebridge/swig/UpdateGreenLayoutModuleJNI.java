/*
 * Declares the native entry points for the update-green-layout request and response structs:
 * upcast, allocation, freeing and access to the request's params. The static initializer loads the
 * middle-bridge library when the class first initializes, ahead of any native call.
 * registerCleaner hands an object and its cleanup Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGreenLayoutModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateGreenLayoutReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateGreenLayoutReqStruct_params_get(long cPtr, UpdateGreenLayoutReqStruct updateGreenLayoutReqStruct);

    public static final native void UpdateGreenLayoutReqStruct_params_set(long cPtr, UpdateGreenLayoutReqStruct updateGreenLayoutReqStruct, long paramsPtr, UpdateGreenLayoutParam updateGreenLayoutParam);

    public static final native long UpdateGreenLayoutRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateGreenLayoutReqStruct(long cPtr);

    public static final native void delete_UpdateGreenLayoutRespStruct(long cPtr);

    public static final native String kUpdateGreenLayout_get();

    public static final native long new_UpdateGreenLayoutReqStruct();

    public static final native long new_UpdateGreenLayoutRespStruct();

    public UpdateGreenLayoutModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270303).a) {
        }
    }

    static {
        // The load is skipped only when the redirect hook is installed and reports the call
        // handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270302).a) {
            try {
                // An UnsatisfiedLinkError is caught here, so class initialization completes even
                // when the library fails to load.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270301).a) {
            // The Cleaner runs the Runnable after obj becomes phantom reachable, so the Runnable
            // must not keep obj reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
