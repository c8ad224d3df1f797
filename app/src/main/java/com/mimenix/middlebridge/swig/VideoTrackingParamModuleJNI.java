/*
 * Declares the native accessors for a video tracking parameter struct. Centre x and y, width,
 * height and rotation have get and set pairs as doubles, and map path, result path, segment id and
 * version have them as strings. There are also new, delete and an upcast to the base parameter
 * pointer. Every accessor takes the raw pointer and the Java wrapper, which keeps the wrapper
 * reachable while the call runs. The static block loads middle-bridge on first use of the class,
 * and registerCleaner ties a delete task to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTrackingParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * VideoTrackingParam passes this call's result to its ActionParam base constructor, so the
     * base wrapper works with the converted pointer while the derived one keeps the original.
     */
    public final static native long VideoTrackingParam_SWIGUpcast(long cPtr);

    public final static native double VideoTrackingParam_center_x_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_center_x_set(long cPtr, VideoTrackingParam videoTrackingParam, double value);

    public final static native double VideoTrackingParam_center_y_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_center_y_set(long cPtr, VideoTrackingParam videoTrackingParam, double value);

    public final static native double VideoTrackingParam_height_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_height_set(long cPtr, VideoTrackingParam videoTrackingParam, double value);

    public final static native String VideoTrackingParam_map_path_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_map_path_set(long cPtr, VideoTrackingParam videoTrackingParam, String value);

    public final static native String VideoTrackingParam_result_path_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_result_path_set(long cPtr, VideoTrackingParam videoTrackingParam, String value);

    public final static native double VideoTrackingParam_rotation_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_rotation_set(long cPtr, VideoTrackingParam videoTrackingParam, double value);

    public final static native String VideoTrackingParam_seg_id_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_seg_id_set(long cPtr, VideoTrackingParam videoTrackingParam, String value);

    public final static native String VideoTrackingParam_version_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_version_set(long cPtr, VideoTrackingParam videoTrackingParam, String value);

    public final static native double VideoTrackingParam_width_get(long cPtr, VideoTrackingParam videoTrackingParam);

    public final static native void VideoTrackingParam_width_set(long cPtr, VideoTrackingParam videoTrackingParam, double value);

    public final static native void delete_VideoTrackingParam(long cPtr);

    /**
     * Each pointer returned here belongs to the caller and must be freed once through
     * delete_VideoTrackingParam; VideoTrackingParam does this through its cleanup wrapper.
     */
    public final static native long new_VideoTrackingParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 290086).a) {
            return;
        }
        // Cleaner.create runs the runnable once when obj becomes phantom-reachable; a runnable
        // that referenced obj would keep it alive and never run.
        Cleaner.create(obj, runnable);
    }

    public VideoTrackingParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290088).a) {
            return;
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 290087).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a missing native library is ignored here
            }
        }
    }
}
