/*
 * Declares the native entry points for the GenerateAiTextTemplatePackage request and response
 * objects: allocation, deletion, upcast, and string field get/set. It also declares a constant
 * getter and a helper that ties a cleanup runnable to a Java object. The static initializer loads
 * the "middle-bridge" library before any of these natives can be used. The struct classes allocate
 * through new_*, read and write through the field accessors, and free through delete_* from their
 * cleanup runnables.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateAiTextTemplatePackageModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request pointer into the base-type pointer that the ReqStruct superclass is
     * constructed with.
     */
    public static final native long GenerateAiTextTemplatePackageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer plus the owning Java object. Passing the object keeps it
     * reachable during the native call, so its cleaner cannot free the pointer mid-call.
     */
    public static final native String GenerateAiTextTemplatePackageReqStruct_default_font_path_get(long cPtr, GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct);

    public static final native void GenerateAiTextTemplatePackageReqStruct_default_font_path_set(long cPtr, GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct, String value);

    public static final native String GenerateAiTextTemplatePackageReqStruct_resource_path_get(long cPtr, GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct);

    public static final native void GenerateAiTextTemplatePackageReqStruct_resource_path_set(long cPtr, GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct, String value);

    public static final native String GenerateAiTextTemplatePackageReqStruct_text_content_get(long cPtr, GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct);

    public static final native void GenerateAiTextTemplatePackageReqStruct_text_content_set(long cPtr, GenerateAiTextTemplatePackageReqStruct generateAiTextTemplatePackageReqStruct, String value);

    public static final native long GenerateAiTextTemplatePackageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GenerateAiTextTemplatePackageRespStruct_resource_path_get(long cPtr, GenerateAiTextTemplatePackageRespStruct generateAiTextTemplatePackageRespStruct);

    public static final native void GenerateAiTextTemplatePackageRespStruct_resource_path_set(long cPtr, GenerateAiTextTemplatePackageRespStruct generateAiTextTemplatePackageRespStruct, String value);

    /**
     * Called only through deleteInner of the matching struct, once per owned pointer.
     */
    public static final native void delete_GenerateAiTextTemplatePackageReqStruct(long cPtr);

    public static final native void delete_GenerateAiTextTemplatePackageRespStruct(long cPtr);

    public static final native String kGenerateAiTextTemplatePackage_get();

    /**
     * Returns a new native object's address; the callers shown wrap it with ownership set to true.
     */
    public static final native long new_GenerateAiTextTemplatePackageReqStruct();

    public static final native long new_GenerateAiTextTemplatePackageRespStruct();

    static {
        // The library loads unless a redirect handles this initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213408).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GenerateAiTextTemplatePackageModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213409).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable must not
     * refer back to obj, or obj would never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213407).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
