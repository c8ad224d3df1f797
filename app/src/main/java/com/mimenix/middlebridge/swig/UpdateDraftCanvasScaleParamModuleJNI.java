/*
 * Declares the native functions behind UpdateDraftCanvasScaleParam: allocation, deletion, the
 * upcast to its parent type, and accessors for a draft id and x and y values. It loads the native
 * library when the class initializes. The accessors take the raw pointer together with the Java
 * wrapper that holds it, and registerCleaner attaches cleanup runnables.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDraftCanvasScaleParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The param constructor passes this result to ActionParam rather than the raw pointer.
     */
    public static final native long UpdateDraftCanvasScaleParam_SWIGUpcast(long cPtr);

    /**
     * Getters and setters read or write one native field each, addressed by the raw pointer.
     */
    public static final native String UpdateDraftCanvasScaleParam_draft_id_get(long cPtr, UpdateDraftCanvasScaleParam self);

    public static final native void UpdateDraftCanvasScaleParam_draft_id_set(long cPtr, UpdateDraftCanvasScaleParam self, String value);

    public static final native double UpdateDraftCanvasScaleParam_x_get(long cPtr, UpdateDraftCanvasScaleParam self);

    public static final native void UpdateDraftCanvasScaleParam_x_set(long cPtr, UpdateDraftCanvasScaleParam self, double value);

    public static final native double UpdateDraftCanvasScaleParam_y_get(long cPtr, UpdateDraftCanvasScaleParam self);

    public static final native void UpdateDraftCanvasScaleParam_y_set(long cPtr, UpdateDraftCanvasScaleParam self, double value);

    public static final native void delete_UpdateDraftCanvasScaleParam(long cPtr);

    public static final native long new_UpdateDraftCanvasScaleParam();

    public UpdateDraftCanvasScaleParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269968).a) {
            // nothing to skip in an empty constructor
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269967).a) {
            try {
                // A load failure is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable after obj becomes phantom reachable; the returned Cleaner
     * is not stored.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269966).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
