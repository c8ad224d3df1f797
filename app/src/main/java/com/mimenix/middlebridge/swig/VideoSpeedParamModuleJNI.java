/*
 * Declares the native constructor, destructor and base-pointer upcast for a native speed-parameter
 * object, plus a getter and setter pair for each of its fields. Every accessor takes the raw
 * pointer together with the Java object that holds it. The static initialiser loads the
 * middle-bridge library before any native method here can be called. registerCleaner ties native
 * cleanup to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSpeedParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When a redirect is installed and the hook's result flag is set, the method returns
        // before a Cleaner is created, so obj gets no automatic cleanup.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289912).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    /**
     * Converts this type's pointer into the pointer of its base type, so a base-class wrapper can
     * address the same object.
     */
    public static final native long VideoSpeedParam_SWIGUpcast(long cPtr);

    /**
     * Each getter and setter receives the Java object along with its pointer; holding that
     * reference keeps the object reachable for the whole native call, so its Cleaner cannot free
     * the memory mid-call.
     */
    public static final native String VideoSpeedParam_curve_speed_name_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_curve_speed_name_set(long cPtr, VideoSpeedParam self, String value);

    public static final native long VideoSpeedParam_curve_speed_points_get(long cPtr, VideoSpeedParam self);

    /**
     * A vector value crosses as its raw pointer plus its Java wrapper, and the matching getter
     * returns only a bare pointer that the caller must wrap.
     */
    public static final native void VideoSpeedParam_curve_speed_points_set(long cPtr, VideoSpeedParam self, long valuePtr, VectorOfPointParam value);

    public static final native String VideoSpeedParam_curve_speed_resource_id_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_curve_speed_resource_id_set(long cPtr, VideoSpeedParam self, String value);

    public static final native boolean VideoSpeedParam_ignore_digital_human_linkage_text_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_ignore_digital_human_linkage_text_set(long cPtr, VideoSpeedParam self, boolean value);

    public static final native int VideoSpeedParam_mode_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_mode_set(long cPtr, VideoSpeedParam self, int value);

    public static final native double VideoSpeedParam_normal_speed_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_normal_speed_set(long cPtr, VideoSpeedParam self, double value);

    public static final native String VideoSpeedParam_seg_id_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_seg_id_set(long cPtr, VideoSpeedParam self, String value);

    public static final native int VideoSpeedParam_source_platform_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_source_platform_set(long cPtr, VideoSpeedParam self, int value);

    public static final native long VideoSpeedParam_target_start_time_get(long cPtr, VideoSpeedParam self);

    public static final native void VideoSpeedParam_target_start_time_set(long cPtr, VideoSpeedParam self, long value);

    /**
     * Frees the native object at cPtr; calling it twice on one pointer, or on a pointer the Java
     * side does not own, must be avoided by the caller.
     */
    public static final native void delete_VideoSpeedParam(long cPtr);

    public static final native long new_VideoSpeedParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289913).a) {
            try {
                // A load failure is caught, so class initialisation still completes; the missing
                // library then shows up as UnsatisfiedLinkError when a native method is first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoSpeedParamModuleJNI() {
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289914).a) {
            return;
        }
    }
}
