/*
 * Declares the native entry points for the shape-segment object: allocation, deletion, an upcast
 * to the base type, and get/set pairs for animations, clip, material, seg id and time range.
 * Object-valued fields are read back as raw addresses and written by passing both an address and
 * the Java wrapper. The class also provides a Cleaner registration helper, and its static
 * initializer loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ShapeSegParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    public static final native long ShapeSegParam_SWIGUpcast(long cPtr);

    /**
     * The animations field is a vector of animation materials, read as an address and written with
     * both the address and the VectorOfAnimMaterialParam.
     */
    public static final native long ShapeSegParam_animations_get(long cPtr, ShapeSegParam shapeSegParam);

    public static final native void ShapeSegParam_animations_set(long cPtr, ShapeSegParam shapeSegParam,
                                                                 long valuePtr, VectorOfAnimMaterialParam vectorOfAnimMaterialParam);

    /**
     * The clip getter returns an address, not the ClipParam held by ShapeSegParam. A caller must
     * wrap the address to use it.
     */
    public static final native long ShapeSegParam_clip_get(long cPtr, ShapeSegParam shapeSegParam);

    public static final native void ShapeSegParam_clip_set(long cPtr, ShapeSegParam shapeSegParam, long valuePtr, ClipParam clipParam);

    /**
     * ShapeSegParam.setMaterial supplies the material's address through
     * ShapeMaterialParam.getNativePointer, so a null material arrives here as address 0.
     */
    public static final native long ShapeSegParam_material_get(long cPtr, ShapeSegParam shapeSegParam);

    public static final native void ShapeSegParam_material_set(long cPtr, ShapeSegParam shapeSegParam,
                                                               long valuePtr, ShapeMaterialParam shapeMaterialParam);

    public static final native String ShapeSegParam_seg_id_get(long cPtr, ShapeSegParam shapeSegParam);

    public static final native void ShapeSegParam_seg_id_set(long cPtr, ShapeSegParam shapeSegParam, String value);

    /**
     * The time range is a nested parameter object, transferred by address plus TimeRangeParam in
     * the same way as clip and material.
     */
    public static final native long ShapeSegParam_time_range_get(long cPtr, ShapeSegParam shapeSegParam);

    public static final native void ShapeSegParam_time_range_set(long cPtr, ShapeSegParam shapeSegParam,
                                                                 long valuePtr, TimeRangeParam timeRangeParam);

    public static final native void delete_ShapeSegParam(long cPtr);

    public static final native long new_ShapeSegParam();

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom-reachable. The runnable
     * must not reference obj, or the action would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259604).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259605).a) {
            try {
                // A failed load is caught and ignored, so the class still initializes. Each native
                // method then throws UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ShapeSegParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 259606);
        }
    }
}
