/*
 * Declares the native calls for the colour-adjust-enable parameter: create, delete, upcast to the
 * base ActionParam pointer, and get and set for its is_enable flag and segment_id string. The
 * static block loads middle-bridge, and registerCleaner attaches the freeing Runnable to a wrapper
 * through Cleaner.create.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartColorAdjustEnableParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SmartColorAdjustEnableParam_SWIGUpcast(long j);

    /**
     * Takes the pointer plus the wrapper, so the wrapper cannot be collected, and its Cleaner
     * cannot free the pointer, during the call.
     */
    public static final native boolean SmartColorAdjustEnableParam_is_enable_get(long j, SmartColorAdjustEnableParam smartColorAdjustEnableParam);

    public static final native void SmartColorAdjustEnableParam_is_enable_set(long j, SmartColorAdjustEnableParam smartColorAdjustEnableParam, boolean z);

    public static final native String SmartColorAdjustEnableParam_segment_id_get(long j, SmartColorAdjustEnableParam smartColorAdjustEnableParam);

    public static final native void SmartColorAdjustEnableParam_segment_id_set(long j, SmartColorAdjustEnableParam smartColorAdjustEnableParam, String str);

    public static final native void delete_SmartColorAdjustEnableParam(long j);

    public static final native long new_SmartColorAdjustEnableParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259873).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259874).a) {
            try {
                // A failed load is caught and ignored; the error then surfaces as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SmartColorAdjustEnableParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259875).a) {
        }
    }
}
