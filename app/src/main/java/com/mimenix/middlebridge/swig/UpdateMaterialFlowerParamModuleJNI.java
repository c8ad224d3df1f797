/*
 * Declares the native entry points that create, upcast, free and access the fields of the
 * flower-update parameter, loads the native library when the class is initialized, and offers
 * createCleaner to tie native release to object reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMaterialFlowerParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateMaterialFlowerParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 270956);
        }
    }

    public static final native long new_UpdateMaterialFlowerParam();

    public static final native long UpdateMaterialFlowerParam_SWIGUpcast(long ptr);

    public static final native void delete_UpdateMaterialFlowerParam(long ptr);

    /**
     * Field accessors take the raw struct pointer and its Java owner. Struct-typed values are
     * passed as a pointer plus a wrapper object on set, and come back as a bare pointer on get.
     */
    public static final native void UpdateMaterialFlowerParam_seg_id_set(long ptr, UpdateMaterialFlowerParam param, String value);

    public static final native String UpdateMaterialFlowerParam_seg_id_get(long ptr, UpdateMaterialFlowerParam param);

    public static final native void UpdateMaterialFlowerParam_material_flower_param_set(long ptr, UpdateMaterialFlowerParam param, long valuePtr, MaterialFlowerParam value);

    public static final native long UpdateMaterialFlowerParam_material_flower_param_get(long ptr, UpdateMaterialFlowerParam param);

    public static final native void UpdateMaterialFlowerParam_modify_flags_set(long ptr, UpdateMaterialFlowerParam param, long valuePtr, VectorOfLVVEFlowerModifyFlag value);

    public static final native long UpdateMaterialFlowerParam_modify_flags_get(long ptr, UpdateMaterialFlowerParam param);

    public static final native void UpdateMaterialFlowerParam_range_set(long ptr, UpdateMaterialFlowerParam param, long valuePtr, RangeParam value);

    public static final native long UpdateMaterialFlowerParam_range_get(long ptr, UpdateMaterialFlowerParam param);

    static {
        // Class initialization runs before the first static native call, so the library is loaded
        // before any method here is bound. If loading fails, the error is caught, and unless
        // another class has loaded the library, the first native call then throws
        // UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270955).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }

    public static void createCleaner(Object referent, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 270954).a) {
            // Cleaner.create runs cleanup at most once, after referent becomes phantom-reachable.
            Cleaner.create(referent, cleanup);
        }
    }
}
