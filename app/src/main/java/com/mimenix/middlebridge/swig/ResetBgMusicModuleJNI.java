/*
 * Declares the native entry points for the reset-background-music request and response structs.
 * These cover allocation, deletion, upcast, a static name getter, and access to the request's
 * params field. That field is read as a raw pointer and set from an AdcubeResetBgMusicParam. The
 * static initializer loads middle-bridge when the class initializes, and registerCleaner hands an
 * action to Cleaner.create.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetBgMusicModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ResetBgMusicReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params field as a raw native pointer that the caller wraps.
     */
    public static final native long ResetBgMusicReqStruct_params_get(long cPtr, ResetBgMusicReqStruct resetBgMusicReqStruct);

    /**
     * Takes the params pointer together with the Java object it belongs to.
     */
    public static final native void ResetBgMusicReqStruct_params_set(long cPtr, ResetBgMusicReqStruct resetBgMusicReqStruct, long paramsPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam);

    public static final native long ResetBgMusicRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ResetBgMusicReqStruct(long cPtr);

    public static final native void delete_ResetBgMusicRespStruct(long cPtr);

    public static final native String kResetBgMusic_get();

    public static final native long new_ResetBgMusicReqStruct();

    public static final native long new_ResetBgMusicRespStruct();

    public ResetBgMusicModuleJNI() {
        // Hotfix hook only; nothing follows it here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246797).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246795).a) {
            return;
        }
        // Reached only when no redirect claims the call; the runnable must not reference obj, or
        // obj never becomes unreachable.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246796).a) {
            try {
                // Runs during class initialization, so no native method of this class is called
                // before the load attempt.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failures are ignored.
            }
        }
    }
}
