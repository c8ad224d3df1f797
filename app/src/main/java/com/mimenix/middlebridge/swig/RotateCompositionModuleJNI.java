/*
 * Declares the native entry points for rotate-composition requests and responses: create, delete,
 * upcast to the base-class pointer, get and set of the request's params, and reading the
 * request-name constant. The static block loads the native library before any of them is used.
 * registerCleaner ties a cleanup action to an object's reachability for the wrapper classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RotateCompositionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RotateCompositionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RotateCompositionReqStruct_params_get(long cPtr, RotateCompositionReqStruct rotateCompositionReqStruct);

    public static final native void RotateCompositionReqStruct_params_set(long cPtr, RotateCompositionReqStruct rotateCompositionReqStruct, long paramsPtr, SegmentRotateParam segmentRotateParam);

    public static final native long RotateCompositionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RotateCompositionReqStruct(long cPtr);

    public static final native void delete_RotateCompositionRespStruct(long cPtr);

    public static final native String kRotateComposition_get();

    public static final native long new_RotateCompositionReqStruct();

    public static final native long new_RotateCompositionRespStruct();

    static {
        // A failed load is swallowed here, so a missing library shows up later as
        // UnsatisfiedLinkError at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249040).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RotateCompositionModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249041).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable; the runnable must not
     * reference obj, or obj never becomes collectable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249039).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
