/*
 * Declares the native entry points for the text-shape request and response structs: upcast, params
 * get and set, creation and deletion for each struct, and a getter for a string constant. Static
 * initialization loads the middle-bridge library, and that runs before any of these native methods
 * can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextShapeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the request pointer converted to the base struct type, in the form DraftReqStruct's
     * constructor takes.
     */
    public static final native long UpdateTextTemplateTextShapeReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long UpdateTextTemplateTextShapeReqStruct_params_get(long j, UpdateTextTemplateTextShapeReqStruct updateTextTemplateTextShapeReqStruct);

    public static final native void UpdateTextTemplateTextShapeReqStruct_params_set(long j, UpdateTextTemplateTextShapeReqStruct updateTextTemplateTextShapeReqStruct, long j2, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam);

    public static final native long UpdateTextTemplateTextShapeRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_UpdateTextTemplateTextShapeReqStruct(long j);

    public static final native void delete_UpdateTextTemplateTextShapeRespStruct(long j);

    public static final native String kUpdateTextTemplateTextShape_get();

    public static final native long new_UpdateTextTemplateTextShapeReqStruct();

    public static final native long new_UpdateTextTemplateTextShapeRespStruct();

    static {
        // A load failure is caught, so class initialization still completes. The error then shows
        // up only when a native method is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273959).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given action once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273958).a) {
            return;
        }
        // The runnable must not reference obj, or obj stays reachable and the action never runs.
        Cleaner.create(obj, runnable);
    }

    public UpdateTextTemplateTextShapeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273960).a) {
        }
    }
}
