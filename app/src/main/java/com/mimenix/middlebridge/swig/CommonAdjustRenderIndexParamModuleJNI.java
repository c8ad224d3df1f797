/*
 * Declares the JNI entry points behind CommonAdjustRenderIndexParam and loads the native library
 * when the class is first initialized. Each field accessor takes the raw pointer followed by the
 * Java wrapper, and getters and setters cover the adjust type, direct-target flag, segment id,
 * target index and time stamp. registerCleaner ties a Runnable to an object's reachability, which
 * the wrapper class uses to free native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonAdjustRenderIndexParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the derived pointer into the base pointer passed on to ActionParam.
     */
    public static final native long CommonAdjustRenderIndexParam_SWIGUpcast(long cptr);

    public static final native int CommonAdjustRenderIndexParam_adjust_type_get(long cptr, CommonAdjustRenderIndexParam param);

    public static final native void CommonAdjustRenderIndexParam_adjust_type_set(long cptr, CommonAdjustRenderIndexParam param, int value);

    public static final native boolean CommonAdjustRenderIndexParam_is_direct_target_index_get(long cptr, CommonAdjustRenderIndexParam param);

    public static final native void CommonAdjustRenderIndexParam_is_direct_target_index_set(long cptr, CommonAdjustRenderIndexParam param, boolean value);

    public static final native String CommonAdjustRenderIndexParam_seg_id_get(long cptr, CommonAdjustRenderIndexParam param);

    public static final native void CommonAdjustRenderIndexParam_seg_id_set(long cptr, CommonAdjustRenderIndexParam param, String value);

    public static final native int CommonAdjustRenderIndexParam_target_index_get(long cptr, CommonAdjustRenderIndexParam param);

    public static final native void CommonAdjustRenderIndexParam_target_index_set(long cptr, CommonAdjustRenderIndexParam param, int value);

    public static final native long CommonAdjustRenderIndexParam_time_stamp_get(long cptr, CommonAdjustRenderIndexParam param);

    public static final native void CommonAdjustRenderIndexParam_time_stamp_set(long cptr, CommonAdjustRenderIndexParam param, long value);

    /**
     * Frees the native object; the wrapper class calls it through deleteInner from
     * CustomCleanupWrapper.run.
     */
    public static final native void delete_CommonAdjustRenderIndexParam(long cptr);

    /**
     * Returns a pointer to a newly allocated object, which the no-argument constructor adopts with
     * own true.
     */
    public static final native long new_CommonAdjustRenderIndexParam();

    public CommonAdjustRenderIndexParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203370).a) {
            return;
        }
    }

    /**
     * The Runnable runs once obj becomes phantom reachable, so it must not reference obj or it
     * would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 203368).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The library load is skipped only when a redirect is installed and the patch proxy
        // reports the call handled.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 203369).a) {
            // A failed load is swallowed here, so the error instead appears as
            // UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
