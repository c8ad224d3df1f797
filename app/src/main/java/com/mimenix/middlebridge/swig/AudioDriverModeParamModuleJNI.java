/*
 * Declares native getters and setters for the driver-mode parameter's audio name, origin path and
 * start fields, plus creation, deletion and upcast. The native library is loaded on class
 * initialization. registerCleaner ties a wrapper's release runnable to the wrapper object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioDriverModeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AudioDriverModeParam_SWIGUpcast(long cPtr);

    public static final native String AudioDriverModeParam_audio_name_get(long cPtr, AudioDriverModeParam audioDriverModeParam);

    public static final native void AudioDriverModeParam_audio_name_set(long cPtr, AudioDriverModeParam audioDriverModeParam, String value);

    public static final native String AudioDriverModeParam_origin_path_get(long cPtr, AudioDriverModeParam audioDriverModeParam);

    public static final native void AudioDriverModeParam_origin_path_set(long cPtr, AudioDriverModeParam audioDriverModeParam, String value);

    public static final native long AudioDriverModeParam_start_get(long cPtr, AudioDriverModeParam audioDriverModeParam);

    public static final native void AudioDriverModeParam_start_set(long cPtr, AudioDriverModeParam audioDriverModeParam, long value);

    public static final native void delete_AudioDriverModeParam(long cPtr);

    public static final native long new_AudioDriverModeParam();

    public AudioDriverModeParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196780).a) {
        }
    }

    /**
     * sun.misc.Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable
     * must not refer to obj, or obj stays reachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196778).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196779).a) {
            try {
                // A load failure is ignored, so the class still initializes, and each native
                // method throws UnsatisfiedLinkError only when invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
