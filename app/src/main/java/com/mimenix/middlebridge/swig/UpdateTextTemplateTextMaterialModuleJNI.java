/*
 * Declares the native entry points for the text-template text-material update request and response
 * structs: allocate, free, upcast, and read or write the request's params as a raw pointer.
 * kUpdateTextTemplateTextMaterial_get returns a string supplied by native code. The static
 * initialiser loads the middle-bridge library these methods bind to, and registerCleaner lets
 * wrappers attach a release action to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Upcast helpers produce the pointer that a struct wrapper hands to its base-class
     * constructor.
     */
    public static final native long UpdateTextTemplateTextMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTextTemplateTextMaterialReqStruct_params_get(long cPtr, UpdateTextTemplateTextMaterialReqStruct updateTextTemplateTextMaterialReqStruct);

    /**
     * Both the new params' pointer and its wrapper are passed, so the wrapper stays reachable
     * until the call returns.
     */
    public static final native void UpdateTextTemplateTextMaterialReqStruct_params_set(long cPtr, UpdateTextTemplateTextMaterialReqStruct updateTextTemplateTextMaterialReqStruct, long valuePtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native long UpdateTextTemplateTextMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextTemplateTextMaterialReqStruct(long cPtr);

    public static final native void delete_UpdateTextTemplateTextMaterialRespStruct(long cPtr);

    public static final native String kUpdateTextTemplateTextMaterial_get();

    public static final native long new_UpdateTextTemplateTextMaterialReqStruct();

    public static final native long new_UpdateTextTemplateTextMaterialRespStruct();

    public UpdateTextTemplateTextMaterialModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273857);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialModuleJNI.changeQuickRedirect;
        // A load failure is caught and ignored here, and shows up later as an UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273856).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273855).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
