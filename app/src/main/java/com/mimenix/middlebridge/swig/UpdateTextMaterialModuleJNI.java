/*
 * Declares the JNI entry points for the text-material update request and response structs, and
 * loads the native library behind them. Wrappers call these static natives with raw pointers
 * passed as long, and use registerCleaner to tie a cleanup runnable to the lifetime of a Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273442).a) {
            // The runnable runs after obj becomes phantom reachable, on a system thread; it must
            // hold no reference to obj, or it would never run.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native String kUpdateTextMaterial_get();

    public static final native long new_UpdateTextMaterialReqStruct();

    public static final native long new_UpdateTextMaterialRespStruct();

    public static final native void delete_UpdateTextMaterialReqStruct(long cPtr);

    public static final native void delete_UpdateTextMaterialRespStruct(long cPtr);

    public static final native long UpdateTextMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTextMaterialReqStruct_params_get(long cPtr, UpdateTextMaterialReqStruct updateTextMaterialReqStruct);

    public static final native void UpdateTextMaterialReqStruct_params_set(long cPtr, UpdateTextMaterialReqStruct updateTextMaterialReqStruct, long paramCPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native long UpdateTextMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273443).a) {
            try {
                // Load failures are ignored here, so a missing library surfaces later as
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateTextMaterialModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273444);
            if (dispatch.a) {
            }
        }
    }
}
