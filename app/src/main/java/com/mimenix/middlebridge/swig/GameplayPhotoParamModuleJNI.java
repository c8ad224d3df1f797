/*
 * Declares the native bindings for GameplayPhotoParam, linked from middle-bridge when the class
 * initializes. They cover allocation, deletion, the upcast to its base and the common_param field.
 * registerCleaner ties a release action to a wrapper object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayPhotoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GameplayPhotoParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213236).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long GameplayPhotoParam_SWIGUpcast(long j);

    public static final native long GameplayPhotoParam_common_param_get(long j, GameplayPhotoParam gameplayPhotoParam);

    /**
     * Passes both the common param's pointer and its Java object, keeping that object reachable
     * while native code uses the pointer.
     */
    public static final native void GameplayPhotoParam_common_param_set(long j, GameplayPhotoParam gameplayPhotoParam, long j2, GameplayCommonParam gameplayCommonParam);

    public static final native void delete_GameplayPhotoParam(long j);

    public static final native long new_GameplayPhotoParam();

    public GameplayPhotoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 213238).a) {
        }
    }

    static {
        // A load failure is caught, so class initialization completes even when the library cannot
        // be loaded.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 213237).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
