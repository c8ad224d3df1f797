/*
 * Declares the native functions for the smart crop cancel request and response, and loads
 * "middle-bridge" when the class is initialized. CancelRunningSmartCropAlgorithmReqStruct builds,
 * upcasts and frees its native object through these functions and uses registerCleaner to free
 * owned memory after its handle becomes unreachable. segmentID is the one request field exposed
 * here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelRunningSmartCropAlgorithmModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request pointer into the pointer passed to the ReqStruct base constructor.
     */
    public static final native long CancelRunningSmartCropAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CancelRunningSmartCropAlgorithmReqStruct_segmentID_get(long cPtr, CancelRunningSmartCropAlgorithmReqStruct cancelRunningSmartCropAlgorithmReqStruct);

    public static final native void CancelRunningSmartCropAlgorithmReqStruct_segmentID_set(long cPtr, CancelRunningSmartCropAlgorithmReqStruct cancelRunningSmartCropAlgorithmReqStruct, String str);

    public static final native long CancelRunningSmartCropAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a native request; reached from the request struct's releaseNative.
     */
    public static final native void delete_CancelRunningSmartCropAlgorithmReqStruct(long cPtr);

    public static final native void delete_CancelRunningSmartCropAlgorithmRespStruct(long cPtr);

    public static final native String kCancelRunningSmartCropAlgorithm_get();

    /**
     * Returns a pointer to a new native request, which the struct's default constructor then owns.
     */
    public static final native long new_CancelRunningSmartCropAlgorithmReqStruct();

    public static final native long new_CancelRunningSmartCropAlgorithmRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 199969).a) {
            // Cleaner.create runs the runnable after obj becomes phantom reachable, so the
            // runnable must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public CancelRunningSmartCropAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199971).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199970).a) {
            try {
                // Any failure to load is caught so class initialization does not throw; the native
                // methods then stay unbound.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
