/*
 * Declares the native accessors for a multi-segment move parameter: a getter and setter per field,
 * plus the upcast, construction and deletion entry points used by MultiSegmentMoveParam. Every
 * accessor takes the raw object address together with the Java wrapper that holds it. The static
 * initialiser loads the middle-bridge library when the class is first initialised. registerCleaner
 * attaches a Runnable to an object through sun.misc.Cleaner, so it runs once that object becomes
 * phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentMoveParamModuleJNI {
    /**
     * Converts an address of this type into the ActionParam base address. MultiSegmentMoveParam's
     * constructor passes the result to its superclass.
     */
    public static final native long MultiSegmentMoveParam_SWIGUpcast(long cPtr);

    /**
     * Struct-valued fields come back as a raw long address rather than a Java object. The matching
     * setter takes both the address and the wrapper it came from.
     */
    public static final native long MultiSegmentMoveParam_audio_align_params_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_audio_align_params_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, long valuePtr, AudioAlignParam audioAlignParam);

    public static final native boolean MultiSegmentMoveParam_group_expand_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_group_expand_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, boolean value);

    public static final native String MultiSegmentMoveParam_group_id_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_group_id_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, String value);

    public static final native String MultiSegmentMoveParam_group_name_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_group_name_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, String value);

    public static final native boolean MultiSegmentMoveParam_in_mouse_posistion_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_in_mouse_posistion_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, boolean value);

    /**
     * Track types are held in a native vector and exchanged as an address plus its
     * VectorOfLVVETrackType wrapper, the same way as the audio alignment field.
     */
    public static final native long MultiSegmentMoveParam_in_track_types_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_in_track_types_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    /**
     * Index fields cross as int, while the time and duration fields below cross as long.
     */
    public static final native int MultiSegmentMoveParam_main_video_target_index_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_main_video_target_index_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, int value);

    public static final native boolean MultiSegmentMoveParam_need_insert_target_track_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_need_insert_target_track_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, boolean value);

    public static final native String MultiSegmentMoveParam_segment_id_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_segment_id_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, String value);

    public static final native int MultiSegmentMoveParam_source_track_index_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_source_track_index_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, int value);

    public static final native String MultiSegmentMoveParam_source_track_name_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_source_track_name_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, String value);

    public static final native long MultiSegmentMoveParam_target_duration_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_target_duration_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, long value);

    public static final native long MultiSegmentMoveParam_target_start_time_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_target_start_time_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, long value);

    public static final native int MultiSegmentMoveParam_target_track_index_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_target_track_index_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, int value);

    public static final native int MultiSegmentMoveParam_track_type_get(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam);

    public static final native void MultiSegmentMoveParam_track_type_set(long cPtr, MultiSegmentMoveParam multiSegmentMoveParam, int value);

    /**
     * Frees the object at cPtr. MultiSegmentMoveParam calls this from deleteNative, and its
     * cleanup wrapper calls that only while its owned flag is set.
     */
    public static final native void delete_MultiSegmentMoveParam(long cPtr);

    /**
     * Allocates a fresh native object and returns its address, which the no-argument
     * MultiSegmentMoveParam constructor wraps with ownership.
     */
    public static final native long new_MultiSegmentMoveParam();

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The load is skipped only when a redirect is installed and its result flag is set. An
        // UnsatisfiedLinkError is swallowed here, so a missing library shows up later as the same
        // error from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235858).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MultiSegmentMoveParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235859).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner keeps the runnable reachable until obj is collected. The runnable must therefore
        // hold no reference to obj, or obj never becomes unreachable.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235857).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
