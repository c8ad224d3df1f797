/*
 * Static JNI bridge for the color-curves parameter block: a field getter and setter for each curve
 * channel, panel, path, resource id and source platform, plus allocation and deletion. It also
 * provides registerCleaner, which ties a cleanup Runnable to a Java object's lifetime, and loads
 * middle-bridge in its static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialColorCurvesParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MaterialColorCurvesParam_SWIGUpcast(long ptr);

    /**
     * Channel getters return a long, not a Java vector; callers wrap it themselves, and ownership
     * of that value is decided natively.
     */
    public static final native long MaterialColorCurvesParam_blue_get(long ptr, MaterialColorCurvesParam self);

    /**
     * Setters take the vector's pointer and its Java wrapper together, so the wrapper stays
     * referenced for the length of the call.
     */
    public static final native void MaterialColorCurvesParam_blue_set(long ptr, MaterialColorCurvesParam self, long vectorPtr, VectorOfColorCurvesPointParam vector);

    public static final native long MaterialColorCurvesParam_green_get(long ptr, MaterialColorCurvesParam self);

    public static final native void MaterialColorCurvesParam_green_set(long ptr, MaterialColorCurvesParam self, long vectorPtr, VectorOfColorCurvesPointParam vector);

    public static final native long MaterialColorCurvesParam_luma_get(long ptr, MaterialColorCurvesParam self);

    public static final native void MaterialColorCurvesParam_luma_set(long ptr, MaterialColorCurvesParam self, long vectorPtr, VectorOfColorCurvesPointParam vector);

    public static final native String MaterialColorCurvesParam_panel_get(long ptr, MaterialColorCurvesParam self);

    /**
     * Strings are passed as Java String objects; any conversion happens on the native side.
     */
    public static final native void MaterialColorCurvesParam_panel_set(long ptr, MaterialColorCurvesParam self, String value);

    public static final native String MaterialColorCurvesParam_path_get(long ptr, MaterialColorCurvesParam self);

    public static final native void MaterialColorCurvesParam_path_set(long ptr, MaterialColorCurvesParam self, String value);

    public static final native long MaterialColorCurvesParam_red_get(long ptr, MaterialColorCurvesParam self);

    public static final native void MaterialColorCurvesParam_red_set(long ptr, MaterialColorCurvesParam self, long vectorPtr, VectorOfColorCurvesPointParam vector);

    public static final native String MaterialColorCurvesParam_resource_id_get(long ptr, MaterialColorCurvesParam self);

    public static final native void MaterialColorCurvesParam_resource_id_set(long ptr, MaterialColorCurvesParam self, String value);

    public static final native int MaterialColorCurvesParam_source_platform_get(long ptr, MaterialColorCurvesParam self);

    /**
     * The platform is written as a raw int with no validation here.
     */
    public static final native void MaterialColorCurvesParam_source_platform_set(long ptr, MaterialColorCurvesParam self, int value);

    public static final native void delete_MaterialColorCurvesParam(long ptr);

    /**
     * Returns the pointer of a freshly allocated native block; the caller becomes responsible for
     * freeing it with delete_MaterialColorCurvesParam.
     */
    public static final native long new_MaterialColorCurvesParam();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable; the runnable must not
     * refer back to obj, or obj never becomes collectable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231343).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParamModuleJNI.changeQuickRedirect;
        // Loading is skipped only when a redirect is installed and PatchProxy reports a as true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231344).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Holds no instance state; construction only runs the redirect check.
     */
    public MaterialColorCurvesParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MaterialColorCurvesParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231345).a) {
        }
    }
}
