/*
 * Declares the native entry points for HDR-settings requests and responses and loads their library
 * when the class is first used. registerCleaner ties a cleanup Runnable to a wrapper object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateHdrSettingsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // A failed library load is swallowed, so the class still loads, but each native method
        // then throws UnsatisfiedLinkError when called.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 290290).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 290289).a) {
            // The Runnable runs once obj becomes phantom reachable, and it must not refer to obj
            // or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns a String value from native code.
     */
    public static final native String kVideoUpdateHdrSettings_get();

    public static final native void delete_VideoUpdateHdrSettingsReqStruct(long cPtr);

    public static final native void delete_VideoUpdateHdrSettingsRespStruct(long cPtr);

    public static final native long new_VideoUpdateHdrSettingsReqStruct();

    public static final native long new_VideoUpdateHdrSettingsRespStruct();

    /**
     * Converts a request pointer into the pointer form that DraftReqStruct's constructor receives.
     */
    public static final native long VideoUpdateHdrSettingsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer together with its Java wrapper; the getter returns 0
     * when no params object exists.
     */
    public static final native long VideoUpdateHdrSettingsReqStruct_params_get(long cPtr, VideoUpdateHdrSettingsReqStruct videoUpdateHdrSettingsReqStruct);

    public static final native void VideoUpdateHdrSettingsReqStruct_params_set(long cPtr, VideoUpdateHdrSettingsReqStruct videoUpdateHdrSettingsReqStruct, long paramPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam);

    public static final native long VideoUpdateHdrSettingsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public VideoUpdateHdrSettingsModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 290291);
        }
    }
}
