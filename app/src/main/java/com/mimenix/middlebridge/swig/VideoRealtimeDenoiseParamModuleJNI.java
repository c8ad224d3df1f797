/*
 * Declares the native entry points behind VideoRealtimeDenoiseParam: creation, deletion, the
 * upcast to ActionParam, and one getter/setter pair per field. Each accessor takes the raw address
 * together with the Java wrapper. The static initializer loads the native library once, when the
 * class is first initialized. registerCleaner is called by the owning constructor to tie native
 * deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoRealtimeDenoiseParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoRealtimeDenoiseParam_SWIGUpcast(long j);

    /**
     * Accessors read or write the native object at address j. denoise_mode and denoise_rate cross
     * as doubles, is_denoise as a boolean, path and the sami_ name and version as strings, and
     * sami_type as an int.
     */
    public static final native double VideoRealtimeDenoiseParam_denoise_mode_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_denoise_mode_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, double d);

    public static final native double VideoRealtimeDenoiseParam_denoise_rate_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_denoise_rate_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, double d);

    public static final native boolean VideoRealtimeDenoiseParam_is_denoise_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_is_denoise_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, boolean z);

    public static final native String VideoRealtimeDenoiseParam_path_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_path_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, String str);

    public static final native String VideoRealtimeDenoiseParam_sami_name_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_sami_name_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, String str);

    public static final native int VideoRealtimeDenoiseParam_sami_type_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_sami_type_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, int i);

    public static final native String VideoRealtimeDenoiseParam_sami_version_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_sami_version_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, String str);

    /**
     * seg_ids crosses as a raw address: the getter returns the address of a native string vector,
     * and the setter takes such an address along with its VectorOfString wrapper.
     */
    public static final native long VideoRealtimeDenoiseParam_seg_ids_get(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam);

    public static final native void VideoRealtimeDenoiseParam_seg_ids_set(long j, VideoRealtimeDenoiseParam videoRealtimeDenoiseParam, long j2, VectorOfString vectorOfString);

    public static final native void delete_VideoRealtimeDenoiseParam(long j);

    public static final native long new_VideoRealtimeDenoiseParam();

    /**
     * sun.misc.Cleaner runs the runnable once obj is only phantom-reachable. The runnable must not
     * refer to obj, or obj would never become unreachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 289222).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 289223).a) {
            // A load failure is caught and ignored, so class initialization still completes; the
            // native methods then throw UnsatisfiedLinkError when first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All members are static, so an instance has no state and the constructor does nothing beyond
     * the redirect check.
     */
    public VideoRealtimeDenoiseParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289224).a) {
        }
    }
}
