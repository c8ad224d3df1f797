/*
 * Declares the native entry points for the ApplyAIEditAudioToMainDraft request and response
 * objects: creation, deletion, pointer upcasts, a string getter, and accessor pairs for the
 * request's params, modify_segment_ids, main_sid and is_from_quick_clip fields. The native library
 * is loaded once, when the class is initialised, and registerCleaner ties a cleanup task to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyAIEditAudioToMainDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ApplyAIEditAudioToMainDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each field accessor takes the raw pointer together with the Java object it belongs to;
     * scalar fields pass their values directly.
     */
    public static final native boolean ApplyAIEditAudioToMainDraftReqStruct_is_from_quick_clip_get(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct);

    public static final native void ApplyAIEditAudioToMainDraftReqStruct_is_from_quick_clip_set(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct, boolean value);

    public static final native int ApplyAIEditAudioToMainDraftReqStruct_main_sid_get(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct);

    public static final native void ApplyAIEditAudioToMainDraftReqStruct_main_sid_set(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct, int value);

    /**
     * Object-valued fields come back as raw pointers, and their setters take both the value's
     * pointer and the value object.
     */
    public static final native long ApplyAIEditAudioToMainDraftReqStruct_modify_segment_ids_get(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct);

    public static final native void ApplyAIEditAudioToMainDraftReqStruct_modify_segment_ids_set(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct, long idsPtr, VectorOfString ids);

    public static final native long ApplyAIEditAudioToMainDraftReqStruct_params_get(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct);

    public static final native void ApplyAIEditAudioToMainDraftReqStruct_params_set(long ptr, ApplyAIEditAudioToMainDraftReqStruct struct, long paramsPtr, MergeDraftParam params);

    public static final native long ApplyAIEditAudioToMainDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_ApplyAIEditAudioToMainDraftReqStruct(long ptr);

    public static final native void delete_ApplyAIEditAudioToMainDraftRespStruct(long ptr);

    public static final native String kApplyAIEditAudioToMainDraft_get();

    public static final native long new_ApplyAIEditAudioToMainDraftReqStruct();

    public static final native long new_ApplyAIEditAudioToMainDraftRespStruct();

    static {
        // Unless a patch takes over, this runs System.loadLibrary; swallowing the
        // UnsatisfiedLinkError lets class initialisation finish, and each native method then fails
        // with that error when called.
        ChangeQuickRedirect changeQuickRedirect = ApplyAIEditAudioToMainDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189495).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }

    public ApplyAIEditAudioToMainDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ApplyAIEditAudioToMainDraftModuleJNI.changeQuickRedirect;
        // hotfix hook; the result is not used here
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189496).a) {}
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = ApplyAIEditAudioToMainDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 189494).a) {
            return;
        }
        // sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable; the caller
        // must keep cleanup from referring to owner.
        Cleaner.create(owner, cleanup);
    }
}
