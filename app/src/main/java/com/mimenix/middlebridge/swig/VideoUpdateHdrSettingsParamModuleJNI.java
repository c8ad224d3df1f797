/*
 * Declares the native constructor, destructor, upcast and field accessors for HDR-settings params,
 * and loads their library on first use of the class. Each accessor takes the raw pointer and its
 * Java wrapper, and registerCleaner links a wrapper to its cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateHdrSettingsParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The load error is ignored so class loading succeeds; unlinked native methods then throw
        // UnsatisfiedLinkError when invoked.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 290310).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 290309).a) {
            // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable; the Runnable
            // must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Frees the native object; reached only through VideoUpdateHdrSettingsParam.deleteInner.
     */
    public static final native void delete_VideoUpdateHdrSettingsParam(long cPtr);

    /**
     * Returns the raw pointer of a newly allocated params object.
     */
    public static final native long new_VideoUpdateHdrSettingsParam();

    /**
     * intensity is a double, while mode and nits are ints.
     */
    public static final native double VideoUpdateHdrSettingsParam_intensity_get(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam);

    public static final native void VideoUpdateHdrSettingsParam_intensity_set(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam, double value);

    public static final native int VideoUpdateHdrSettingsParam_mode_get(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam);

    public static final native void VideoUpdateHdrSettingsParam_mode_set(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam, int value);

    public static final native int VideoUpdateHdrSettingsParam_nits_get(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam);

    public static final native void VideoUpdateHdrSettingsParam_nits_set(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam, int value);

    /**
     * segment_id crosses the boundary as a Java String.
     */
    public static final native String VideoUpdateHdrSettingsParam_segment_id_get(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam);

    public static final native void VideoUpdateHdrSettingsParam_segment_id_set(long cPtr, VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam, String value);

    /**
     * Produces the pointer passed to the ActionParam constructor.
     */
    public static final native long VideoUpdateHdrSettingsParam_SWIGUpcast(long cPtr);

    public VideoUpdateHdrSettingsParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 290311);
        }
    }
}
