/*
 * Native bindings for the video chroma-pick request and response structs: allocation, deletion,
 * conversion to the base-class pointer, get and set of the request's ChromaPickParam, and a string
 * constant. The static block loads the "middle-bridge" library, and registerCleaner binds a
 * cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LeaveVideoChromaPickModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * sun.misc.Cleaner runs the runnable once obj is only phantom reachable; if the runnable
     * referenced obj, obj would never reach that state and cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 227578).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long LeaveVideoChromaPickReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long LeaveVideoChromaPickReqStruct_params_get(long cPtr, LeaveVideoChromaPickReqStruct leaveVideoChromaPickReqStruct);

    public static final native void LeaveVideoChromaPickReqStruct_params_set(long cPtr, LeaveVideoChromaPickReqStruct leaveVideoChromaPickReqStruct, long paramsPtr, ChromaPickParam chromaPickParam);

    public static final native long LeaveVideoChromaPickRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_LeaveVideoChromaPickReqStruct(long cPtr);

    public static final native void delete_LeaveVideoChromaPickRespStruct(long cPtr);

    public static final native String kLeaveVideoChromaPick_get();

    public static final native long new_LeaveVideoChromaPickReqStruct();

    public static final native long new_LeaveVideoChromaPickRespStruct();

    public LeaveVideoChromaPickModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227580).a) {
        }
    }

    static {
        // Load errors are caught and dropped, so native calls fail with UnsatisfiedLinkError when
        // first invoked; when the patch hook handles this block, no load is attempted.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 227579).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
