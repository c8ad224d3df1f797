/*
 * Declares the native entry points for the add-text-template request and response structs:
 * constructors, deleters, smart-pointer upcasts, and accessors for the request's params and the
 * response's segment. The static initializer loads the middle-bridge library before any of these
 * natives can be called. The request and response wrapper classes use registerCleaner to tie a
 * release action to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw address, not a Java object. AddTextTemplateReqStruct.getParams maps 0 to null
     * and wraps any other address without taking ownership.
     */
    public static final native long AddTextTemplateReqStruct_params_get(long cPtr, AddTextTemplateReqStruct addTextTemplateReqStruct);

    public static final native void AddTextTemplateReqStruct_params_set(long cPtr, AddTextTemplateReqStruct addTextTemplateReqStruct, long valuePtr, AddTextTemplateParam addTextTemplateParam);

    public static final native long AddTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddTextTemplateRespStruct_segment_get(long cPtr, AddTextTemplateRespStruct addTextTemplateRespStruct);

    public static final native void AddTextTemplateRespStruct_segment_set(long cPtr, AddTextTemplateRespStruct addTextTemplateRespStruct, long valuePtr, Segment segment);

    public static final native void delete_AddTextTemplateReqStruct(long cPtr);

    public static final native void delete_AddTextTemplateRespStruct(long cPtr);

    public static final native String kAddTextTemplate_get();

    public static final native long new_AddTextTemplateReqStruct();

    public static final native long new_AddTextTemplateRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186944).a) {
            // A failed load is caught, so class initialization still finishes.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186945).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186943);
            if (dispatch.a) {
                return;
            }
        }
        // Cleaner.create runs runnable once obj is only phantom reachable. If runnable referred to
        // obj, the action would never run.
        Cleaner.create(obj, runnable);
    }
}
