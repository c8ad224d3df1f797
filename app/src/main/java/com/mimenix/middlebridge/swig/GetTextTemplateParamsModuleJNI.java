/*
 * Declares the native functions behind the GetTextTemplateParams request and response structs, and
 * loads the middle-bridge library that implements them when the class is first initialized. Each
 * struct field has a get/set pair that takes the raw native pointer together with the Java wrapper
 * that holds it. The new_ functions return a fresh pointer, the delete_ functions free one, and
 * the upcast functions give the pointer that the wrapper constructors hand to their base class.
 * registerCleaner, the constructor and the loader first offer their work to the patch redirector,
 * which can end it early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextTemplateParamsModuleJNI {
    /**
     * Patch hook: when it is set and the proxy reports a call as handled, the guarded method
     * returns before doing its own work.
     */
    public static ChangeQuickRedirect redirector;

    /**
     * Passing the wrapper object along with its pointer keeps that object reachable until the
     * native call returns, so its cleaner cannot free the struct during the read.
     */
    public static final native String GetTextTemplateParamsReqStruct_segment_id_get(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct);

    public static final native void GetTextTemplateParamsReqStruct_segment_id_set(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct, String value);

    public static final native String GetTextTemplateParamsRespStruct_result_get(long cPtr, GetTextTemplateParamsRespStruct getTextTemplateParamsRespStruct);

    public static final native void GetTextTemplateParamsRespStruct_result_set(long cPtr, GetTextTemplateParamsRespStruct getTextTemplateParamsRespStruct, String value);

    /**
     * Turns a request pointer into the pointer its ReqStruct base expects for the same native
     * object.
     */
    public static final native long GetTextTemplateParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetTextTemplateParamsReqStruct_forceStandalone_get(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct);

    public static final native void GetTextTemplateParamsReqStruct_forceStandalone_set(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct, boolean value);

    public static final native boolean GetTextTemplateParamsReqStruct_has_video_tracking_get(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct);

    public static final native void GetTextTemplateParamsReqStruct_has_video_tracking_set(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct, boolean value);

    public static final native long GetTextTemplateParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The pointer must be owned by the caller and freed only once; the wrappers zero their copy
     * after the first call so that a repeat is skipped.
     */
    public static final native void delete_GetTextTemplateParamsReqStruct(long cPtr);

    public static final native void delete_GetTextTemplateParamsRespStruct(long cPtr);

    /**
     * Reads a constant string from the native side; no pointer is needed because it belongs to no
     * instance.
     */
    public static final native String kGetTextTemplateParams_get();

    public static final native boolean GetTextTemplateParamsReqStruct_new_text_template_get(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct);

    public static final native void GetTextTemplateParamsReqStruct_new_text_template_set(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct, boolean value);

    public static final native boolean GetTextTemplateParamsReqStruct_use_local_bounding_box_get(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct);

    public static final native void GetTextTemplateParamsReqStruct_use_local_bounding_box_set(long cPtr, GetTextTemplateParamsReqStruct getTextTemplateParamsReqStruct, boolean value);

    /**
     * Allocates a native request and returns its address; the no-argument wrapper constructor
     * takes ownership of it.
     */
    public static final native long new_GetTextTemplateParamsReqStruct();

    public static final native long new_GetTextTemplateParamsRespStruct();

    /**
     * Runs runnable once obj is only phantom-reachable. The runnable must not reference obj, or
     * obj could never be collected, so the structs pass a static nested wrapper that holds only
     * the pointer and the ownership flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector != null && PatchProxy.a(obj, runnable, null, redirector, true, 220392).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetTextTemplateParamsModuleJNI() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 220394).a) {
            return;
        }
    }

    static {
        // Runs once at class initialization, before any native method here can be called. If the
        // load fails, each native call later throws UnsatisfiedLinkError. Loading the same library
        // again from the other module classes has no further effect.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 220393).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failure is ignored.
            }
        }
    }
}
