/*
 * Declares the native functions for the GetTextTemplateParamsRecursiveAsyn request and response
 * structs, and loads middle-bridge on first use of the class. The request has two string ids and
 * two boolean flags, and the response has one result string; each field is reached through a
 * get/set pair that takes the raw pointer and its Java wrapper. Wrappers get fresh pointers from
 * the new_ functions and free them through the delete_ functions, and the upcast functions convert
 * a pointer for the ReqStruct or RespStruct base. registerCleaner is what lets owning wrappers
 * free their struct once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextTemplateParamsRecursiveAsynModuleJNI {
    /**
     * Patch hook checked by registerCleaner, the constructor and the loader; a handled result
     * makes them return without doing their own work.
     */
    public static ChangeQuickRedirect redirector;

    /**
     * Callers pass the wrapper together with its pointer so the wrapper stays reachable, and its
     * native struct stays alive, for the length of the call.
     */
    public static final native String GetTextTemplateParamsRecursiveAsynReqStruct_combination_segment_id_get(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct);

    public static final native void GetTextTemplateParamsRecursiveAsynReqStruct_combination_segment_id_set(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct, String value);

    public static final native String GetTextTemplateParamsRecursiveAsynReqStruct_sud_draft_segment_id_get(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct);

    public static final native void GetTextTemplateParamsRecursiveAsynReqStruct_sud_draft_segment_id_set(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct, String value);

    /**
     * Holds the response's string outcome; the setter writes value into the native struct that
     * cPtr points to.
     */
    public static final native String GetTextTemplateParamsRecursiveAsynRespStruct_result_get(long cPtr, GetTextTemplateParamsRecursiveAsynRespStruct getTextTemplateParamsRecursiveAsynRespStruct);

    public static final native void GetTextTemplateParamsRecursiveAsynRespStruct_result_set(long cPtr, GetTextTemplateParamsRecursiveAsynRespStruct getTextTemplateParamsRecursiveAsynRespStruct, String value);

    /**
     * Result is given to the ReqStruct base constructor, while the wrapper keeps the original
     * pointer for its own calls and for freeing.
     */
    public static final native long GetTextTemplateParamsRecursiveAsynReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetTextTemplateParamsRecursiveAsynReqStruct_new_text_template_get(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct);

    public static final native void GetTextTemplateParamsRecursiveAsynReqStruct_new_text_template_set(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct, boolean value);

    public static final native long GetTextTemplateParamsRecursiveAsynRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Called only through the request wrapper's deleteNative, which the cleanup wrapper invokes at
     * most once per owned pointer.
     */
    public static final native void delete_GetTextTemplateParamsRecursiveAsynReqStruct(long cPtr);

    public static final native void delete_GetTextTemplateParamsRecursiveAsynRespStruct(long cPtr);

    /**
     * Instance-free constant read from the native library.
     */
    public static final native String kGetTextTemplateParamsRecursiveAsyn_get();

    public static final native boolean GetTextTemplateParamsRecursiveAsynReqStruct_use_local_bounding_box_get(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct);

    public static final native void GetTextTemplateParamsRecursiveAsynReqStruct_use_local_bounding_box_set(long cPtr, GetTextTemplateParamsRecursiveAsynReqStruct getTextTemplateParamsRecursiveAsynReqStruct, boolean value);

    /**
     * Returns the address of a newly allocated request; a wrapper built with memOwn true takes
     * responsibility for freeing it.
     */
    public static final native long new_GetTextTemplateParamsRecursiveAsynReqStruct();

    public static final native long new_GetTextTemplateParamsRecursiveAsynRespStruct();

    /**
     * Runs runnable once obj is only phantom-reachable; runnable must not reference obj, or obj
     * would stay reachable and never be cleaned.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector != null && PatchProxy.a(obj, runnable, null, redirector, true, 220397).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Holds no state; every member used by callers is static.
     */
    public GetTextTemplateParamsRecursiveAsynModuleJNI() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 220399).a) {
            return;
        }
    }

    static {
        // Runs at class initialization, so native calls made through this class have their library
        // loaded first; when the load fails, those calls throw UnsatisfiedLinkError on use.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 220398).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failure is ignored.
            }
        }
    }
}
