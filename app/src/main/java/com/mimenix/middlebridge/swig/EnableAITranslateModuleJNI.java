/*
 * Declares the native allocation, deletion, upcast and params accessors for the AI translation
 * request and response structs, plus a string getter, and loads middle-bridge when the class
 * initializes. createCleaner lets owning wrappers tie native release to garbage collection.
 * EnableAITranslateReqStruct calls these entry points with its own pointer and registers its
 * cleanup task through createCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableAITranslateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnableAITranslateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params as a raw pointer; EnableAITranslateReqStruct.getParams turns a 0 result
     * into null.
     */
    public static final native long EnableAITranslateReqStruct_params_get(long cPtr, EnableAITranslateReqStruct enableAITranslateReqStruct);

    /**
     * Takes the params pointer and its Java wrapper alongside the request pointer and wrapper.
     */
    public static final native void EnableAITranslateReqStruct_params_set(long cPtr, EnableAITranslateReqStruct enableAITranslateReqStruct, long paramsPtr, AiTranslateParam aiTranslateParam);

    public static final native long EnableAITranslateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableAITranslateReqStruct(long cPtr);

    public static final native void delete_EnableAITranslateRespStruct(long cPtr);

    /**
     * Reads a string from the native library and needs no pointer.
     */
    public static final native String kEnableAITranslate_get();

    /**
     * Returns a pointer to a newly allocated native request; the no-argument
     * EnableAITranslateReqStruct constructor takes ownership of it by passing true.
     */
    public static final native long new_EnableAITranslateReqStruct();

    public static final native long new_EnableAITranslateRespStruct();

    public EnableAITranslateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210171).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210170).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = EnableAITranslateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210169).a) {
            return;
        }
        // Cleaner runs the task after obj becomes phantom reachable, so the task must not refer to
        // obj.
        Cleaner.create(obj, runnable);
    }
}
