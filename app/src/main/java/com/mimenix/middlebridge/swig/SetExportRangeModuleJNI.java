/*
 * Declares the JNI bindings in the "middle-bridge" library for setting an export range: upcasts,
 * get and set of the request's ExportRangeParam, allocation and deletion of request and response
 * structs, and a string constant getter. It also offers registerCleaner for tying native deletion
 * to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetExportRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The library loads only when the redirect hook doesn't handle the initializer, and a load
        // error is swallowed.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 254746).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long SetExportRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter yields a raw pointer; the setter takes both the parameter's pointer and its Java
     * object.
     */
    public static final native long SetExportRangeReqStruct_params_get(long cPtr, SetExportRangeReqStruct setExportRangeReqStruct);

    public static final native void SetExportRangeReqStruct_params_set(long cPtr, SetExportRangeReqStruct setExportRangeReqStruct, long valuePtr, ExportRangeParam exportRangeParam);

    public static final native long SetExportRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetExportRangeReqStruct(long cPtr);

    public static final native void delete_SetExportRangeRespStruct(long cPtr);

    public static final native String kSetExportRange_get();

    public static final native long new_SetExportRangeReqStruct();

    public static final native long new_SetExportRangeRespStruct();

    public SetExportRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 254747).a) {
            return;
        }
    }

    /**
     * Uses Cleaner.create, which runs the runnable after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 254745).a) {
            return;
        }

        Cleaner.create(obj, runnable);
    }
}
