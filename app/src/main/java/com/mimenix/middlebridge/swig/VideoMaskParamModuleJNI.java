/*
 * Declares the native entry points for a VideoMaskParam object held in the "middle-bridge"
 * library: one getter and one setter per field, plus creation, deletion and conversion to a base
 * pointer. Each accessor takes the object's native pointer as its first argument and the Java
 * wrapper as its second, the same pattern VideoMaterialDirtyReqStruct uses when it passes swigCPtr
 * and this. The static block loads the library before any of these methods can be linked. register
 * attaches a cleanup action that runs once a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoMaskParamModuleJNI {
    /**
     * Static hook checked by the static block, the constructor and register. While it is null,
     * each of them runs its own body directly; otherwise the body runs only when the PatchProxy
     * result's flag is false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the native VideoMaskParam pointer into the pointer of its native base class, which
     * a wrapper hands to its superclass constructor, as VideoMaterialDirtyParam does with its own
     * upcast.
     */
    public static final native long VideoMaskParam_SWIGUpcast(long j);

    /**
     * No range is checked on the Java side for aspect_ratio or any other double field, and each
     * setter passes its value straight to native code.
     */
    public static final native double VideoMaskParam_aspect_ratio_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_aspect_ratio_set(long j, VideoMaskParam videoMaskParam, double d);

    /**
     * String getters return a Java String produced by native code, and the matching setters send
     * the Java String across, so how the text is converted is decided on the native side.
     */
    public static final native String VideoMaskParam_category_id_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_category_id_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_category_name_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_category_name_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native double VideoMaskParam_center_x_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_center_x_set(long j, VideoMaskParam videoMaskParam, double d);

    public static final native double VideoMaskParam_center_y_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_center_y_set(long j, VideoMaskParam videoMaskParam, double d);

    public static final native double VideoMaskParam_feather_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_feather_set(long j, VideoMaskParam videoMaskParam, double d);

    public static final native double VideoMaskParam_height_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_height_set(long j, VideoMaskParam videoMaskParam, double d);

    public static final native boolean VideoMaskParam_invert_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_invert_set(long j, VideoMaskParam videoMaskParam, boolean z);

    public static final native boolean VideoMaskParam_is_auto_fill_keyframe_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_is_auto_fill_keyframe_set(long j, VideoMaskParam videoMaskParam, boolean z);

    public static final native boolean VideoMaskParam_is_keyframe_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_is_keyframe_set(long j, VideoMaskParam videoMaskParam, boolean z);

    /**
     * keyframe_flags travels as a Java long in both directions, unlike the boolean keyframe fields
     * around it.
     */
    public static final native long VideoMaskParam_keyframe_flags_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_keyframe_flags_set(long j, VideoMaskParam videoMaskParam, long j2);

    public static final native String VideoMaskParam_keyframe_id_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_keyframe_id_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_name_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_name_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_panel_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_panel_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_path_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_path_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_position_info_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_position_info_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_resource_id_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_resource_id_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native String VideoMaskParam_resource_type_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_resource_type_set(long j, VideoMaskParam videoMaskParam, String str);

    public static final native double VideoMaskParam_rotation_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_rotation_set(long j, VideoMaskParam videoMaskParam, double d);

    public static final native double VideoMaskParam_round_corner_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_round_corner_set(long j, VideoMaskParam videoMaskParam, double d);

    public static final native String VideoMaskParam_seg_id_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_seg_id_set(long j, VideoMaskParam videoMaskParam, String str);

    /**
     * source_platform is the only field passed as a Java int.
     */
    public static final native int VideoMaskParam_source_platform_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_source_platform_set(long j, VideoMaskParam videoMaskParam, int i);

    public static final native double VideoMaskParam_width_get(long j, VideoMaskParam videoMaskParam);

    public static final native void VideoMaskParam_width_set(long j, VideoMaskParam videoMaskParam, double d);

    /**
     * Frees the native object at the given pointer. A wrapper may call it only for a pointer it
     * owns, and only once; the cleanup wrappers in VideoMaterialDirtyParam and
     * VideoMaterialDirtyReqStruct keep this rule by zeroing their copy of the pointer afterwards.
     */
    public static final native void delete_VideoMaskParam(long j);

    /**
     * Allocates a fresh native VideoMaskParam and returns its address, which the caller is then
     * responsible for freeing.
     */
    public static final native long new_VideoMaskParam();

    static {
        // Loads the native library once, when the class is first initialised. An
        // UnsatisfiedLinkError is swallowed here, so a missing library shows up only later, as an
        // UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288838).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoMaskParamModuleJNI() {
        // The class has no instance state, so constructing it does nothing beyond the hook call.
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 288839);
        }
    }

    /**
     * sun.misc.Cleaner runs runnable after obj becomes phantom reachable. The runnable must not
     * reference obj; if it did, obj would stay reachable and the cleanup would never run.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 288837).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
