/*
 * Declares the native bridge for GetResourcesFromDigitalHumanTemplate request and response
 * structs. The request exposes a template_path string, and the response exposes a result field
 * passed as a raw pointer. It also provides create, delete, upcast, the
 * kGetResourcesFromDigitalHumanTemplate_get string, and registerCleaner for owning wrappers. The
 * static initializer loads middle-bridge, which makes these natives available once the class is
 * initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetResourcesFromDigitalHumanTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetResourcesFromDigitalHumanTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Strings cross as Java String values, while nested structs such as result cross as raw
     * pointers.
     */
    public static final native String GetResourcesFromDigitalHumanTemplateReqStruct_template_path_get(long cPtr, GetResourcesFromDigitalHumanTemplateReqStruct getResourcesFromDigitalHumanTemplateReqStruct);

    public static final native void GetResourcesFromDigitalHumanTemplateReqStruct_template_path_set(long cPtr, GetResourcesFromDigitalHumanTemplateReqStruct getResourcesFromDigitalHumanTemplateReqStruct, String value);

    public static final native long GetResourcesFromDigitalHumanTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer that still has to be wrapped before use as a
     * GetResourcesFromDigitalHumanTemplateResult.
     */
    public static final native long GetResourcesFromDigitalHumanTemplateRespStruct_result_get(long cPtr, GetResourcesFromDigitalHumanTemplateRespStruct getResourcesFromDigitalHumanTemplateRespStruct);

    /**
     * Takes the value's pointer and its wrapper, so the wrapper stays reachable while native code
     * reads from it.
     */
    public static final native void GetResourcesFromDigitalHumanTemplateRespStruct_result_set(long cPtr, GetResourcesFromDigitalHumanTemplateRespStruct getResourcesFromDigitalHumanTemplateRespStruct, long valuePtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void delete_GetResourcesFromDigitalHumanTemplateReqStruct(long cPtr);

    public static final native void delete_GetResourcesFromDigitalHumanTemplateRespStruct(long cPtr);

    public static final native String kGetResourcesFromDigitalHumanTemplate_get();

    public static final native long new_GetResourcesFromDigitalHumanTemplateReqStruct();

    public static final native long new_GetResourcesFromDigitalHumanTemplateRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, quickRedirect, true, 218742).a) {
            // The cleanup runs after obj becomes phantom reachable, which requires that runnable
            // hold no reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], null, quickRedirect, true, 218743).a) {
            // The load error is ignored, so the class still initializes; a missing library
            // surfaces only when a native method is invoked.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetResourcesFromDigitalHumanTemplateModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218744).a) {
        }
    }
}
