/*
 * Declares the JNI functions behind SetMaterialFlowerParam and loads the middle-bridge library
 * when the class initializes. Four fields, effect_style_json, local_id, range and seg_id, each
 * have a get and set pair taking the raw address plus the Java proxy. The new_, delete_ and
 * _SWIGUpcast functions create, free and convert native objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMaterialFlowerParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs runnable once obj becomes phantom reachable; a runnable that held obj
     * would keep it reachable, so the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 256040).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long SetMaterialFlowerParam_SWIGUpcast(long cPtr);

    public static final native String SetMaterialFlowerParam_effect_style_json_get(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam);

    public static final native void SetMaterialFlowerParam_effect_style_json_set(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam, String str);

    public static final native String SetMaterialFlowerParam_local_id_get(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam);

    public static final native void SetMaterialFlowerParam_local_id_set(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam, String str);

    /**
     * range is read back as a raw address. It is written with both the RangeParam's address and
     * the RangeParam object itself, which stays reachable during the call.
     */
    public static final native long SetMaterialFlowerParam_range_get(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam);

    public static final native void SetMaterialFlowerParam_range_set(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam, long rangePtr, RangeParam rangeParam);

    public static final native String SetMaterialFlowerParam_seg_id_get(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam);

    public static final native void SetMaterialFlowerParam_seg_id_set(long cPtr, SetMaterialFlowerParam setMaterialFlowerParam, String str);

    public static final native void delete_SetMaterialFlowerParam(long cPtr);

    public static final native long new_SetMaterialFlowerParam();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 256041).a) {
            // A load failure is swallowed so class initialization completes; the native calls work
            // only once the library is loaded.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetMaterialFlowerParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 256042).a) {
        }
    }
}
