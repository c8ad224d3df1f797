/*
 * Declares the static native functions for effect adjustment parameters in the middle-bridge
 * library and supplies registerCleaner, which ties a cleanup Runnable to the lifetime of a wrapper
 * object. The static initializer attempts to load the library, so loading happens before any
 * native method of this class can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EffectAdjustParamsInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EffectAdjustParamsInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native double EffectAdjustParamsInfo_getDefaultValue(long cPtr, EffectAdjustParamsInfo effectAdjustParamsInfo);

    public static final native String EffectAdjustParamsInfo_getName(long cPtr, EffectAdjustParamsInfo effectAdjustParamsInfo);

    public static final native String EffectAdjustParamsInfo_getNodeName(long cPtr, EffectAdjustParamsInfo effectAdjustParamsInfo);

    public static final native double EffectAdjustParamsInfo_getValue(long cPtr, EffectAdjustParamsInfo effectAdjustParamsInfo);

    public static final native void EffectAdjustParamsInfo_restoreByDiff(long cPtr, EffectAdjustParamsInfo effectAdjustParamsInfo, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

    public static final native void delete_EffectAdjustParamsInfo(long cPtr);

    public EffectAdjustParamsInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209822).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner.create runs the runnable once obj becomes phantom reachable, which is why
     * the runnable must not refer to obj. If a redirect hook handles the call, no cleaner is
     * registered at all.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209820).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // A failed load is swallowed here, so the error surfaces later as UnsatisfiedLinkError on
        // the first native call instead of during class initialization.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209821).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
