/*
 * Declares the native entry points behind AnimMaterialParam: creation, deletion, the upcast to the
 * base pointer, and a getter and setter for each field. Most fields are strings. duration and
 * start cross the boundary as longs, type and source_platform as ints, and adjust_params as a raw
 * address. Every accessor takes the owning object's address together with the Java object, which
 * keeps that object reachable while native code runs. The static block loads the middle-bridge
 * library on first use, and registerCleaner ties a release Runnable to a handle's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AnimMaterialParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AnimMaterialParam_SWIGUpcast(long j);

    /**
     * Returns a raw address, not a Java wrapper. The caller decides whether to wrap it and whether
     * the wrapper owns it.
     */
    public static final native long AnimMaterialParam_adjust_params_get(long j, AnimMaterialParam animMaterialParam);

    /**
     * Receives both the address and the AnimAdjustParam object, so the source handle stays
     * reachable until the native copy or assignment has finished.
     */
    public static final native void AnimMaterialParam_adjust_params_set(long j, AnimMaterialParam animMaterialParam, long j2, AnimAdjustParam animAdjustParam);

    public static final native String AnimMaterialParam_category_id_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_category_id_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native String AnimMaterialParam_category_name_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_category_name_set(long j, AnimMaterialParam animMaterialParam, String str);

    /**
     * duration and start are carried as 64-bit longs.
     */
    public static final native long AnimMaterialParam_duration_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_duration_set(long j, AnimMaterialParam animMaterialParam, long j2);

    public static final native String AnimMaterialParam_effect_id_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_effect_id_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native String AnimMaterialParam_name_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_name_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native String AnimMaterialParam_path_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_path_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native String AnimMaterialParam_platform_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_platform_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native String AnimMaterialParam_request_id_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_request_id_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native String AnimMaterialParam_resource_id_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_resource_id_set(long j, AnimMaterialParam animMaterialParam, String str);

    /**
     * source_platform and type are carried as 32-bit ints.
     */
    public static final native int AnimMaterialParam_source_platform_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_source_platform_set(long j, AnimMaterialParam animMaterialParam, int i);

    public static final native long AnimMaterialParam_start_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_start_set(long j, AnimMaterialParam animMaterialParam, long j2);

    public static final native String AnimMaterialParam_third_resource_id_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_third_resource_id_set(long j, AnimMaterialParam animMaterialParam, String str);

    public static final native int AnimMaterialParam_type_get(long j, AnimMaterialParam animMaterialParam);

    public static final native void AnimMaterialParam_type_set(long j, AnimMaterialParam animMaterialParam, int i);

    public static final native void delete_AnimMaterialParam(long j);

    /**
     * Returns the address of a newly allocated native object. The no-argument AnimMaterialParam
     * constructor passes it on with ownership set to true.
     */
    public static final native long new_AnimMaterialParam();

    public AnimMaterialParamModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 189339);
        }
    }

    static {
        // A failed library load is caught and ignored here, so the failure appears at the first
        // native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 189338).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given cleanup once obj becomes phantom reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 189337).a) {
            return;
        }
        // The runnable must not capture obj, or the Cleaner would keep obj reachable and never
        // run.
        Cleaner.create(obj, runnable);
    }
}
