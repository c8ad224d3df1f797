/*
 * Native function table for the SetManualDeformationAlgorithmPreset request and response: create,
 * delete, upcast, get and set the string and param fields, and read a string constant. All are
 * resolved from the middle-bridge library loaded during class initialization. Accessors take a raw
 * pointer along with the Java object that holds it. registerCleaner attaches a deletion action to
 * a Java object's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualDeformationAlgorithmPresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request pointer into the one its base-class constructor expects.
     */
    public static final native long SetManualDeformationAlgorithmPresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Strings are passed as Java strings in both directions.
     */
    public static final native String SetManualDeformationAlgorithmPresetReqStruct_material_get(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct);

    public static final native void SetManualDeformationAlgorithmPresetReqStruct_material_set(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct, String value);

    public static final native long SetManualDeformationAlgorithmPresetReqStruct_param_get(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct);

    /**
     * The param is given both as a raw pointer and as a Java object.
     */
    public static final native void SetManualDeformationAlgorithmPresetReqStruct_param_set(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct, long paramPtr, ManualAlgorithmPresetInfo manualAlgorithmPresetInfo);

    public static final native String SetManualDeformationAlgorithmPresetReqStruct_resource_id_get(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct);

    public static final native void SetManualDeformationAlgorithmPresetReqStruct_resource_id_set(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct, String value);

    public static final native String SetManualDeformationAlgorithmPresetReqStruct_segment_id_get(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct);

    public static final native void SetManualDeformationAlgorithmPresetReqStruct_segment_id_set(long cPtr, SetManualDeformationAlgorithmPresetReqStruct setManualDeformationAlgorithmPresetReqStruct, String value);

    public static final native long SetManualDeformationAlgorithmPresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetManualDeformationAlgorithmPresetReqStruct(long cPtr);

    public static final native void delete_SetManualDeformationAlgorithmPresetRespStruct(long cPtr);

    public static final native String kSetManualDeformationAlgorithmPreset_get();

    /**
     * Each new_ function returns a native pointer for the matching delete_ function to free.
     */
    public static final native long new_SetManualDeformationAlgorithmPresetReqStruct();

    public static final native long new_SetManualDeformationAlgorithmPresetRespStruct();

    static {
        // When not redirected, this loads the library; an UnsatisfiedLinkError is caught, leaving
        // later native calls to throw it instead.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 255777).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The action runs once the object is only phantom reachable, so it must not reference that
     * object itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 255776).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Holds only static members; the constructor does nothing beyond the redirect check.
     */
    public SetManualDeformationAlgorithmPresetModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 255778).a) {
        }
    }
}
