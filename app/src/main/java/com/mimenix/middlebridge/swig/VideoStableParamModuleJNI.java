/*
 * Declares the native constructor, destructor, base-pointer upcast and the getters and setters for
 * each field of the stabilisation parameters wrapped by VideoStableParam. The static initialiser
 * loads middle-bridge, and registerCleaner lets VideoStableParam attach native cleanup to an
 * owning handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoStableParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When the redirect hook reports its flag set, no Cleaner is registered and the handle
        // gets no automatic cleanup.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289952).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long VideoStableParam_SWIGUpcast(long cPtr);

    /**
     * Every accessor takes both the pointer and the Java handle; the handle stays reachable for
     * the duration of the call, so its Cleaner cannot free the memory while native code uses it.
     */
    public static final native long VideoStableParam_duration_get(long cPtr, VideoStableParam self);

    public static final native void VideoStableParam_duration_set(long cPtr, VideoStableParam self, long value);

    /**
     * String fields are passed as Java strings and converted on the native side.
     */
    public static final native String VideoStableParam_matrix_path_get(long cPtr, VideoStableParam self);

    public static final native void VideoStableParam_matrix_path_set(long cPtr, VideoStableParam self, String value);

    public static final native String VideoStableParam_seg_id_get(long cPtr, VideoStableParam self);

    public static final native void VideoStableParam_seg_id_set(long cPtr, VideoStableParam self, String value);

    public static final native int VideoStableParam_stable_level_get(long cPtr, VideoStableParam self);

    public static final native void VideoStableParam_stable_level_set(long cPtr, VideoStableParam self, int value);

    public static final native long VideoStableParam_start_get(long cPtr, VideoStableParam self);

    public static final native void VideoStableParam_start_set(long cPtr, VideoStableParam self, long value);

    /**
     * Reached through VideoStableParam.delete(long); the cleanup wrapper zeroes its pointer after
     * that call, so an owned object is freed once.
     */
    public static final native void delete_VideoStableParam(long cPtr);

    public static final native long new_VideoStableParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289953).a) {
            try {
                // The caught error lets class initialisation finish; a missing library is then
                // reported when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoStableParamModuleJNI() {
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289954).a) {
            return;
        }
    }
}
