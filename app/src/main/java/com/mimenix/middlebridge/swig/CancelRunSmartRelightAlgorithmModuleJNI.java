/*
 * Declares the native entry points for the smart relight cancel request and response, and loads
 * the "middle-bridge" library when the class is initialized. The request struct calls the upcast,
 * new and delete functions to build and free its native object, and calls registerCleaner to tie a
 * cleanup action to a handle's reachability. The remaining natives read and write the request's
 * string fields or return a module-level string.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelRunSmartRelightAlgorithmModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns a request pointer into the pointer handed to the ReqStruct base constructor.
     */
    public static final native long CancelRunSmartRelightAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take both the raw pointer and the Java handle; the pointer selects the
     * native object.
     */
    public static final native String CancelRunSmartRelightAlgorithmReqStruct_historyNodeID_get(long cPtr, CancelRunSmartRelightAlgorithmReqStruct cancelRunSmartRelightAlgorithmReqStruct);

    public static final native void CancelRunSmartRelightAlgorithmReqStruct_historyNodeID_set(long cPtr, CancelRunSmartRelightAlgorithmReqStruct cancelRunSmartRelightAlgorithmReqStruct, String str);

    public static final native String CancelRunSmartRelightAlgorithmReqStruct_segmentID_get(long cPtr, CancelRunSmartRelightAlgorithmReqStruct cancelRunSmartRelightAlgorithmReqStruct);

    public static final native void CancelRunSmartRelightAlgorithmReqStruct_segmentID_set(long cPtr, CancelRunSmartRelightAlgorithmReqStruct cancelRunSmartRelightAlgorithmReqStruct, String str);

    public static final native long CancelRunSmartRelightAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a native request; the request struct reaches it only through releaseNative.
     */
    public static final native void delete_CancelRunSmartRelightAlgorithmReqStruct(long cPtr);

    public static final native void delete_CancelRunSmartRelightAlgorithmRespStruct(long cPtr);

    public static final native String kCancelRunSmartRelightAlgorithm_get();

    /**
     * Allocates a native request and returns its pointer; the struct's no-argument constructor
     * takes ownership of the result.
     */
    public static final native long new_CancelRunSmartRelightAlgorithmReqStruct();

    public static final native long new_CancelRunSmartRelightAlgorithmRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 199942).a) {
            // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the
            // runnable must not hold a reference to obj or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public CancelRunSmartRelightAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199944).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199943).a) {
            // A load failure is caught so class initialization still completes; any native method
            // here then has no binding to call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
