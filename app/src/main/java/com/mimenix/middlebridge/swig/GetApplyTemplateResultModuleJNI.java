/*
 * Holds the static native entry points for the GetApplyTemplateResult request and response
 * structs. Each struct has a template_id string pair, and there are constructors, destructors and
 * upcasts for the base-class pointers. registerCleaner attaches a Runnable to an object through
 * sun.misc.Cleaner. The static initializer loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetApplyTemplateResultModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both request and response expose template_id, each through its own getter and setter that
     * take that struct's pointer and wrapper.
     */
    public static final native String GetApplyTemplateResultReqStruct_template_id_get(long cPtr, GetApplyTemplateResultReqStruct struct);

    public static final native void GetApplyTemplateResultReqStruct_template_id_set(long cPtr, GetApplyTemplateResultReqStruct struct, String templateId);

    /**
     * Takes no pointer, so it reads no struct instance.
     */
    public static final native String kGetApplyTemplateResult_get();

    public static final native long new_GetApplyTemplateResultReqStruct();

    public static final native void delete_GetApplyTemplateResultReqStruct(long cPtr);

    public static final native long new_GetApplyTemplateResultRespStruct();

    public static final native void delete_GetApplyTemplateResultRespStruct(long cPtr);

    public static final native String GetApplyTemplateResultRespStruct_template_id_get(long cPtr, GetApplyTemplateResultRespStruct struct);

    public static final native void GetApplyTemplateResultRespStruct_template_id_set(long cPtr, GetApplyTemplateResultRespStruct struct, String templateId);

    /**
     * Returns the pointer that the ReqStruct or RespStruct base constructor is given.
     */
    public static final native long GetApplyTemplateResultReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetApplyTemplateResultRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleaner.create runs action once obj is only phantom reachable, so action must not hold obj.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 214363).a) {
            Cleaner.create(obj, action);
        }
    }

    public GetApplyTemplateResultModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214365).a) {
            ;
        }
    }

    static {
        // If loading fails, the error is caught, so class initialization completes and native
        // calls fail only when first made.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214364).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
