/*
 * Declares the native entry points for a request struct and a response struct, each reached by its
 * address as a long, and loads the middle-bridge library when the class is initialised. The
 * request struct has getter and setter pairs for extra_json, post_edit_scene,
 * prompt_understanding_info and track_info. Both structs have new_ functions that return an
 * address, delete_ functions that take one, and SWIGSmartPtrUpcast functions from long to long.
 * registerCleaner ties a Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveAICreateAttachmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable; a redirect whose result
     * flag a is true skips the registration entirely.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 250264).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native String SaveAICreateAttachmentReqStruct_extra_json_get(long cPtr, SaveAICreateAttachmentReqStruct req);

    public static final native void SaveAICreateAttachmentReqStruct_extra_json_set(long cPtr, SaveAICreateAttachmentReqStruct req, String value);

    public static final native int SaveAICreateAttachmentReqStruct_post_edit_scene_get(long cPtr, SaveAICreateAttachmentReqStruct req);

    public static final native void SaveAICreateAttachmentReqStruct_post_edit_scene_set(long cPtr, SaveAICreateAttachmentReqStruct req, int value);

    /**
     * The getter returns a long address rather than an AttachmentAicPromptUnderstandingInfo, while
     * the matching setter takes both the address and the wrapper object.
     */
    public static final native long SaveAICreateAttachmentReqStruct_prompt_understanding_info_get(long cPtr, SaveAICreateAttachmentReqStruct req);

    public static final native void SaveAICreateAttachmentReqStruct_prompt_understanding_info_set(long cPtr, SaveAICreateAttachmentReqStruct req, long valueCPtr, AttachmentAicPromptUnderstandingInfo value);

    public static final native String SaveAICreateAttachmentReqStruct_track_info_get(long cPtr, SaveAICreateAttachmentReqStruct req);

    public static final native void SaveAICreateAttachmentReqStruct_track_info_set(long cPtr, SaveAICreateAttachmentReqStruct req, String value);

    public static final native long SaveAICreateAttachmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SaveAICreateAttachmentReqStruct(long cPtr);

    public static final native void delete_SaveAICreateAttachmentRespStruct(long cPtr);

    public static final native String kSaveAICreateAttachment_get();

    public static final native long new_SaveAICreateAttachmentReqStruct();

    public static final native long new_SaveAICreateAttachmentRespStruct();

    public static final native long SaveAICreateAttachmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 250265).a) {
            try {
                // If loading fails, the native methods stay unlinked and each throws
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }

    public SaveAICreateAttachmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 250266);
        }
    }
}
