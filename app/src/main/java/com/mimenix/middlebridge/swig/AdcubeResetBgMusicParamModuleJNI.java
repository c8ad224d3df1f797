/*
 * Declares the native entry points that create, free, upcast and read or write the fields of a
 * native AdcubeResetBgMusicParam object. The static initializer loads the middle-bridge library
 * once, when the class initializes. Each field accessor takes the raw native pointer together with
 * its Java wrapper. registerCleanup ties a cleanup action to a Java object, so the action runs
 * after that object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdcubeResetBgMusicParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer to the base-class part of the same native object. That address can
     * differ from cPtr, so wrappers hand this result to their superclass rather than reusing cPtr.
     */
    public static final native long AdcubeResetBgMusicParam_SWIGUpcast(long cPtr);

    /**
     * Returns a pointer to the native object's adcube_param field, or 0. The Java wrapper is
     * passed alongside the pointer, which keeps it reachable for the length of the native call.
     */
    public static final native long AdcubeResetBgMusicParam_adcube_param_get(long cPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam);

    public static final native void AdcubeResetBgMusicParam_adcube_param_set(long cPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam, long valuePtr, AdcubeParam adcubeParam);

    public static final native String AdcubeResetBgMusicParam_audio_path_get(long cPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam);

    public static final native void AdcubeResetBgMusicParam_audio_path_set(long cPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam, String str);

    public static final native String AdcubeResetBgMusicParam_seg_id_get(long cPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam);

    public static final native void AdcubeResetBgMusicParam_seg_id_set(long cPtr, AdcubeResetBgMusicParam adcubeResetBgMusicParam, String str);

    public static final native void delete_AdcubeResetBgMusicParam(long cPtr);

    /**
     * Allocates a native object and returns its address. The receiver of that address owns it
     * until delete_AdcubeResetBgMusicParam is called.
     */
    public static final native long new_AdcubeResetBgMusicParam();

    /**
     * With no patch handling the call, this hands the pair to sun.misc.Cleaner, which runs
     * runnable once after obj becomes phantom-reachable. The runnable must not reference obj, or
     * obj is never collected.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183779);
            if (dispatch.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Loading is skipped only when changeQuickRedirect is set and the patch reports that it
        // handled the initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183780).a) {
            try {
                // A failed load still lets class initialization finish. Each native method then
                // throws UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failures are ignored.
            }
        }
    }

    /**
     * The constructor sets no fields, and every other member of the class is static.
     */
    public AdcubeResetBgMusicParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183781);
            if (dispatch.a) {
                return;
            }
        }
    }
}
