/*
 * Declares the native accessors for the fields of a MaterialFlowerParam, grouped into background,
 * fill, shadow and stroke settings plus a material id. Each field has both a get and a set, and
 * creation, deletion and a pointer upcast complete the set. Every accessor takes the raw pointer
 * and the owning MaterialFlowerParam wrapper. Colour fields travel as long handles, and their
 * setters also take a FlowerColorParam wrapper. The static initialiser loads the shared library
 * these methods come from. registerCleaner attaches the cleanup task that MaterialFlowerParam uses
 * to free objects made by new_MaterialFlowerParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialFlowerParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * MaterialFlowerParam's constructor calls this to get the pointer it hands to the ActionParam
     * superclass.
     */
    public static final native long MaterialFlowerParam_SWIGUpcast(long cPtr);

    /**
     * Flag fields such as the checked toggles cross JNI as a plain Java boolean.
     */
    public static final native boolean MaterialFlowerParam_background_checked_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_background_checked_set(long cPtr, MaterialFlowerParam materialFlowerParam, boolean value);

    /**
     * The colour comes back as a raw native handle in a long, not as a Java object.
     */
    public static final native long MaterialFlowerParam_background_color_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    /**
     * The setter takes both the colour's raw pointer and its FlowerColorParam wrapper. Passing the
     * wrapper keeps it reachable, so its native object cannot be cleaned up while the call runs.
     */
    public static final native void MaterialFlowerParam_background_color_set(long cPtr, MaterialFlowerParam materialFlowerParam, long colorPtr, FlowerColorParam flowerColorParam);

    public static final native boolean MaterialFlowerParam_background_stroke_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_background_stroke_set(long cPtr, MaterialFlowerParam materialFlowerParam, boolean value);

    /**
     * Alpha, angle, distance, feather and width values cross JNI as double, and the Java side
     * checks no range before passing them on.
     */
    public static final native double MaterialFlowerParam_fill_alpha_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_fill_alpha_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    public static final native long MaterialFlowerParam_fill_color_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_fill_color_set(long cPtr, MaterialFlowerParam materialFlowerParam, long colorPtr, FlowerColorParam flowerColorParam);

    /**
     * The material id is exchanged as a Java String in both directions.
     */
    public static final native String MaterialFlowerParam_material_id_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_material_id_set(long cPtr, MaterialFlowerParam materialFlowerParam, String value);

    public static final native double MaterialFlowerParam_shadow_alpha_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_alpha_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    public static final native double MaterialFlowerParam_shadow_angle_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_angle_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    public static final native boolean MaterialFlowerParam_shadow_checked_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_checked_set(long cPtr, MaterialFlowerParam materialFlowerParam, boolean value);

    public static final native long MaterialFlowerParam_shadow_color_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    /**
     * Shadow colour follows the same pointer-plus-wrapper pattern as the fill and background
     * colours.
     */
    public static final native void MaterialFlowerParam_shadow_color_set(long cPtr, MaterialFlowerParam materialFlowerParam, long colorPtr, FlowerColorParam flowerColorParam);

    public static final native double MaterialFlowerParam_shadow_distance_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_distance_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    public static final native double MaterialFlowerParam_shadow_feather_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_feather_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    public static final native boolean MaterialFlowerParam_shadow_feather_use_diffuse_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_feather_use_diffuse_set(long cPtr, MaterialFlowerParam materialFlowerParam, boolean value);

    /**
     * Index fields are carried as long on the Java side.
     */
    public static final native long MaterialFlowerParam_shadow_index_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_shadow_index_set(long cPtr, MaterialFlowerParam materialFlowerParam, long value);

    public static final native double MaterialFlowerParam_stroke_alpha_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_stroke_alpha_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    public static final native boolean MaterialFlowerParam_stroke_checked_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_stroke_checked_set(long cPtr, MaterialFlowerParam materialFlowerParam, boolean value);

    public static final native long MaterialFlowerParam_stroke_color_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    /**
     * Stroke colour is set through the same pointer-plus-wrapper pair as the other colour fields.
     */
    public static final native void MaterialFlowerParam_stroke_color_set(long cPtr, MaterialFlowerParam materialFlowerParam, long colorPtr, FlowerColorParam flowerColorParam);

    public static final native long MaterialFlowerParam_stroke_index_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_stroke_index_set(long cPtr, MaterialFlowerParam materialFlowerParam, long value);

    public static final native double MaterialFlowerParam_stroke_width_get(long cPtr, MaterialFlowerParam materialFlowerParam);

    public static final native void MaterialFlowerParam_stroke_width_set(long cPtr, MaterialFlowerParam materialFlowerParam, double value);

    /**
     * Frees the native object. MaterialFlowerParam reaches this only through deleteNative, which
     * its cleanup wrapper calls at most once per owned pointer.
     */
    public static final native void delete_MaterialFlowerParam(long cPtr);

    /**
     * Allocates a new native object and returns its pointer; the caller takes over ownership of
     * it.
     */
    public static final native long new_MaterialFlowerParam();

    static {
        // Loads the native bridge unless a hotfix patch takes over class initialisation.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231823).a) {
            try {
                // The name "middle-bridge" resolves to libmiddle-bridge.so, the same library the
                // other module classes in this package load.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MaterialFlowerParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231824).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231822).a) {
            // The runnable passed in here must not reference obj, or obj would stay reachable and
            // the cleanup would never fire.
            Cleaner.create(obj, runnable);
        }
    }
}
