/*
 * Declares the native entry points for the video-enhance parameter object: creation, deletion,
 * upcast to its base type, and a getter and setter for each of the video path, audio path, segment
 * id and enhance flag. Each accessor takes the raw address plus the Java wrapper. The static
 * initializer loads the middle-bridge library when the class initializes, and registerCleaner
 * hooks a wrapper's release runnable to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoEnhanceParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long new_VideoEnhanceParam();

    /**
     * self travels with the address so the Java wrapper stays reachable during the native call,
     * and its Cleaner cannot free the object mid-call.
     */
    public static final native String VideoEnhanceParam_enhance_video_path_get(long cPtr, VideoEnhanceParam self);

    public static final native void VideoEnhanceParam_enhance_video_path_set(long cPtr, VideoEnhanceParam self, String value);

    public static final native String VideoEnhanceParam_enhance_audio_path_get(long cPtr, VideoEnhanceParam self);

    public static final native void VideoEnhanceParam_enhance_audio_path_set(long cPtr, VideoEnhanceParam self, String value);

    public static final native String VideoEnhanceParam_seg_id_get(long cPtr, VideoEnhanceParam self);

    public static final native void VideoEnhanceParam_seg_id_set(long cPtr, VideoEnhanceParam self, String value);

    public static final native boolean VideoEnhanceParam_is_enhance_get(long cPtr, VideoEnhanceParam self);

    public static final native void VideoEnhanceParam_is_enhance_set(long cPtr, VideoEnhanceParam self, boolean value);

    public static final native void delete_VideoEnhanceParam(long cPtr);

    /**
     * Returns the address adjusted to the ActionParam base type; the wrapper constructor calls it
     * before super.
     */
    public static final native long VideoEnhanceParam_SWIGUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When the redirect takes over, the library is not loaded by this block.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288401).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // a failed load is ignored here
            }
        }
    }

    public VideoEnhanceParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288402).a) {
                return;
            }
        }
    }

    /**
     * Cleaner.create runs runnable once after object becomes phantom-reachable. If runnable
     * referenced object, object would never become unreachable.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 288400).a) {
                return;
            }
        }
        Cleaner.create(object, runnable);
    }
}
