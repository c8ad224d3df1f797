/*
 * Declares the native bindings for GameplayPhotoReqStruct and GameplayPhotoRespStruct, linked from
 * the middle-bridge library. These cover allocation, deletion, smart-pointer upcasts, the
 * request's params field and a string constant. registerCleaner attaches a release action to a
 * wrapper object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayPhotoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GameplayPhotoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213221).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long GameplayPhotoReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long GameplayPhotoReqStruct_params_get(long j, GameplayPhotoReqStruct gameplayPhotoReqStruct);

    /**
     * Takes both the param's raw pointer and its Java object, so the param stays reachable until
     * the native call returns.
     */
    public static final native void GameplayPhotoReqStruct_params_set(long j, GameplayPhotoReqStruct gameplayPhotoReqStruct, long j2, GameplayPhotoParam gameplayPhotoParam);

    public static final native long GameplayPhotoRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_GameplayPhotoReqStruct(long j);

    public static final native void delete_GameplayPhotoRespStruct(long j);

    public static final native String kGameplayPhoto_get();

    public static final native long new_GameplayPhotoReqStruct();

    public static final native long new_GameplayPhotoRespStruct();

    public GameplayPhotoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 213223).a) {
        }
    }

    static {
        // The same library is loaded by the other module classes, and a repeated
        // System.loadLibrary in one class loader has no further effect. A load failure is caught
        // here.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 213222).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
