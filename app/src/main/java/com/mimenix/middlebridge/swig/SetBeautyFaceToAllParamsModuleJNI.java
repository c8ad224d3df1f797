/*
 * Declares the native entry points for SetBeautyFaceToAllParams: creation, deletion, upcast to the
 * base type, and get/set pairs for its fields. Those fields are directory and draft paths, face
 * and segment ids, a double hardness, an int protection value and a vector of manual deformation
 * parameter paths. Each accessor takes the raw address plus the Java object. The static
 * initializer loads the middle-bridge library when the class is first initialized, and
 * registerCleaner ties a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetBeautyFaceToAllParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the derived address to the base-class address that ActionParam stores.
     */
    public static final native long SetBeautyFaceToAllParams_SWIGUpcast(long cPtr);

    public static final native String SetBeautyFaceToAllParams_algorithm_dir_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_algorithm_dir_set(long cPtr, SetBeautyFaceToAllParams params, String value);

    public static final native String SetBeautyFaceToAllParams_draft_path_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_draft_path_set(long cPtr, SetBeautyFaceToAllParams params, String value);

    public static final native String SetBeautyFaceToAllParams_face_id_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_face_id_set(long cPtr, SetBeautyFaceToAllParams params, String value);

    public static final native double SetBeautyFaceToAllParams_hardness_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_hardness_set(long cPtr, SetBeautyFaceToAllParams params, double value);

    /**
     * Returns the vector as a native address rather than a Java object; the setter likewise takes
     * the vector's address together with its wrapper.
     */
    public static final native long SetBeautyFaceToAllParams_manual_deformation_param_paths_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_manual_deformation_param_paths_set(long cPtr, SetBeautyFaceToAllParams params, long valuePtr, VectorOfManualDeformationParamPath value);

    public static final native int SetBeautyFaceToAllParams_protection_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_protection_set(long cPtr, SetBeautyFaceToAllParams params, int value);

    public static final native String SetBeautyFaceToAllParams_seg_id_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_seg_id_set(long cPtr, SetBeautyFaceToAllParams params, String value);

    public static final native String SetBeautyFaceToAllParams_vertex_list_dir_get(long cPtr, SetBeautyFaceToAllParams params);

    public static final native void SetBeautyFaceToAllParams_vertex_list_dir_set(long cPtr, SetBeautyFaceToAllParams params, String value);

    public static final native void delete_SetBeautyFaceToAllParams(long cPtr);

    public static final native long new_SetBeautyFaceToAllParams();

    public SetBeautyFaceToAllParamsModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 253538);
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom-reachable. The runnable
     * must not refer to obj, or obj would never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253536).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The load is skipped only when the patch hook handles it. A missing library is swallowed
        // here, so class initialization still succeeds and the failure shows up as
        // UnsatisfiedLinkError at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253537).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
