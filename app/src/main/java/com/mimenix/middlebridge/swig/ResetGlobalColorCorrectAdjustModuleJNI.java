/*
 * Declares the native entry points for the reset-global-color-correct-adjust request and response
 * structs: allocation, deletion, pointer upcasts, get and set of the request's segmentID string,
 * and a constant string getter. The static initializer loads the middle-bridge library before any
 * of these is used. registerCleaner attaches a release action to a wrapper object's reachability
 * so that native memory is freed even without an explicit delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalColorCorrectAdjustModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalColorCorrectAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247048).a) {
            // An UnsatisfiedLinkError during loading is ignored, so the class still initializes
            // and the error reappears on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ResetGlobalColorCorrectAdjustModuleJNI() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 247049).a) {
        }
    }

    // Runs the given action once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalColorCorrectAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247047).a) {
            // The runnable must not capture obj, otherwise obj never becomes unreachable.
            // Cleaner.create keeps the cleaner alive itself, so nothing has to hold the returned
            // instance.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long ResetGlobalColorCorrectAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ResetGlobalColorCorrectAdjustReqStruct_segmentID_get(long cPtr, ResetGlobalColorCorrectAdjustReqStruct resetGlobalColorCorrectAdjustReqStruct);

    public static final native void ResetGlobalColorCorrectAdjustReqStruct_segmentID_set(long cPtr, ResetGlobalColorCorrectAdjustReqStruct resetGlobalColorCorrectAdjustReqStruct, String str);

    public static final native long ResetGlobalColorCorrectAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ResetGlobalColorCorrectAdjustReqStruct(long cPtr);

    public static final native void delete_ResetGlobalColorCorrectAdjustRespStruct(long cPtr);

    public static final native String kResetGlobalColorCorrectAdjust_get();

    public static final native long new_ResetGlobalColorCorrectAdjustReqStruct();

    public static final native long new_ResetGlobalColorCorrectAdjustRespStruct();
}
