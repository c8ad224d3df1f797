/*
 * Declares the natives for the video param struct: allocation, deletion, an upcast, and getters
 * and setters for start, duration and common_param. The static initializer loads middle-bridge
 * first, and registerCleaner ties a free routine to a handle's reachability through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayVideoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long GameplayVideoParam_SWIGUpcast(long cPtr);

    public static final native long GameplayVideoParam_common_param_get(long cPtr, GameplayVideoParam gameplayVideoParam);

    /**
     * The common param is passed both as a native address and as its Java handle; the handle keeps
     * it reachable during the call.
     */
    public static final native void GameplayVideoParam_common_param_set(long cPtr, GameplayVideoParam gameplayVideoParam, long commonParamPtr, GameplayCommonParam gameplayCommonParam);

    public static final native long GameplayVideoParam_duration_get(long cPtr, GameplayVideoParam gameplayVideoParam);

    public static final native void GameplayVideoParam_duration_set(long cPtr, GameplayVideoParam gameplayVideoParam, long value);

    public static final native long GameplayVideoParam_start_get(long cPtr, GameplayVideoParam gameplayVideoParam);

    public static final native void GameplayVideoParam_start_set(long cPtr, GameplayVideoParam gameplayVideoParam, long value);

    public static final native void delete_GameplayVideoParam(long cPtr);

    public static final native long new_GameplayVideoParam();

    static {
        // A load failure is caught, so the class still initializes, but the natives stay unbound.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213316).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GameplayVideoParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213317);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213315).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
