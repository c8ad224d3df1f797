/*
 * Declares the native entry points for a request and a response struct: create, delete,
 * smart-pointer upcast, and string getters and setters for two request fields. The static block
 * loads the middle-bridge library that backs them, and registerCleaner lets a request wrapper have
 * its native memory freed once the wrapper is collected. Wrapper classes hold the pointers these
 * functions return and pass them back in.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelSuperResolutionModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public CancelSuperResolutionModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200048).a) {
        }
    }

    public static final native String kCancelSuperResolution_get();

    public static final native long new_CancelSuperResolutionReqStruct();

    public static final native void delete_CancelSuperResolutionReqStruct(long cPtr);

    /**
     * Accessors receive both the native pointer and the Java object that owns it.
     */
    public static final native void CancelSuperResolutionReqStruct_segmentID_set(long cPtr, CancelSuperResolutionReqStruct self, String value);

    public static final native String CancelSuperResolutionReqStruct_segmentID_get(long cPtr, CancelSuperResolutionReqStruct self);

    public static final native void CancelSuperResolutionReqStruct_historyNodeID_set(long cPtr, CancelSuperResolutionReqStruct self, String value);

    public static final native String CancelSuperResolutionReqStruct_historyNodeID_get(long cPtr, CancelSuperResolutionReqStruct self);

    public static final native long CancelSuperResolutionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_CancelSuperResolutionRespStruct();

    public static final native void delete_CancelSuperResolutionRespStruct(long cPtr);

    public static final native long CancelSuperResolutionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 200047).a) {
            try {
                // Any link error is swallowed here, so class loading itself does not fail.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    /**
     * The cleanup Runnable runs once owner becomes phantom reachable, so it must not hold owner or
     * it would never run.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, (Object) null, redirect, true, 200046).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
