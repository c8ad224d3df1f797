/*
 * Declares the native entry points for the source-language request and response structs and loads
 * the native library when the class is initialized. The request wrapper calls these to allocate,
 * upcast and delete its native object and to read or write its params field. It also uses
 * registerCleaner to tie native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAITranslateSourceLanguageModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetAITranslateSourceLanguageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetAITranslateSourceLanguageReqStruct_params_get(long cPtr, SetAITranslateSourceLanguageReqStruct setAITranslateSourceLanguageReqStruct);

    public static final native void SetAITranslateSourceLanguageReqStruct_params_set(long cPtr, SetAITranslateSourceLanguageReqStruct setAITranslateSourceLanguageReqStruct, long paramCPtr, AiTranslateParam aiTranslateParam);

    public static final native long SetAITranslateSourceLanguageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetAITranslateSourceLanguageReqStruct(long cPtr);

    public static final native void delete_SetAITranslateSourceLanguageRespStruct(long cPtr);

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kSetAITranslateSourceLanguage_get();

    public static final native long new_SetAITranslateSourceLanguageReqStruct();

    public static final native long new_SetAITranslateSourceLanguageRespStruct();

    public SetAITranslateSourceLanguageModuleJNI() {
        // Hotfix dispatch hook; the result is not used here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252980).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252978).a) {
            // The Cleaner runs the runnable once obj becomes phantom reachable, so the runnable
            // must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252979).a) {
            try {
                // Because the error is swallowed, a missing library shows only later, as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }
}
