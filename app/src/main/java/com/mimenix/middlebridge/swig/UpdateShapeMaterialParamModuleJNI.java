/*
 * Declares the native accessors of the update-shape-material param: keyframe flag, keyframe id,
 * segment id, modify flags and shape material, plus creation, deletion and upcast. Each accessor
 * takes the raw pointer together with its Java wrapper. Object-valued fields are read as pointers
 * and written as a pointer plus its wrapper. Cleaner registration and the middle-bridge library
 * load follow the same pattern as the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateShapeMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the base-class view of a param pointer. UpdateShapeMaterialParam's constructor passes
     * it to ActionParam.
     */
    public static final native long UpdateShapeMaterialParam_SWIGUpcast(long cPtr);

    public static final native boolean UpdateShapeMaterialParam_is_keyframe_get(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam);

    public static final native void UpdateShapeMaterialParam_is_keyframe_set(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam, boolean isKeyframe);

    public static final native String UpdateShapeMaterialParam_keyframe_id_get(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam);

    public static final native void UpdateShapeMaterialParam_keyframe_id_set(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam, String keyframeId);

    public static final native long UpdateShapeMaterialParam_modify_flags_get(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam);

    /**
     * flagsPtr is the native pointer of the given VectorOfLVVEShapeModifyFlag. The getter returns
     * the vector as a raw pointer.
     */
    public static final native void UpdateShapeMaterialParam_modify_flags_set(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam, long flagsPtr, VectorOfLVVEShapeModifyFlag vectorOfLVVEShapeModifyFlag);

    public static final native String UpdateShapeMaterialParam_seg_id_get(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam);

    public static final native void UpdateShapeMaterialParam_seg_id_set(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam, String segId);

    public static final native long UpdateShapeMaterialParam_shape_material_get(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam);

    /**
     * shapeMaterialPtr is the native pointer of the given ShapeSegParam.
     */
    public static final native void UpdateShapeMaterialParam_shape_material_set(long cPtr, UpdateShapeMaterialParam updateShapeMaterialParam, long shapeMaterialPtr, ShapeSegParam shapeSegParam);

    public static final native void delete_UpdateShapeMaterialParam(long cPtr);

    public static final native long new_UpdateShapeMaterialParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272417).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateShapeMaterialParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272419).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272418).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so it reappears at the first native
                // call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
