/*
 * Declares the native accessors for the shape-material object. Scalar fields such as alpha, width,
 * angle and distance use double, color, name and id fields use String, and style, flag and type
 * fields use int, each as a get/set pair keyed by the object's address. Vector and color-parameter
 * fields are read as raw addresses and written by passing both an address and the matching Java
 * wrapper. The class also provides allocation, deletion, an upcast to the base type, a helper that
 * registers Cleaner actions, and a static initializer that loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ShapeMaterialParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Converts this object's address to the address of its base part, which the wrapper's
     * constructor passes to its base class.
     */
    public static final native long ShapeMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the object's address first and the Java wrapper second. The wrapper
     * argument keeps the Java object reachable while the native code works on its memory.
     */
    public static final native double ShapeMaterialParam_border_alpha_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_border_alpha_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, double value);

    /**
     * String-typed fields cross the boundary as Java Strings rather than as addresses.
     */
    public static final native String ShapeMaterialParam_border_color_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_border_color_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, String value);

    /**
     * Style, flag and type fields cross as plain ints. Their meaning is defined on the native
     * side.
     */
    public static final native int ShapeMaterialParam_border_line_style_get(long cPtr,
            ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_border_line_style_set(long cPtr, ShapeMaterialParam shapeMaterialParam, int value);

    public static final native double ShapeMaterialParam_border_width_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_border_width_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, double value);

    public static final native int ShapeMaterialParam_check_flag_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_check_flag_set(long cPtr, ShapeMaterialParam shapeMaterialParam, int value);

    public static final native String ShapeMaterialParam_color_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_color_set(long cPtr, ShapeMaterialParam shapeMaterialParam, String value);

    public static final native String
    ShapeMaterialParam_constant_material_id_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_constant_material_id_set(long cPtr,
                                                                                ShapeMaterialParam shapeMaterialParam, String value);

    /**
     * Vector-typed getters return a native address rather than a Java object, so the caller must
     * wrap the result to use it.
     */
    public static final native long ShapeMaterialParam_custom_points_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native long ShapeMaterialParam_custom_points_in_get(long cPtr,
            ShapeMaterialParam shapeMaterialParam);

    /**
     * Vector setters take the value's address and its VectorOfDouble.
     * ShapeMaterialParam.setShape_size follows this form with the shape_size setter.
     */
    public static final native void ShapeMaterialParam_custom_points_in_set(long cPtr, ShapeMaterialParam shapeMaterialParam,
                                                                            long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native long ShapeMaterialParam_custom_points_out_get(long cPtr,
            ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_custom_points_out_set(long cPtr,
                                                                             ShapeMaterialParam shapeMaterialParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native void ShapeMaterialParam_custom_points_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native int ShapeMaterialParam_endpoint_left_style_get(long cPtr,
            ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_endpoint_left_style_set(long cPtr, ShapeMaterialParam shapeMaterialParam, int value);

    public static final native int ShapeMaterialParam_endpoint_right_style_get(long cPtr,
            ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_endpoint_right_style_set(long cPtr, ShapeMaterialParam shapeMaterialParam, int value);

    public static final native double ShapeMaterialParam_fill_alpha_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_fill_alpha_set(long cPtr, ShapeMaterialParam shapeMaterialParam, double value);

    /**
     * The fill color is a nested parameter object rather than a String, so it is read as an
     * address and written as an address plus a FlowerColorParam.
     */
    public static final native long ShapeMaterialParam_fill_color_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_fill_color_set(long cPtr, ShapeMaterialParam shapeMaterialParam, long valuePtr, FlowerColorParam flowerColorParam);

    public static final native double ShapeMaterialParam_global_alpha_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_global_alpha_set(long cPtr, ShapeMaterialParam shapeMaterialParam, double value);

    public static final native int ShapeMaterialParam_line_style_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_line_style_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, int value);

    public static final native String ShapeMaterialParam_name_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_name_set(long cPtr, ShapeMaterialParam shapeMaterialParam, String value);

    /**
     * The roundness, shape_scale and shape_size fields follow the same vector address convention
     * as the custom point fields.
     */
    public static final native long ShapeMaterialParam_roundness_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_roundness_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native double ShapeMaterialParam_shadow_alpha_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shadow_alpha_set(long cPtr, ShapeMaterialParam shapeMaterialParam, double value);

    public static final native double ShapeMaterialParam_shadow_ambiguity_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shadow_ambiguity_set(long cPtr, ShapeMaterialParam shapeMaterialParam, double value);

    public static final native double ShapeMaterialParam_shadow_angle_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shadow_angle_set(long cPtr, ShapeMaterialParam shapeMaterialParam, double value);

    public static final native String ShapeMaterialParam_shadow_color_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shadow_color_set(long cPtr, ShapeMaterialParam shapeMaterialParam, String value);

    public static final native double ShapeMaterialParam_shadow_distance_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shadow_distance_set(long cPtr, ShapeMaterialParam shapeMaterialParam, double value);

    public static final native long ShapeMaterialParam_shape_scale_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shape_scale_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native long ShapeMaterialParam_shape_size_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    /**
     * This is the only setter in this file that the shown ShapeMaterialParam calls, through
     * setShape_size.
     */
    public static final native void ShapeMaterialParam_shape_size_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, long valuePtr, VectorOfDouble vectorOfDouble);

    public static final native int ShapeMaterialParam_shape_type_get(long cPtr, ShapeMaterialParam shapeMaterialParam);

    public static final native void ShapeMaterialParam_shape_type_set(long cPtr,
            ShapeMaterialParam shapeMaterialParam, int value);

    /**
     * Frees the native object at the given address. It is reached through
     * ShapeMaterialParam.deleteNative, which the cleanup wrapper calls only while it still owns a
     * non-zero address.
     */
    public static final native void delete_ShapeMaterialParam(long cPtr);

    /**
     * Returns the address of a newly allocated object, which the no-argument ShapeMaterialParam
     * constructor wraps as owned.
     */
    public static final native long new_ShapeMaterialParam();

    /**
     * Cleaner.create queues the runnable to run once, after obj becomes phantom-reachable. The
     * runnable must not hold obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259579).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259580).a) {
            try {
                // A load failure is caught, so class initialization still completes. The native
                // methods then throw UnsatisfiedLinkError at their first call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ShapeMaterialParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 259581);
        }
    }
}
