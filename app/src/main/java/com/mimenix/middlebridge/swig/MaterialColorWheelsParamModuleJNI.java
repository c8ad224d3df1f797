/*
 * Declares the Java entry points into the native "middle-bridge" library for a colour-wheels
 * parameter record, and loads that library when the class is first initialised. Each field of the
 * native record (red, green, blue, luma, intensity, saturation, path, panel, resource id, source
 * platform and two modification markers) has a static get and set pair. Each pair takes the raw
 * native address and the Java wrapper object. Records are created with
 * new_MaterialColorWheelsParam and freed with delete_MaterialColorWheelsParam, and registerCleaner
 * ties that freeing to the wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialColorWheelsParamModuleJNI {
    /**
     * Static hook read at the top of every method in this class; while it is null, each method
     * simply runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The constructor does nothing of its own; every member is static, so instances carry no
     * state.
     */
    public MaterialColorWheelsParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231381).a) {
        }
    }

    /**
     * Converts the record's native address into the address of its base-class view.
     */
    public static final native long MaterialColorWheelsParam_SWIGUpcast(long j);

    /**
     * Each getter and setter takes the native address first and the wrapper second; the address
     * must be non-zero and still live, because these calls go straight into native code.
     */
    public static final native double MaterialColorWheelsParam_blue_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_blue_set(long j, MaterialColorWheelsParam materialColorWheelsParam, double d);

    public static final native double MaterialColorWheelsParam_green_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_green_set(long j, MaterialColorWheelsParam materialColorWheelsParam, double d);

    public static final native double MaterialColorWheelsParam_intensity_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_intensity_set(long j, MaterialColorWheelsParam materialColorWheelsParam, double d);

    public static final native double MaterialColorWheelsParam_luma_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_luma_set(long j, MaterialColorWheelsParam materialColorWheelsParam, double d);

    /**
     * The modified-fields value crosses as a Java long and the modified type as an int, so callers
     * get raw numbers rather than typed values.
     */
    public static final native long MaterialColorWheelsParam_modified_fields_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_modified_fields_set(long j, MaterialColorWheelsParam materialColorWheelsParam, long j2);

    public static final native int MaterialColorWheelsParam_modified_type_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_modified_type_set(long j, MaterialColorWheelsParam materialColorWheelsParam, int i);

    public static final native String MaterialColorWheelsParam_panel_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_panel_set(long j, MaterialColorWheelsParam materialColorWheelsParam, String str);

    public static final native String MaterialColorWheelsParam_path_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_path_set(long j, MaterialColorWheelsParam materialColorWheelsParam, String str);

    public static final native double MaterialColorWheelsParam_red_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_red_set(long j, MaterialColorWheelsParam materialColorWheelsParam, double d);

    public static final native String MaterialColorWheelsParam_resource_id_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_resource_id_set(long j, MaterialColorWheelsParam materialColorWheelsParam, String str);

    public static final native double MaterialColorWheelsParam_saturation_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_saturation_set(long j, MaterialColorWheelsParam materialColorWheelsParam, double d);

    public static final native int MaterialColorWheelsParam_source_platform_get(long j, MaterialColorWheelsParam materialColorWheelsParam);

    public static final native void MaterialColorWheelsParam_source_platform_set(long j, MaterialColorWheelsParam materialColorWheelsParam, int i);

    /**
     * Pairs with new_MaterialColorWheelsParam, which returns the address this frees.
     */
    public static final native void delete_MaterialColorWheelsParam(long j);

    public static final native long new_MaterialColorWheelsParam();

    /**
     * Registers runnable with sun.misc.Cleaner so it runs once obj is only phantom-reachable;
     * runnable must not hold obj, or obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The cleaner is registered only when the hook is null or its result's a flag is clear;
        // otherwise registration is skipped.
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 231379).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once at class initialisation, before any native method here can be linked.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 231380).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so initialisation completes and a
                // missing library shows up instead as an error on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
