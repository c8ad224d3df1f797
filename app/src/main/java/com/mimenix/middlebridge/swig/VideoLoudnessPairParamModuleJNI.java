/*
 * Native entry points for the loudness-pair record: double getters and setters for loudness and
 * peak_loudness, a String pair for seg_id, an upcast, a constructor and a destructor. A register
 * method hands an object and its cleanup task to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoLoudnessPairParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long VideoLoudnessPairParam_SWIGUpcast(long cPtr);

    public static final native double VideoLoudnessPairParam_loudness_get(long cPtr, VideoLoudnessPairParam videoLoudnessPairParam);

    public static final native void VideoLoudnessPairParam_loudness_set(long cPtr, VideoLoudnessPairParam videoLoudnessPairParam, double value);

    public static final native double VideoLoudnessPairParam_peak_loudness_get(long cPtr, VideoLoudnessPairParam videoLoudnessPairParam);

    public static final native void VideoLoudnessPairParam_peak_loudness_set(long cPtr, VideoLoudnessPairParam videoLoudnessPairParam, double value);

    /**
     * seg_id crosses as a Java String, so the native side converts it in both directions.
     */
    public static final native String VideoLoudnessPairParam_seg_id_get(long cPtr, VideoLoudnessPairParam videoLoudnessPairParam);

    public static final native void VideoLoudnessPairParam_seg_id_set(long cPtr, VideoLoudnessPairParam videoLoudnessPairParam, String value);

    /**
     * VideoLoudnessPairParam.delete(long) reaches this, and that method is called from the cleanup
     * task's run.
     */
    public static final native void delete_VideoLoudnessPairParam(long cPtr);

    public static final native long new_VideoLoudnessPairParam();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 288699).a) {
            try {
                // A failed load is swallowed here, and the error appears on the first native call
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoLoudnessPairParamModuleJNI() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 288700).a) {
        }
    }

    public static void register(Object obj, Runnable runnable) {
        // VideoLoudnessPairParam's owning constructor calls this with itself and its cleanup task.
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 288698).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
