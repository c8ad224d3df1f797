/*
 * Native bindings for the video-replace parameter: allocation, destruction, an upcast to the
 * base-class address, and get/set pairs for the real-aigc flag, the segment id and the video.
 * VideoReplaceParam uses allocation, destruction, the upcast and the seg_id and video setters.
 * registerCleaner attaches the freeing Runnable to owning handles, and the static block loads the
 * native library when this class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoReplaceParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoReplaceParam_SWIGUpcast(long cPtr);

    public static final native boolean VideoReplaceParam_is_real_aigc_get(long cPtr, VideoReplaceParam videoReplaceParam);

    public static final native void VideoReplaceParam_is_real_aigc_set(long cPtr, VideoReplaceParam videoReplaceParam, boolean value);

    public static final native String VideoReplaceParam_seg_id_get(long cPtr, VideoReplaceParam videoReplaceParam);

    public static final native void VideoReplaceParam_seg_id_set(long cPtr, VideoReplaceParam videoReplaceParam, String value);

    public static final native long VideoReplaceParam_video_get(long cPtr, VideoReplaceParam videoReplaceParam);

    /**
     * The video is passed both as its raw address and as its Java proxy.
     */
    public static final native void VideoReplaceParam_video_set(long cPtr, VideoReplaceParam videoReplaceParam, long valuePtr, VideoParam videoParam);

    public static final native void delete_VideoReplaceParam(long cPtr);

    public static final native long new_VideoReplaceParam();

    public VideoReplaceParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 289326);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289324).a) {
            // Schedules runnable to run once obj becomes phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289325).a) {
            // Runs once, the first time this class is initialized.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
