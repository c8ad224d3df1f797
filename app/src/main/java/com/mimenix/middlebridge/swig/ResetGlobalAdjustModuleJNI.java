/*
 * Declares the native entry points for the reset-global-adjust request and response structs:
 * allocation, deletion, pointer upcasts, get and set of the request's params field, and a getter
 * for a constant string. The static initializer loads the middle-bridge library once, and
 * registerCleaner lets the struct wrappers tie a release action to their reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalAdjustModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247023).a) {
            // A load failure is swallowed here, so it only shows up later as an
            // UnsatisfiedLinkError from the first native method that is called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public ResetGlobalAdjustModuleJNI() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 247024).a) {
        }
    }

    // Runs the given action once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247022).a) {
            // The runnable must not hold a reference to obj, or obj stays reachable and the action
            // never runs. Cleaner.create keeps the new cleaner registered internally, so its
            // return value need not be stored.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long ResetGlobalAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ResetGlobalAdjustReqStruct_params_get(long cPtr, ResetGlobalAdjustReqStruct resetGlobalAdjustReqStruct);

    public static final native void ResetGlobalAdjustReqStruct_params_set(long cPtr, ResetGlobalAdjustReqStruct resetGlobalAdjustReqStruct, long paramCPtr, SegmentIdParam segmentIdParam);

    public static final native long ResetGlobalAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ResetGlobalAdjustReqStruct(long cPtr);

    public static final native void delete_ResetGlobalAdjustRespStruct(long cPtr);

    public static final native String kResetGlobalAdjust_get();

    public static final native long new_ResetGlobalAdjustReqStruct();

    public static final native long new_ResetGlobalAdjustRespStruct();
}
