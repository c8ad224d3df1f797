/*
 * Declares the native entry points for the plain text update request and response structs:
 * creation, deletion, upcasts, the request's params pointer accessors and a constant string
 * getter, plus a helper that ties a cleanup action to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdatePlainTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final native long UpdatePlainTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer, not a Java object; UpdatePlainTextReqStruct.getParams wraps a
     * non-zero result without taking ownership.
     */
    public static final native long UpdatePlainTextReqStruct_params_get(long cPtr, UpdatePlainTextReqStruct updatePlainTextReqStruct);

    public static final native void UpdatePlainTextReqStruct_params_set(long cPtr, UpdatePlainTextReqStruct updatePlainTextReqStruct, long paramCPtr, UpdatePlainTextParam updatePlainTextParam);

    public static final native long UpdatePlainTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdatePlainTextReqStruct(long cPtr);

    public static final native void delete_UpdatePlainTextRespStruct(long cPtr);

    public static final native String kUpdatePlainText_get();

    public static final native long new_UpdatePlainTextReqStruct();

    public static final native long new_UpdatePlainTextRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271524).a) {
            // Cleaner runs the runnable once, after obj becomes phantom reachable, so the runnable
            // must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdatePlainTextModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271526);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271525).a) {
            try {
                // A load failure is swallowed here, so the first native call throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
