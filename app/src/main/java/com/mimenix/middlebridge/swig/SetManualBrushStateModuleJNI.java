/*
 * Declares the native functions behind the SetManualBrushState request and response: allocation,
 * deletion, pointer upcast, field accessors and a string-constant getter. All are supplied by the
 * middle-bridge library loaded when the class initializes. SetManualBrushStateReqStruct calls them
 * with its raw pointer and itself, and ties native deletion to garbage collection through
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualBrushStateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a request pointer to the pointer its base-class constructor is given.
     */
    public static final native long SetManualBrushStateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the raw struct pointer plus the Java owner; string fields cross as Java
     * strings.
     */
    public static final native String SetManualBrushStateReqStruct_material_get(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct);

    public static final native void SetManualBrushStateReqStruct_material_set(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct, String value);

    public static final native long SetManualBrushStateReqStruct_param_get(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct);

    public static final native void SetManualBrushStateReqStruct_param_set(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct, long paramPtr, ManualBrushStateParam manualBrushStateParam);

    public static final native String SetManualBrushStateReqStruct_resource_id_get(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct);

    public static final native void SetManualBrushStateReqStruct_resource_id_set(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct, String value);

    public static final native String SetManualBrushStateReqStruct_segment_id_get(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct);

    public static final native void SetManualBrushStateReqStruct_segment_id_set(long cPtr, SetManualBrushStateReqStruct setManualBrushStateReqStruct, String value);

    public static final native long SetManualBrushStateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetManualBrushStateReqStruct(long cPtr);

    public static final native void delete_SetManualBrushStateRespStruct(long cPtr);

    public static final native String kSetManualBrushState_get();

    /**
     * Returns a fresh native pointer that the caller then owns.
     */
    public static final native long new_SetManualBrushStateReqStruct();

    public static final native long new_SetManualBrushStateRespStruct();

    static {
        // A load failure is caught, so class initialization still completes and the first native
        // call throws UnsatisfiedLinkError instead.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 255713).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the action once after obj becomes phantom reachable; if the action
     * referenced obj, obj would never become phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 255712).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SetManualBrushStateModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255714).a) {
        }
    }
}
