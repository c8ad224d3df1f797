/*
 * Declares the native constructor, destructor, base-pointer upcast and field getters and setters
 * for the stabilisation result wrapped by VideoStableResult. It loads middle-bridge when the class
 * initialises. registerCleaner is how VideoStableResult's owning constructor hooks native cleanup
 * to the handle's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoStableResultModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // If the redirect hook's flag is set, the method returns early and no Cleaner is attached
        // to obj.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289976).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long VideoStableResult_SWIGUpcast(long cPtr);

    /**
     * Each accessor receives the Java handle as well as its pointer; that reference keeps the
     * handle reachable through the call, so its Cleaner cannot free the memory while native code
     * reads or writes it.
     */
    public static final native String VideoStableResult_matrix_list_get(long cPtr, VideoStableResult self);

    public static final native void VideoStableResult_matrix_list_set(long cPtr, VideoStableResult self, String value);

    public static final native double VideoStableResult_max_crop_ratio_get(long cPtr, VideoStableResult self);

    public static final native void VideoStableResult_max_crop_ratio_set(long cPtr, VideoStableResult self, double value);

    public static final native long VideoStableResult_motion_type_get(long cPtr, VideoStableResult self);

    public static final native void VideoStableResult_motion_type_set(long cPtr, VideoStableResult self, long value);

    /**
     * Ratio fields cross as double and count-like fields as long.
     */
    public static final native double VideoStableResult_real_crop_ratio_get(long cPtr, VideoStableResult self);

    public static final native void VideoStableResult_real_crop_ratio_set(long cPtr, VideoStableResult self, double value);

    public static final native long VideoStableResult_real_radius_get(long cPtr, VideoStableResult self);

    public static final native void VideoStableResult_real_radius_set(long cPtr, VideoStableResult self, long value);

    public static final native long VideoStableResult_smooth_radius_get(long cPtr, VideoStableResult self);

    public static final native void VideoStableResult_smooth_radius_set(long cPtr, VideoStableResult self, long value);

    /**
     * VideoStableResult.delete(long) forwards here; its cleanup wrapper resets the pointer
     * afterwards, so an owned object is freed once.
     */
    public static final native void delete_VideoStableResult(long cPtr);

    public static final native long new_VideoStableResult();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289977).a) {
            try {
                // Swallowing the error lets class initialisation succeed; a missing library is
                // only reported at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoStableResultModuleJNI() {
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289978).a) {
            return;
        }
    }
}
