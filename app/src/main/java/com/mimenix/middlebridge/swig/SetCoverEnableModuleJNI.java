/*
 * Declares the native entry points for the cover-enable action, loaded from the middle-bridge
 * library. They cover a string constant getter, get and set for the request's params field (which
 * holds a SetCoverEnableParam), and create, delete and upcast functions for the request and
 * response structs. registerCleaner, the static initializer and the constructor first offer
 * control to a hot-fix redirect and run their own code only when none handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCoverEnableModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    // Schedules runnable to run once obj is no longer reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254152).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String kSetCoverEnable_get();

    /**
     * The params getter returns a raw pointer; the setter takes the param's pointer together with
     * its Java wrapper.
     */
    public final static native long SetCoverEnableReqStruct_params_get(long cPtr, SetCoverEnableReqStruct obj);
    public final static native void SetCoverEnableReqStruct_params_set(long cPtr, SetCoverEnableReqStruct obj, long valueCPtr, SetCoverEnableParam params);

    public final static native long new_SetCoverEnableReqStruct();
    public final static native void delete_SetCoverEnableReqStruct(long cPtr);

    public final static native long SetCoverEnableReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SetCoverEnableRespStruct();
    public final static native void delete_SetCoverEnableRespStruct(long cPtr);

    public final static native long SetCoverEnableRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254153).a) {
            try {
                // An UnsatisfiedLinkError here is ignored, so initialization completes and the
                // error surfaces only when a native method is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetCoverEnableModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254154);
        }
    }
}
