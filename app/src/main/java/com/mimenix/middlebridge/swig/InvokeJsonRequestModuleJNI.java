/*
 * Declares native entry points for a request structure and a response structure, and loads the
 * middle-bridge native library when the class is initialized. The request carries actual_api_id,
 * actual_params, actual_service_id and a long sid, and the response carries a resp string. Each
 * structure has new_ and delete_ functions plus a SWIGSmartPtrUpcast conversion. setupCleanup lets
 * a wrapper register its freeing runnable with a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InvokeJsonRequestModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes a native pointer and returns another pointer as a long. The name follows SWIG's naming
     * for converting a smart pointer to its base type.
     */
    public static final native long InvokeJsonRequestReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String InvokeJsonRequestReqStruct_actual_api_id_get(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct);

    public static final native void InvokeJsonRequestReqStruct_actual_api_id_set(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct, String str);

    public static final native String InvokeJsonRequestReqStruct_actual_params_get(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct);

    public static final native void InvokeJsonRequestReqStruct_actual_params_set(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct, String str);

    public static final native String InvokeJsonRequestReqStruct_actual_service_id_get(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct);

    public static final native void InvokeJsonRequestReqStruct_actual_service_id_set(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct, String str);

    /**
     * sid is exchanged as a Java long.
     */
    public static final native long InvokeJsonRequestReqStruct_sid_get(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct);

    public static final native void InvokeJsonRequestReqStruct_sid_set(long cPtr, InvokeJsonRequestReqStruct invokeJsonRequestReqStruct, long value);

    public static final native long InvokeJsonRequestRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String InvokeJsonRequestRespStruct_resp_get(long cPtr, InvokeJsonRequestRespStruct invokeJsonRequestRespStruct);

    public static final native void InvokeJsonRequestRespStruct_resp_set(long cPtr, InvokeJsonRequestRespStruct invokeJsonRequestRespStruct, String str);

    /**
     * Takes no object pointer, so it reads a value held on the native side rather than a field of
     * a structure.
     */
    public static final native String kInvokeJsonRequest_get();

    /**
     * The same Cleaner registration as in the other module classes: the runnable runs once obj is
     * phantom reachable, unless the hook takes the call.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = InvokeJsonRequestModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224987).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native void delete_InvokeJsonRequestReqStruct(long cPtr);

    public static final native void delete_InvokeJsonRequestRespStruct(long cPtr);

    public static final native long new_InvokeJsonRequestReqStruct();

    public static final native long new_InvokeJsonRequestRespStruct();

    static {
        // Runs once during class initialization, before any native method here is first called. If
        // loading fails, initialization still completes, and a later native call throws
        // UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = InvokeJsonRequestModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224988).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * The class is used through its static members. The constructor only offers itself to the
     * hook.
     */
    public InvokeJsonRequestModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = InvokeJsonRequestModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224989).a) {
            return;
        }
    }
}
