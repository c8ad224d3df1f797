/*
 * Native bindings for BindEffectAttachParam: an upcast; get/set pairs for the clip, duration,
 * original width and height, and start time fields; plus allocation and deletion. registerCleaner
 * attaches a Runnable to an object with sun.misc.Cleaner, which runs it once after the object
 * becomes phantom-reachable. The Runnable must not reference that object, or the object would
 * never be collected. The library is loaded in the static initializer, and a load failure is
 * caught so the class still initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BindEffectAttachParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198720).a) {
            return;
        }
        // sun.misc.Cleaner keeps created cleaners reachable internally, so the returned instance
        // need not be stored.
        Cleaner.create(obj, runnable);
    }

    public static final native long BindEffectAttachParam_SWIGUpcast(long cPtr);

    public static final native long BindEffectAttachParam_clip_get(long cPtr, BindEffectAttachParam bindEffectAttachParam);

    /**
     * The setter takes both the ClipParam's raw pointer and the ClipParam object itself.
     */
    public static final native void BindEffectAttachParam_clip_set(long cPtr, BindEffectAttachParam bindEffectAttachParam, long clipParamPtr, ClipParam clipParam);

    public static final native long BindEffectAttachParam_duration_get(long cPtr, BindEffectAttachParam bindEffectAttachParam);

    public static final native void BindEffectAttachParam_duration_set(long cPtr, BindEffectAttachParam bindEffectAttachParam, long value);

    public static final native double BindEffectAttachParam_original_size_height_get(long cPtr, BindEffectAttachParam bindEffectAttachParam);

    public static final native void BindEffectAttachParam_original_size_height_set(long cPtr, BindEffectAttachParam bindEffectAttachParam, double value);

    public static final native double BindEffectAttachParam_original_size_width_get(long cPtr, BindEffectAttachParam bindEffectAttachParam);

    public static final native void BindEffectAttachParam_original_size_width_set(long cPtr, BindEffectAttachParam bindEffectAttachParam, double value);

    public static final native long BindEffectAttachParam_start_time_get(long cPtr, BindEffectAttachParam bindEffectAttachParam);

    public static final native void BindEffectAttachParam_start_time_set(long cPtr, BindEffectAttachParam bindEffectAttachParam, long value);

    public static final native void delete_BindEffectAttachParam(long cPtr);

    public static final native long new_BindEffectAttachParam();

    public BindEffectAttachParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198722);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198721).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
