/*
 * Binds the native functions behind MultiSegmentPasteMoveParam: per-field getters and setters, an
 * upcast to the base, and allocation and deletion. Each accessor receives the raw address and the
 * Java wrapper holding it. Class initialisation loads the middle-bridge library, and
 * registerCleaner lets wrappers schedule native deletion for when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentPasteMoveParamModuleJNI {
    /**
     * Yields the base-class address for the object at cPtr, which MultiSegmentPasteMoveParam hands
     * to the ActionParam constructor.
     */
    public static final native long MultiSegmentPasteMoveParam_SWIGUpcast(long cPtr);

    /**
     * Returns the address of the nested audio alignment struct. The setter passes the source
     * address together with its AudioAlignParam wrapper.
     */
    public static final native long MultiSegmentPasteMoveParam_audio_align_params_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_audio_align_params_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, long valuePtr, AudioAlignParam audioAlignParam);

    /**
     * String fields such as the draft path and segment id cross directly as Java String values.
     */
    public static final native String MultiSegmentPasteMoveParam_draft_path_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_draft_path_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, String value);

    public static final native boolean MultiSegmentPasteMoveParam_in_mouse_posistion_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_in_mouse_posistion_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, boolean value);

    /**
     * The track-type list is exchanged by address, with its VectorOfLVVETrackType wrapper passed
     * alongside.
     */
    public static final native long MultiSegmentPasteMoveParam_in_track_types_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_in_track_types_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    /**
     * Track indices are int, while target_start_time below is a long.
     */
    public static final native int MultiSegmentPasteMoveParam_main_video_target_index_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_main_video_target_index_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, int value);

    public static final native boolean MultiSegmentPasteMoveParam_need_insert_target_track_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_need_insert_target_track_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, boolean value);

    public static final native String MultiSegmentPasteMoveParam_segment_id_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_segment_id_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, String value);

    public static final native int MultiSegmentPasteMoveParam_source_track_index_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_source_track_index_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, int value);

    public static final native long MultiSegmentPasteMoveParam_target_start_time_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_target_start_time_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, long value);

    public static final native int MultiSegmentPasteMoveParam_target_track_index_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_target_track_index_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, int value);

    public static final native int MultiSegmentPasteMoveParam_track_type_get(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam);

    public static final native void MultiSegmentPasteMoveParam_track_type_set(long cPtr, MultiSegmentPasteMoveParam multiSegmentPasteMoveParam, int value);

    /**
     * MultiSegmentPasteMoveParam.deleteNative forwards here, and its cleanup wrapper calls that
     * only while it still owns the address.
     */
    public static final native void delete_MultiSegmentPasteMoveParam(long cPtr);

    /**
     * Returns the address of a newly allocated object, which the no-argument
     * MultiSegmentPasteMoveParam constructor takes ownership of.
     */
    public static final native long new_MultiSegmentPasteMoveParam();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Loading runs unless a redirect is installed and its result flag is set. An
        // UnsatisfiedLinkError here is caught, so the failure shows up instead at the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235893).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MultiSegmentPasteMoveParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235894).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // sun.misc.Cleaner runs the runnable at most once: either when obj becomes phantom
        // reachable, or when clean() is called on the returned Cleaner. That returned Cleaner is
        // discarded here.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235892).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
