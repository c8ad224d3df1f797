/*
 * Declares the natives for the template ID request and response: allocating and freeing each
 * struct, getting and setting the request's material_feature, request_id and template_id strings,
 * mapping each pointer to its base-class form, and reading the command name constant. The static
 * initializer must load the library before any native is used. register attaches a Cleaner task to
 * a Java object so owned native memory can be released after that object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetQuickEditTemplateIdModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Its result goes to the base class, while the caller keeps the original pointer.
     */
    public static final native long SetQuickEditTemplateIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SetQuickEditTemplateIdReqStruct_material_feature_get(long cPtr, SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct);

    public static final native void SetQuickEditTemplateIdReqStruct_material_feature_set(long cPtr, SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct, String value);

    public static final native String SetQuickEditTemplateIdReqStruct_request_id_get(long cPtr, SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct);

    public static final native void SetQuickEditTemplateIdReqStruct_request_id_set(long cPtr, SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct, String value);

    public static final native String SetQuickEditTemplateIdReqStruct_template_id_get(long cPtr, SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct);

    public static final native void SetQuickEditTemplateIdReqStruct_template_id_set(long cPtr, SetQuickEditTemplateIdReqStruct setQuickEditTemplateIdReqStruct, String value);

    public static final native long SetQuickEditTemplateIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetQuickEditTemplateIdReqStruct(long cPtr);

    public static final native void delete_SetQuickEditTemplateIdRespStruct(long cPtr);

    public static final native String kSetQuickEditTemplateId_get();

    public static final native long new_SetQuickEditTemplateIdReqStruct();

    public static final native long new_SetQuickEditTemplateIdRespStruct();

    // Loads the native bridge unless a hotfix patch handles the initializer.
    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 257723).a) {
            try {
                // A load failure is caught, so native calls fail only when they are made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void register(Object obj, Runnable runnable) {
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 257722).a) {
            return;
        }
        // The task runs once after obj becomes phantom reachable, so it must not reference obj.
        Cleaner.create(obj, runnable);
    }

    public SetQuickEditTemplateIdModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 257724).a) {
        }
    }
}
