/*
 * Declares the native entry points for the target-language request and response structs and loads
 * the native library when the class is initialized. The request wrapper uses these to allocate,
 * upcast and delete its native object and to get or set its params field. It also calls
 * registerCleaner so that native deletion follows garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAITranslateTargetLanguageModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetAITranslateTargetLanguageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetAITranslateTargetLanguageReqStruct_params_get(long cPtr, SetAITranslateTargetLanguageReqStruct setAITranslateTargetLanguageReqStruct);

    public static final native void SetAITranslateTargetLanguageReqStruct_params_set(long cPtr, SetAITranslateTargetLanguageReqStruct setAITranslateTargetLanguageReqStruct, long paramCPtr, AiTranslateParam aiTranslateParam);

    public static final native long SetAITranslateTargetLanguageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetAITranslateTargetLanguageReqStruct(long cPtr);

    public static final native void delete_SetAITranslateTargetLanguageRespStruct(long cPtr);

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kSetAITranslateTargetLanguage_get();

    public static final native long new_SetAITranslateTargetLanguageReqStruct();

    public static final native long new_SetAITranslateTargetLanguageRespStruct();

    public SetAITranslateTargetLanguageModuleJNI() {
        // Hotfix dispatch hook; the result is not used here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253005).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253003).a) {
            // The Cleaner invokes the runnable after obj becomes phantom reachable, so the
            // runnable must hold no reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253004).a) {
            try {
                // With the error swallowed, a missing library surfaces only as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }
}
