/*
 * Declares the native entry points behind the draft-params request and response wrappers:
 * allocation, freeing, pointer conversion for their base classes, access to the request's param
 * field and a string getter. Loading the middle-bridge library in the static block binds these
 * methods, and registerCleaner attaches a release action to a wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMagicAlgorithmDraftParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long SetMagicAlgorithmDraftParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the param field as a raw native address, not as a Java object.
     */
    public static final native long SetMagicAlgorithmDraftParamsReqStruct_param_get(long cPtr, SetMagicAlgorithmDraftParamsReqStruct setMagicAlgorithmDraftParamsReqStruct);

    /**
     * Both Java objects are passed beside their pointers so that neither can be collected, nor its
     * cleaner run, while native code uses it.
     */
    public static final native void SetMagicAlgorithmDraftParamsReqStruct_param_set(long cPtr, SetMagicAlgorithmDraftParamsReqStruct setMagicAlgorithmDraftParamsReqStruct, long paramPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    public static final native long SetMagicAlgorithmDraftParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetMagicAlgorithmDraftParamsReqStruct(long cPtr);

    public static final native void delete_SetMagicAlgorithmDraftParamsRespStruct(long cPtr);

    public static final native String kSetMagicAlgorithmDraftParams_get();

    public static final native long new_SetMagicAlgorithmDraftParamsReqStruct();

    public static final native long new_SetMagicAlgorithmDraftParamsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255586).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds and the
                // first native call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetMagicAlgorithmDraftParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255587).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 255585).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
