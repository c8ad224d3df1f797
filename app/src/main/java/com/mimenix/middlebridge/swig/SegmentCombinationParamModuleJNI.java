/*
 * Declares the native accessors for the fields of a combination parameter, as get/set pairs that
 * take the native address and then the Java wrapper. Also declares allocation, deletion and
 * cleaner registration. Strings, booleans, ints and the duration and start-time longs are passed
 * by value. Nested structures are read back as native addresses and written by passing both the
 * value's address and its Java wrapper. The static initializer loads the middle-bridge library and
 * ignores a failure to find it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentCombinationParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts the address to the form the ActionParam superclass is built with. The
     * SegmentCombinationParam constructor calls it inside its super call, before its own fields
     * are set.
     */
    public static final native long SegmentCombinationParam_SWIGUpcast(long cPtr);

    public static final native String SegmentCombinationParam_ae_template_path_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_ae_template_path_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    public static final native String SegmentCombinationParam_category_id_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_category_id_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    public static final native String SegmentCombinationParam_category_name_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_category_name_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    /**
     * Returns a native address for the nested clip value, which the caller must wrap before
     * reading it.
     */
    public static final native long SegmentCombinationParam_clip_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    /**
     * Setters for nested values take the value's address and its wrapper object together. Crop,
     * in_track_types, placeholder_video, seg_ids and size follow the same pattern.
     */
    public static final native void SegmentCombinationParam_clip_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long clipParamPtr, ClipParam clipParam);

    public static final native long SegmentCombinationParam_crop_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_crop_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long videoCropParamPtr, VideoCropParam videoCropParam);

    public static final native String SegmentCombinationParam_draft_content_str_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_draft_content_str_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    public static final native long SegmentCombinationParam_duration_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    /**
     * Duration is passed as a plain long value, unlike the nested setters. start_time and
     * source_start_time use the same form.
     */
    public static final native void SegmentCombinationParam_duration_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long duration);

    /**
     * Returns the address of a vector of track types, matching the setter that takes a
     * VectorOfLVVETrackType.
     */
    public static final native long SegmentCombinationParam_in_track_types_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_in_track_types_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long trackTypesPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean SegmentCombinationParam_is_ae_template_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_is_ae_template_set(long cPtr, SegmentCombinationParam segmentCombinationParam, boolean value);

    public static final native boolean SegmentCombinationParam_is_place_holder_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_is_place_holder_set(long cPtr, SegmentCombinationParam segmentCombinationParam, boolean value);

    public static final native String SegmentCombinationParam_name_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_name_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    public static final native boolean SegmentCombinationParam_need_insert_target_track_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_need_insert_target_track_set(long cPtr, SegmentCombinationParam segmentCombinationParam, boolean value);

    public static final native boolean SegmentCombinationParam_need_set_template_id_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_need_set_template_id_set(long cPtr, SegmentCombinationParam segmentCombinationParam, boolean value);

    public static final native long SegmentCombinationParam_placeholder_video_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_placeholder_video_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long videoParamPtr, VideoParam videoParam);

    public static final native String SegmentCombinationParam_replace_seg_id_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_replace_seg_id_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    /**
     * Returns the address of a string vector, matching the setter that takes a VectorOfString, not
     * a Java list.
     */
    public static final native long SegmentCombinationParam_seg_ids_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_seg_ids_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long segIdsPtr, VectorOfString vectorOfString);

    /**
     * Despite the name, this returns an address rather than a number, since the matching setter
     * takes a SizeParam.
     */
    public static final native long SegmentCombinationParam_size_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_size_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long sizeParamPtr, SizeParam sizeParam);

    public static final native String SegmentCombinationParam_source_from_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_source_from_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    public static final native long SegmentCombinationParam_source_start_time_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_source_start_time_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long sourceStartTime);

    public static final native long SegmentCombinationParam_start_time_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_start_time_set(long cPtr, SegmentCombinationParam segmentCombinationParam, long startTime);

    public static final native String SegmentCombinationParam_template_id_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_template_id_set(long cPtr, SegmentCombinationParam segmentCombinationParam, String str);

    /**
     * template_scene, track_index and type are all declared here as raw ints in both directions.
     */
    public static final native int SegmentCombinationParam_template_scene_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_template_scene_set(long cPtr, SegmentCombinationParam segmentCombinationParam, int value);

    public static final native int SegmentCombinationParam_track_index_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_track_index_set(long cPtr, SegmentCombinationParam segmentCombinationParam, int value);

    public static final native int SegmentCombinationParam_type_get(long cPtr, SegmentCombinationParam segmentCombinationParam);

    public static final native void SegmentCombinationParam_type_set(long cPtr, SegmentCombinationParam segmentCombinationParam, int value);

    /**
     * Frees the native object. It is reached through SegmentCombinationParam.deleteNative from the
     * cleanup runnable, which calls it only while its owned flag is set.
     */
    public static final native void delete_SegmentCombinationParam(long cPtr);

    /**
     * Allocates a new native object and returns its address. The no-argument
     * SegmentCombinationParam constructor wraps that address with ownership.
     */
    public static final native long new_SegmentCombinationParam();

    /**
     * The runnable runs after obj becomes phantom reachable, so it must hold no reference back to
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251695).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SegmentCombinationParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251697).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Library loading is skipped when a redirect reports it handled the static initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251696).a) {
            try {
                // A swallowed UnsatisfiedLinkError lets initialization finish and defers the
                // failure to the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
