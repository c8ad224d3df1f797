/*
 * Native accessors for the fields of an AdjustVideoEffectTimeRangeParam (clip time, clip type,
 * video effect id and video segment id), plus allocation, deletion and the upcast to its base
 * type. Each accessor takes the derived native address together with the Java wrapper.
 * AdjustVideoEffectTimeRangeParam uses the new, delete, upcast and registerCleaner members to
 * manage the native object's life.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustVideoEffectTimeRangeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The result is what the Param constructor passes to ActionParam, while the original derived
     * address is kept in swigCPtr.
     */
    public static final native long AdjustVideoEffectTimeRangeParam_SWIGUpcast(long jarg1);

    /**
     * clip_time crosses as a long and clip_type as an int; nothing on the Java side range-checks
     * either.
     */
    public static final native long AdjustVideoEffectTimeRangeParam_clip_time_get(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_);

    public static final native void AdjustVideoEffectTimeRangeParam_clip_time_set(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_, long jarg2);

    public static final native int AdjustVideoEffectTimeRangeParam_clip_type_get(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_);

    public static final native void AdjustVideoEffectTimeRangeParam_clip_type_set(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_, int i);

    /**
     * The id fields cross as Java Strings, so conversion to and from the native representation
     * happens inside the native call.
     */
    public static final native String AdjustVideoEffectTimeRangeParam_video_effect_id_get(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_);

    public static final native void AdjustVideoEffectTimeRangeParam_video_effect_id_set(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_, String str);

    public static final native String AdjustVideoEffectTimeRangeParam_video_segment_id_get(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_);

    public static final native void AdjustVideoEffectTimeRangeParam_video_segment_id_set(long jarg1, AdjustVideoEffectTimeRangeParam jarg1_, String str);

    public static final native void delete_AdjustVideoEffectTimeRangeParam(long jarg1);

    public static final native long new_AdjustVideoEffectTimeRangeParam();

    /**
     * The Cleaner hook for param wrappers. The runnable it receives is
     * AdjustVideoEffectTimeRangeParam's CustomCleanupWrapper, which holds no reference to the
     * param object.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188071).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    // Loads the native bridge unless a hotfix patch takes over
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188072).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AdjustVideoEffectTimeRangeParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188073).a) {
        }
    }
}
