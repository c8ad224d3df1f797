/*
 * Declares native entry points that create, delete and upcast the native
 * update-AI-creator-prompt-info request and response structs, get and set the request's prompt and
 * segment id strings, and return a native string constant. Wrapper classes pass their stored
 * pointers into these calls. registerCleaner lets a wrapper have its native memory freed after it
 * is collected, and the middle-bridge library is loaded when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAICreatorPromptInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateAICreatorPromptInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each string accessor takes the wrapper object together with its pointer, which keeps the
     * wrapper reachable for the call, so its cleaner cannot free the struct while the string is
     * copied across.
     */
    public final static native String UpdateAICreatorPromptInfoReqStruct_prompt_get(long cPtr, UpdateAICreatorPromptInfoReqStruct updateAICreatorPromptInfoReqStruct);

    public final static native void UpdateAICreatorPromptInfoReqStruct_prompt_set(long cPtr, UpdateAICreatorPromptInfoReqStruct updateAICreatorPromptInfoReqStruct, String value);

    public final static native String UpdateAICreatorPromptInfoReqStruct_segment_id_get(long cPtr, UpdateAICreatorPromptInfoReqStruct updateAICreatorPromptInfoReqStruct);

    public final static native void UpdateAICreatorPromptInfoReqStruct_segment_id_set(long cPtr, UpdateAICreatorPromptInfoReqStruct updateAICreatorPromptInfoReqStruct, String value);

    public final static native long UpdateAICreatorPromptInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UpdateAICreatorPromptInfoReqStruct(long cPtr);

    public final static native void delete_UpdateAICreatorPromptInfoRespStruct(long cPtr);

    public final static native String kUpdateAICreatorPromptInfo_get();

    public final static native long new_UpdateAICreatorPromptInfoReqStruct();

    public final static native long new_UpdateAICreatorPromptInfoRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268428).a) {
            // A load failure is ignored. Unless another class loaded the library, the first native
            // call here throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateAICreatorPromptInfoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268429).a) {
        }
    }

    /**
     * Cleaner.create runs the Runnable after obj becomes phantom reachable. A Runnable that refers
     * back to obj would keep it reachable, so the cleaner would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268427).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
