/*
 * Declares the native entry points for a request and response pair and a string getter, and loads
 * the native library when the class is initialised. Each accessor takes a raw pointer, and the
 * params calls also receive the Java wrapper objects. createCleaner attaches a cleanup runnable to
 * an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetGlobalSmartColorAdjustModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer that the request wrapper passes to its DraftReqStruct superclass,
     * derived from the request's own pointer.
     */
    public final static native long ResetGlobalSmartColorAdjustReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_ResetGlobalSmartColorAdjustReqStruct();

    public final static native void delete_ResetGlobalSmartColorAdjustReqStruct(long cPtr);

    public static final native long ResetGlobalSmartColorAdjustReqStruct_params_get(long cPtr, ResetGlobalSmartColorAdjustReqStruct resetGlobalSmartColorAdjustReqStruct);

    public static final native void ResetGlobalSmartColorAdjustReqStruct_params_set(long cPtr, ResetGlobalSmartColorAdjustReqStruct resetGlobalSmartColorAdjustReqStruct, long paramsPtr, SegmentIdWithValueParam segmentIdWithValueParam);

    public static final native long new_ResetGlobalSmartColorAdjustRespStruct();

    public final static native void delete_ResetGlobalSmartColorAdjustRespStruct(long cPtr);

    public final static native long ResetGlobalSmartColorAdjustRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kResetGlobalSmartColorAdjust_get();

    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247122).a) {
            // Cleaner runs the runnable at most once, after obj becomes phantom reachable or when
            // clean() is called, so the runnable must not refer back to obj, or obj never becomes
            // collectable.
            Cleaner.create(obj, runnable);
        }
    }

    public ResetGlobalSmartColorAdjustModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247124).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247123).a) {
            // A link failure is swallowed, so the class still initialises and the problem shows up
            // as UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
