/*
 * Declares the native entry points for SetCoverEnableParam, loaded from the middle-bridge library.
 * They include get/set pairs for its enable and follow_draft_hdr_setting booleans, create and
 * delete functions, and an upcast whose result SetCoverEnableParam hands to its ActionParam
 * superclass. registerCleaner, the static initializer and the constructor first offer control to a
 * hot-fix redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCoverEnableParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    // Schedules runnable to run once obj is no longer reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254168).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Each accessor takes the struct's raw pointer together with its Java wrapper.
     */
    public final static native boolean SetCoverEnableParam_enable_get(long cPtr, SetCoverEnableParam obj);
    public final static native void SetCoverEnableParam_enable_set(long cPtr, SetCoverEnableParam obj, boolean enable);

    public final static native boolean SetCoverEnableParam_follow_draft_hdr_setting_get(long cPtr, SetCoverEnableParam obj);
    public final static native void SetCoverEnableParam_follow_draft_hdr_setting_set(long cPtr, SetCoverEnableParam obj, boolean follow_draft_hdr_setting);

    public final static native long new_SetCoverEnableParam();
    public final static native void delete_SetCoverEnableParam(long cPtr);

    public final static native long SetCoverEnableParam_SWIGUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254169).a) {
            try {
                // A load failure is swallowed, so initialization completes; the first native call
                // then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetCoverEnableParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254170);
        }
    }
}
