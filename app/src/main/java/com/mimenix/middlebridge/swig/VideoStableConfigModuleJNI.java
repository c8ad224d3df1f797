/*
 * Declares the native constructor, destructor, base-pointer upcast and field accessors for the
 * stabilisation config wrapped by VideoStableConfig, and loads middle-bridge when the class
 * initialises. VideoStableConfig's owning constructor uses registerCleaner to attach native
 * cleanup to the handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoStableConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289930).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long VideoStableConfig_SWIGUpcast(long cPtr);

    /**
     * Accessors pair the raw pointer with the Java handle; the handle stays reachable through the
     * call, so its Cleaner cannot run during it.
     */
    public static final native double VideoStableConfig_max_crop_ratio_get(long cPtr, VideoStableConfig self);

    public static final native void VideoStableConfig_max_crop_ratio_set(long cPtr, VideoStableConfig self, double value);

    public static final native long VideoStableConfig_motion_type_get(long cPtr, VideoStableConfig self);

    public static final native void VideoStableConfig_motion_type_set(long cPtr, VideoStableConfig self, long value);

    public static final native long VideoStableConfig_smooth_radius_get(long cPtr, VideoStableConfig self);

    public static final native void VideoStableConfig_smooth_radius_set(long cPtr, VideoStableConfig self, long value);

    /**
     * VideoStableConfig.delete(long) forwards here; the cleanup wrapper zeroes its pointer after
     * calling it, so an owned object is freed once.
     */
    public static final native void delete_VideoStableConfig(long cPtr);

    public static final native long new_VideoStableConfig();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289931).a) {
            try {
                // A failed load is swallowed; the error then appears at the first native call
                // instead of during class initialisation.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoStableConfigModuleJNI() {
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289932).a) {
            return;
        }
    }
}
