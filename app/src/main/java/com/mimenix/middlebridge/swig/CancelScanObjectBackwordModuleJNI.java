/*
 * Declares the native functions for the backward object scan cancel request and response, and
 * loads "middle-bridge" once when the class is initialized. It offers pointer upcasts, allocation
 * and release for both structs, a segmentID accessor pair for the request, a module-level string
 * getter, and registerCleaner for tying a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelScanObjectBackwordModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request pointer into the pointer form a ReqStruct base constructor takes.
     */
    public static final native long CancelScanObjectBackwordReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the native pointer together with the Java handle that owns it.
     */
    public static final native String CancelScanObjectBackwordReqStruct_segmentID_get(long cPtr, CancelScanObjectBackwordReqStruct cancelScanObjectBackwordReqStruct);

    public static final native void CancelScanObjectBackwordReqStruct_segmentID_set(long cPtr, CancelScanObjectBackwordReqStruct cancelScanObjectBackwordReqStruct, String str);

    public static final native long CancelScanObjectBackwordRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelScanObjectBackwordReqStruct(long cPtr);

    public static final native void delete_CancelScanObjectBackwordRespStruct(long cPtr);

    public static final native String kCancelScanObjectBackword_get();

    /**
     * Returns a pointer to a newly allocated native request; the caller must see that it is
     * released.
     */
    public static final native long new_CancelScanObjectBackwordReqStruct();

    public static final native long new_CancelScanObjectBackwordRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 199994).a) {
            // Cleaner.create runs the runnable once obj is phantom reachable; a runnable referring
            // to obj would keep it alive.
            Cleaner.create(obj, runnable);
        }
    }

    public CancelScanObjectBackwordModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199996).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199995).a) {
            try {
                // A failed load is caught, so class initialization still succeeds, but the native
                // methods stay unbound.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
