/*
 * Declares the JNI entry points for the text-layer update request and response structs, and loads
 * the native library that implements them. UpdateTextLayerReqStruct allocates, frees, upcasts and
 * reads or writes params through these static natives, passing raw pointers as long, and registers
 * its CustomCleanupWrapper through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextLayerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273417).a) {
            // sun.misc.Cleaner runs the runnable after obj becomes phantom reachable, on a system
            // thread, so the runnable must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native String kUpdateTextLayer_get();

    public static final native long new_UpdateTextLayerReqStruct();

    public static final native long new_UpdateTextLayerRespStruct();

    public static final native void delete_UpdateTextLayerReqStruct(long cPtr);

    public static final native void delete_UpdateTextLayerRespStruct(long cPtr);

    public static final native long UpdateTextLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTextLayerReqStruct_params_get(long cPtr, UpdateTextLayerReqStruct updateTextLayerReqStruct);

    public static final native void UpdateTextLayerReqStruct_params_set(long cPtr, UpdateTextLayerReqStruct updateTextLayerReqStruct, long paramCPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native long UpdateTextLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273418).a) {
            try {
                // A failed load is swallowed here; the missing library then shows up as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateTextLayerModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273419);
            if (dispatch.a) {
            }
        }
    }
}
