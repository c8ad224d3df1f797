/*
 * Declares the native functions behind the text shape update request and response wrappers:
 * allocation, deletion, smart-pointer upcasts for their base classes and access to the request's
 * params field. The static initializer loads middle-bridge first, and registerCleaner ties a
 * release action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextShapeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTextShapeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the embedded params address, with the request wrapper passed so it stays reachable
     * during the call.
     */
    public static final native long UpdateTextShapeReqStruct_params_get(long cPtr, UpdateTextShapeReqStruct updateTextShapeReqStruct);

    public static final native void UpdateTextShapeReqStruct_params_set(long cPtr, UpdateTextShapeReqStruct updateTextShapeReqStruct, long valueCPtr, UpdateTextShapeParam updateTextShapeParam);

    public static final native long UpdateTextShapeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextShapeReqStruct(long cPtr);

    public static final native void delete_UpdateTextShapeRespStruct(long cPtr);

    /**
     * Returns a string constant from the native library.
     */
    public static final native String kUpdateTextShape_get();

    public static final native long new_UpdateTextShapeReqStruct();

    public static final native long new_UpdateTextShapeRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // A handled redirect result skips the cleaner registration.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273505).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273506).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public UpdateTextShapeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273507).a) {
            return;
        }
    }
}
