/*
 * Declares the native entry points for the transcript-edit overdub request and response structs:
 * allocation, deletion, pointer upcasts, a getter and setter for each field, and a constant
 * getter. The static initializer loads the "middle-bridge" native library when the class is
 * initialized, which is before any of these natives can be called, unless the hook reports the
 * call as handled. registerCleaner uses sun.misc.Cleaner to attach a runnable to an object, and
 * the runnable runs once after that object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyTranscriptEditOverdubModuleJNI {
    /**
     * Static hook consulted by the constructor, the static initializer and registerCleaner.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer to the pointer of its base struct, which a wrapper passes to its
     * superclass.
     */
    public static final native long ApplyTranscriptEditOverdubReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ApplyTranscriptEditOverdubReqStruct_material_path_get(long cPtr, ApplyTranscriptEditOverdubReqStruct self);

    public static final native void ApplyTranscriptEditOverdubReqStruct_material_path_set(long cPtr, ApplyTranscriptEditOverdubReqStruct self, String value);

    public static final native String ApplyTranscriptEditOverdubReqStruct_new_asr_json_get(long cPtr, ApplyTranscriptEditOverdubReqStruct self);

    public static final native void ApplyTranscriptEditOverdubReqStruct_new_asr_json_set(long cPtr, ApplyTranscriptEditOverdubReqStruct self, String value);

    public static final native String ApplyTranscriptEditOverdubReqStruct_paragraph_id_get(long cPtr, ApplyTranscriptEditOverdubReqStruct self);

    public static final native void ApplyTranscriptEditOverdubReqStruct_paragraph_id_set(long cPtr, ApplyTranscriptEditOverdubReqStruct self, String value);

    /**
     * The threshold crosses JNI as a 64-bit long and is passed unchanged.
     */
    public static final native long ApplyTranscriptEditOverdubReqStruct_silent_word_threshold_get(long cPtr, ApplyTranscriptEditOverdubReqStruct self);

    public static final native void ApplyTranscriptEditOverdubReqStruct_silent_word_threshold_set(long cPtr, ApplyTranscriptEditOverdubReqStruct self, long value);

    public static final native String ApplyTranscriptEditOverdubReqStruct_word_id_get(long cPtr, ApplyTranscriptEditOverdubReqStruct self);

    public static final native void ApplyTranscriptEditOverdubReqStruct_word_id_set(long cPtr, ApplyTranscriptEditOverdubReqStruct self, String value);

    /**
     * The insert duration is also a 64-bit long passed unchanged.
     */
    public static final native long ApplyTranscriptEditOverdubReqStruct_insert_duration_get(long cPtr, ApplyTranscriptEditOverdubReqStruct self);

    public static final native void ApplyTranscriptEditOverdubReqStruct_insert_duration_set(long cPtr, ApplyTranscriptEditOverdubReqStruct self, long value);

    public static final native long ApplyTranscriptEditOverdubRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response status crosses JNI as a plain int.
     */
    public static final native int ApplyTranscriptEditOverdubRespStruct_status_get(long cPtr, ApplyTranscriptEditOverdubRespStruct self);

    public static final native void ApplyTranscriptEditOverdubRespStruct_status_set(long cPtr, ApplyTranscriptEditOverdubRespStruct self, int value);

    /**
     * Frees the native request; a wrapper must call it at most once for each pointer.
     */
    public static final native void delete_ApplyTranscriptEditOverdubReqStruct(long cPtr);

    public static final native void delete_ApplyTranscriptEditOverdubRespStruct(long cPtr);

    /**
     * Returns a constant string from native code; it takes no struct pointer.
     */
    public static final native String kApplyTranscriptEditOverdub_get();

    /**
     * Returns the address of a new request struct, which the caller then owns and must eventually
     * delete.
     */
    public static final native long new_ApplyTranscriptEditOverdubReqStruct();

    public static final native long new_ApplyTranscriptEditOverdubRespStruct();

    /**
     * All other members are static, so an instance adds nothing beyond the hook check.
     */
    public ApplyTranscriptEditOverdubModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ApplyTranscriptEditOverdubModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190036).a) {}
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = ApplyTranscriptEditOverdubModuleJNI.changeQuickRedirect;
        // The library is loaded when no hook is set, or when the hook does not report the call as
        // handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190035).a) {
            try {
                // loadLibrary maps the name to the platform file, for example libmiddle-bridge.so
                // on Android. A load failure is caught, so class initialization still completes,
                // and any native call later throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ApplyTranscriptEditOverdubModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 190034).a) {
            return;
        }
        // The runnable must not hold a strong reference to obj, or obj can never become phantom
        // reachable and the cleanup never runs.
        Cleaner.create(obj, runnable);
    }
}
