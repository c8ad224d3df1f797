/*
 * Declares the native functions that create, delete and upcast the adjust request and response
 * structs and that read and write the request's ChromaPickParam, plus a getter for a string
 * constant. The static block loads the "middle-bridge" library, and registerCleaner attaches
 * cleanup actions to wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LeaveAdjustChromaPickModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 227553).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Its result, not the raw request pointer, is what the DraftReqStruct base constructor
     * receives.
     */
    public static final native long LeaveAdjustChromaPickReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long LeaveAdjustChromaPickReqStruct_params_get(long cPtr, LeaveAdjustChromaPickReqStruct leaveAdjustChromaPickReqStruct);

    public static final native void LeaveAdjustChromaPickReqStruct_params_set(long cPtr, LeaveAdjustChromaPickReqStruct leaveAdjustChromaPickReqStruct, long paramsPtr, ChromaPickParam chromaPickParam);

    public static final native long LeaveAdjustChromaPickRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_LeaveAdjustChromaPickReqStruct(long cPtr);

    public static final native void delete_LeaveAdjustChromaPickRespStruct(long cPtr);

    public static final native String kLeaveAdjustChromaPick_get();

    public static final native long new_LeaveAdjustChromaPickReqStruct();

    public static final native long new_LeaveAdjustChromaPickRespStruct();

    public LeaveAdjustChromaPickModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227555).a) {
        }
    }

    static {
        // A load failure is swallowed, so the class still initializes and the UnsatisfiedLinkError
        // surfaces only when a native method is first called; if the patch hook handles this
        // block, no load is attempted.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 227554).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
