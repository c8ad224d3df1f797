/*
 * Collects the native functions for the canvas-scale request and response: creating and deleting
 * both, upcasting their pointers, and reading or writing the request's params. It loads the native
 * library when the class initializes. registerCleaner attaches a cleanup runnable to a Java object
 * through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDraftCanvasScaleModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateDraftCanvasScaleReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The params getter returns a raw pointer, not a Java object. To use it as an
     * UpdateDraftCanvasScaleParam, wrap it with that class's two-argument constructor, whose flag
     * decides who frees it.
     */
    public static final native long UpdateDraftCanvasScaleReqStruct_params_get(long cPtr, UpdateDraftCanvasScaleReqStruct self);

    /**
     * The setter takes both the raw pointer and the Java param.
     * UpdateDraftCanvasScaleParam.getCPtr yields such a pointer, or 0 for a null param.
     */
    public static final native void UpdateDraftCanvasScaleReqStruct_params_set(long cPtr, UpdateDraftCanvasScaleReqStruct self, long paramsPtr, UpdateDraftCanvasScaleParam params);

    public static final native long UpdateDraftCanvasScaleRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateDraftCanvasScaleReqStruct(long cPtr);

    public static final native void delete_UpdateDraftCanvasScaleRespStruct(long cPtr);

    public static final native String kUpdateDraftCanvasScale_get();

    public static final native long new_UpdateDraftCanvasScaleReqStruct();

    public static final native long new_UpdateDraftCanvasScaleRespStruct();

    public UpdateDraftCanvasScaleModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269950).a) {
            // nothing to skip in an empty constructor
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269949).a) {
            try {
                // A load failure is caught, so class initialization completes even without the
                // library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom reachable; the Cleaner it returns
     * is dropped.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269948).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
