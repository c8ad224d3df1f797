/*
 * Declares the native functions for the GetTextTemplateParamsRecursive request and response
 * structs, and loads middle-bridge when the class initializes. The request carries
 * combination_segment_id and sud_draft_segment_id strings plus new_text_template and
 * use_local_bounding_box flags, and the response carries a result string. Each field is read or
 * written through a native get/set pair given the raw pointer and its Java wrapper. Wrappers
 * obtain pointers from the new_ functions, free them with the delete_ functions, and use the
 * upcast functions to hand a base-class pointer to their parent, with registerCleaner tying owned
 * pointers to the wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextTemplateParamsRecursiveModuleJNI {
    /**
     * Patch hook: when set and the proxy marks a call as handled, registerCleaner, the constructor
     * and the loader return without their own work.
     */
    public static ChangeQuickRedirect redirector;

    /**
     * The wrapper argument keeps the Java object, and so its native struct, alive while the call
     * runs.
     */
    public static final native String GetTextTemplateParamsRecursiveReqStruct_combination_segment_id_get(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct);

    public static final native void GetTextTemplateParamsRecursiveReqStruct_combination_segment_id_set(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct, String value);

    /**
     * Same pointer-plus-wrapper pattern as combination_segment_id; only the native field read
     * differs.
     */
    public static final native String GetTextTemplateParamsRecursiveReqStruct_sud_draft_segment_id_get(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct);

    public static final native void GetTextTemplateParamsRecursiveReqStruct_sud_draft_segment_id_set(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct, String value);

    /**
     * Reads the response's result string from the struct that cPtr points to.
     */
    public static final native String GetTextTemplateParamsRecursiveRespStruct_result_get(long cPtr, GetTextTemplateParamsRecursiveRespStruct getTextTemplateParamsRecursiveRespStruct);

    public static final native void GetTextTemplateParamsRecursiveRespStruct_result_set(long cPtr, GetTextTemplateParamsRecursiveRespStruct getTextTemplateParamsRecursiveRespStruct, String value);

    /**
     * Gives the pointer the ReqStruct base expects for this same native request.
     */
    public static final native long GetTextTemplateParamsRecursiveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetTextTemplateParamsRecursiveReqStruct_new_text_template_get(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct);

    public static final native void GetTextTemplateParamsRecursiveReqStruct_new_text_template_set(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct, boolean value);

    public static final native long GetTextTemplateParamsRecursiveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees the native request; the pointer must be owned and must not be passed again afterward.
     */
    public static final native void delete_GetTextTemplateParamsRecursiveReqStruct(long cPtr);

    public static final native void delete_GetTextTemplateParamsRecursiveRespStruct(long cPtr);

    /**
     * Reads a per-module constant string from the native library, with no instance pointer needed.
     */
    public static final native String kGetTextTemplateParamsRecursive_get();

    public static final native boolean GetTextTemplateParamsRecursiveReqStruct_use_local_bounding_box_get(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct);

    public static final native void GetTextTemplateParamsRecursiveReqStruct_use_local_bounding_box_set(long cPtr, GetTextTemplateParamsRecursiveReqStruct getTextTemplateParamsRecursiveReqStruct, boolean value);

    /**
     * Returns a newly allocated request whose owner must eventually free it with the matching
     * delete_ function.
     */
    public static final native long new_GetTextTemplateParamsRecursiveReqStruct();

    public static final native long new_GetTextTemplateParamsRecursiveRespStruct();

    /**
     * runnable runs after obj becomes phantom-reachable; it must not capture obj, or cleanup would
     * never be triggered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector != null && PatchProxy.a(obj, runnable, null, redirector, true, 220430).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetTextTemplateParamsRecursiveModuleJNI() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 220432).a) {
            return;
        }
    }

    static {
        // Class initialization loads the library before any native call can run; if loading
        // failed, each native method throws UnsatisfiedLinkError when called.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 220431).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failure is ignored.
            }
        }
    }
}
