/*
 * Declares the native entry points for the AdjustVideoEffectTimeRange request and response structs
 * and adds a cleaner hook for their Java wrappers. AdjustVideoEffectTimeRangeReqStruct passes its
 * native address and itself into these functions to build, upcast, read and write its params. It
 * hands its CustomCleanupWrapper to registerCleaner, so the native struct is freed when that
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdjustVideoEffectTimeRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AdjustVideoEffectTimeRangeReqStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Takes the request's derived address plus its Java wrapper and returns the address of the
     * params member; getParams treats 0 as no params.
     */
    public static final native long AdjustVideoEffectTimeRangeReqStruct_params_get(long jarg1, AdjustVideoEffectTimeRangeReqStruct jarg1_);

    /**
     * The param's address comes from AdjustVideoEffectTimeRangeParam.getCPtr, which gives 0 for a
     * null param.
     */
    public static final native void AdjustVideoEffectTimeRangeReqStruct_params_set(long jarg1, AdjustVideoEffectTimeRangeReqStruct jarg1_, long jarg2, AdjustVideoEffectTimeRangeParam jarg2_);

    public static final native long AdjustVideoEffectTimeRangeRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_AdjustVideoEffectTimeRangeReqStruct(long jarg1);

    public static final native void delete_AdjustVideoEffectTimeRangeRespStruct(long jarg1);

    public static final native String kAdjustVideoEffectTimeRange_get();

    public static final native long new_AdjustVideoEffectTimeRangeReqStruct();

    public static final native long new_AdjustVideoEffectTimeRangeRespStruct();

    /**
     * Cleaner.create runs the runnable at most once, after obj becomes phantom-reachable. The
     * runnable must not refer to obj, or obj could never be collected, so callers pass a static
     * nested wrapper that holds only a pointer and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188051).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    // Loads the native bridge unless a hotfix patch takes over
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188052).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AdjustVideoEffectTimeRangeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188053).a) {
        }
    }
}
