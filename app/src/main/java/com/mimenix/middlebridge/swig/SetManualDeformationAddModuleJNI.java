/*
 * Lists the native functions for the SetManualDeformationAdd request and response: construction,
 * deletion, upcast, field accessors and a constant getter. All are resolved from the middle-bridge
 * library loaded at class initialization. SetManualDeformationAddReqStruct passes its raw pointer
 * and itself to these calls and hands its cleanup action to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualDeformationAddModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Yields the pointer handed to the ReqStruct base constructor.
     */
    public static final native long SetManualDeformationAddReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The action id crosses as a plain Java int.
     */
    public static final native int SetManualDeformationAddReqStruct_action_id_get(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct);

    public static final native void SetManualDeformationAddReqStruct_action_id_set(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct, int value);

    public static final native String SetManualDeformationAddReqStruct_material_get(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct);

    public static final native void SetManualDeformationAddReqStruct_material_set(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct, String value);

    public static final native long SetManualDeformationAddReqStruct_param_get(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct);

    /**
     * Takes the step info's raw pointer and its Java object together.
     */
    public static final native void SetManualDeformationAddReqStruct_param_set(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct, long paramPtr, ManualDeformationStepInfo manualDeformationStepInfo);

    public static final native String SetManualDeformationAddReqStruct_resource_id_get(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct);

    public static final native void SetManualDeformationAddReqStruct_resource_id_set(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct, String value);

    public static final native String SetManualDeformationAddReqStruct_segment_id_get(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct);

    public static final native void SetManualDeformationAddReqStruct_segment_id_set(long cPtr, SetManualDeformationAddReqStruct setManualDeformationAddReqStruct, String value);

    public static final native long SetManualDeformationAddRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The request wrapper calls this only when it owns the pointer.
     */
    public static final native void delete_SetManualDeformationAddReqStruct(long cPtr);

    public static final native void delete_SetManualDeformationAddRespStruct(long cPtr);

    public static final native String kSetManualDeformationAdd_get();

    public static final native long new_SetManualDeformationAddReqStruct();

    public static final native long new_SetManualDeformationAddRespStruct();

    static {
        // Skipped when the redirect handles it. UnsatisfiedLinkError is caught, so the class still
        // loads and native calls fail later instead.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 255744).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Registers runnable to run after obj is phantom reachable; the request classes pass a static
     * wrapper so that obj itself is not kept alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 255743).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SetManualDeformationAddModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255745).a) {
        }
    }
}
