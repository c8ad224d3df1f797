/*
 * Declares the native entry points for the figure-slim parameter object: creation, deletion,
 * upcast to its ActionParam base, and double getters and setters for height, intensity, rotation,
 * width, x and y. Each accessor takes the raw address with its Java wrapper. The static
 * initializer loads the middle-bridge library when the class initializes, and registerCleaner
 * hooks a wrapper's release runnable to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoFigureSlimModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long new_VideoFigureSlim();

    /**
     * The wrapper argument stays reachable for the whole native call, so its Cleaner cannot free
     * the object while a field is read or written.
     */
    public static final native double VideoFigureSlim_height_get(long cPtr, VideoFigureSlim self);

    public static final native void VideoFigureSlim_height_set(long cPtr, VideoFigureSlim self, double value);

    public static final native double VideoFigureSlim_intensity_get(long cPtr, VideoFigureSlim self);

    public static final native void VideoFigureSlim_intensity_set(long cPtr, VideoFigureSlim self, double value);

    public static final native double VideoFigureSlim_rotation_get(long cPtr, VideoFigureSlim self);

    public static final native void VideoFigureSlim_rotation_set(long cPtr, VideoFigureSlim self, double value);

    public static final native double VideoFigureSlim_width_get(long cPtr, VideoFigureSlim self);

    public static final native void VideoFigureSlim_width_set(long cPtr, VideoFigureSlim self, double value);

    public static final native double VideoFigureSlim_x_get(long cPtr, VideoFigureSlim self);

    public static final native void VideoFigureSlim_x_set(long cPtr, VideoFigureSlim self, double value);

    public static final native double VideoFigureSlim_y_get(long cPtr, VideoFigureSlim self);

    public static final native void VideoFigureSlim_y_set(long cPtr, VideoFigureSlim self, double value);

    public static final native void delete_VideoFigureSlim(long cPtr);

    /**
     * Converts a derived address to the ActionParam base address; the wrapper constructor calls it
     * before super.
     */
    public static final native long VideoFigureSlim_SWIGUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When the redirect takes over, this block does not load the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288482).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // a failed load is ignored here
            }
        }
    }

    public VideoFigureSlimModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288483).a) {
                return;
            }
        }
    }

    /**
     * The runnable runs once, after object becomes phantom-reachable, and must not hold a
     * reference to object.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 288481).a) {
                return;
            }
        }
        Cleaner.create(object, runnable);
    }
}
