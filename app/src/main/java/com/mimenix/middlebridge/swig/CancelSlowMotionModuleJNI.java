/*
 * Declares the static native entry points for one request and one response struct: allocation,
 * deletion, two string fields on the request, and smart-pointer upcasts. The static block loads
 * the middle-bridge library before any of them is used, and registerCleaner ties a native cleanup
 * task to a Java object's lifetime. The request wrapper classes call into both.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelSlowMotionModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public CancelSlowMotionModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200021).a) {
        }
    }

    public static final native String kCancelSlowMotion_get();

    public static final native long new_CancelSlowMotionReqStruct();

    public static final native void delete_CancelSlowMotionReqStruct(long cPtr);

    /**
     * Each field accessor takes the raw pointer together with the Java wrapper that holds it.
     */
    public static final native void CancelSlowMotionReqStruct_segmentID_set(long cPtr, CancelSlowMotionReqStruct self, String value);

    public static final native String CancelSlowMotionReqStruct_segmentID_get(long cPtr, CancelSlowMotionReqStruct self);

    public static final native void CancelSlowMotionReqStruct_historyNodeID_set(long cPtr, CancelSlowMotionReqStruct self, String value);

    public static final native String CancelSlowMotionReqStruct_historyNodeID_get(long cPtr, CancelSlowMotionReqStruct self);

    public static final native long CancelSlowMotionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_CancelSlowMotionRespStruct();

    public static final native void delete_CancelSlowMotionRespStruct(long cPtr);

    public static final native long CancelSlowMotionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 200020).a) {
            try {
                // A load failure is caught and ignored, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    /**
     * Cleaner.create runs cleanup once owner is only phantom reachable; cleanup must not refer to
     * owner, or owner would never become unreachable.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, (Object) null, redirect, true, 200019).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
