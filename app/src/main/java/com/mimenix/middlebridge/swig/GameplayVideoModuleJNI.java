/*
 * Declares the natives for the video request and response structs: creation, deletion, upcasts,
 * params access for the request, and a string constant getter. The static initializer loads
 * middle-bridge before these can be used, and registerCleaner ties a free routine to a handle's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GameplayVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kGameplayVideo_get();

    public static final native long GameplayVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GameplayVideoReqStruct_params_get(long cPtr, GameplayVideoReqStruct gameplayVideoReqStruct);

    public static final native void GameplayVideoReqStruct_params_set(long cPtr, GameplayVideoReqStruct gameplayVideoReqStruct, long paramsPtr, GameplayVideoParam gameplayVideoParam);

    public static final native long GameplayVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GameplayVideoReqStruct(long cPtr);

    public static final native void delete_GameplayVideoRespStruct(long cPtr);

    public static final native long new_GameplayVideoReqStruct();

    public static final native long new_GameplayVideoRespStruct();

    static {
        // A failed load is caught, so class initialization still succeeds; only later native calls
        // fail.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213297).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GameplayVideoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213298);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the Runnable once, after obj becomes phantom reachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213296).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
