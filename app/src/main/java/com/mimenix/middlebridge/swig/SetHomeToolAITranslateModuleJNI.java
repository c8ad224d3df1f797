/*
 * Declares the native entry points for the home-tool AI translate request and response structs,
 * including get/set of the request's params as a pointer to an AiTranslateParam. Loading the
 * middle-bridge library happens once, in the static initializer, before any native method here is
 * linked. registerCleaner attaches a cleanup Runnable to an owner's lifetime through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetHomeToolAITranslateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kSetHomeToolAITranslate_get();

    /**
     * Returns the address of the params inside the request, or 0 when there is none.
     */
    public static final native long SetHomeToolAITranslateReqStruct_params_get(long cPtr, SetHomeToolAITranslateReqStruct struct);

    /**
     * Takes the params object and its pointer side by side, so the object stays referenced during
     * the native call.
     */
    public static final native void SetHomeToolAITranslateReqStruct_params_set(long cPtr, SetHomeToolAITranslateReqStruct struct, long paramsPtr, AiTranslateParam params);

    public static final native long new_SetHomeToolAITranslateReqStruct();

    public static final native void delete_SetHomeToolAITranslateReqStruct(long cPtr);

    public static final native long SetHomeToolAITranslateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_SetHomeToolAITranslateRespStruct();

    public static final native void delete_SetHomeToolAITranslateRespStruct(long cPtr);

    public static final native long SetHomeToolAITranslateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleanup runs once after owner becomes phantom-reachable, and must hold no reference to
     * owner.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 255405).a) {

            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255406).a) {
            try {
                // A load failure is caught and dropped, so class initialization still succeeds;
                // native calls would then throw UnsatisfiedLinkError when invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}

        }
    }

    public SetHomeToolAITranslateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetHomeToolAITranslateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255407).a) {}
    }
}
