/*
 * Exposes static JNI entry points for one native record of performance counters. A no-argument
 * call returns a long handle, delete_DraftPerformanceDataCommon takes such a handle back, and
 * every other native method reads or writes one field through a handle. Each accessor receives the
 * handle together with its DraftPerformanceDataCommon wrapper. Every field travels as a Java long
 * except resource_info, which is a String. The static initializer loads the middle-bridge library
 * that these declarations link against, and the shared quickRedirect field lets PatchProxy cut
 * short the initializer, the constructor and registerCleaner before their own bodies run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Holds no instance state: every native member and registerCleaner is static, so callers use the
 * class directly and an instance created through the public constructor carries nothing. The
 * native methods follow one naming scheme, DraftPerformanceDataCommon_ plus the field name plus
 * _get or _set. The JNI symbol for each is fixed by the package, this class name and the method
 * name, so renaming any of them breaks linking with middle-bridge. When that happens the error is
 * an UnsatisfiedLinkError at the first call, not at load time.
 */
public class DraftPerformanceDataCommonModuleJNI {
    /**
     * Starts as null and is never assigned in this class. While it stays null, each guarded block
     * below skips the PatchProxy call entirely and runs its normal body. Once some other code
     * stores a value here, the class-wide static is seen by the initializer, the constructor and
     * registerCleaner alike.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Takes no arguments and returns a long that the other natives accept as cPtr. The Java side
     * only stores and passes this number, so it must reach delete_DraftPerformanceDataCommon
     * exactly once and must not be used after that call. A stale or repeated value reaches native
     * code unchecked, because no Java-side validation sits between caller and library.
     */
    public final static native long new_DraftPerformanceDataCommon();

    /**
     * Ends the life of a handle returned by new_DraftPerformanceDataCommon. Any later get or set
     * with the same cPtr passes a released handle into native code. Callers that also register a
     * Cleaner action for the same handle must make sure only one of the two paths performs this
     * call.
     */
    public final static native void delete_DraftPerformanceDataCommon(long cPtr);

    /**
     * First of the long getters. Each one takes the handle plus its owning wrapper and returns the
     * field's current value from the native record. Passing the wrapper as an argument makes it a
     * JNI local reference for the length of the call. That keeps the wrapper reachable, so a
     * Cleaner tied to it cannot release the handle while the native read is still in progress.
     */
    public final static native long DraftPerformanceDataCommon_perf_figure_beauty_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    /**
     * First of the long setters. Each one writes the given value into the native field named in
     * the method, with the same handle and wrapper pairing as the getters. Nothing on the Java
     * side checks the value's range; whatever conversion the native field applies happens inside
     * the library.
     */
    public final static native void DraftPerformanceDataCommon_perf_figure_beauty_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    /**
     * Counters come in count and time_sum pairs for figure beauty, figure body, matting, chroma,
     * text, transition, video animation, global and local filter, global and local effect, global
     * and local adjust, sticker, pip video, smart relight and revert video. Each half of a pair
     * has its own getter and setter, so updating both halves takes two separate native calls and
     * nothing here makes them atomic.
     */
    public final static native long DraftPerformanceDataCommon_perf_figure_beauty_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_beauty_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_figure_body_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_body_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_figure_body_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_body_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_matting_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_matting_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_matting_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_matting_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_chroma_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_chroma_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_chroma_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_chroma_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    /**
     * The text_* counters from here on are count fields only, with no matching time_sum accessor.
     * Code that reports them next to the paired fields has no time value to read.
     */
    public final static native long DraftPerformanceDataCommon_perf_text_bubble_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_bubble_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_character_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_character_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_flower_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_flower_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_template_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_template_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    /**
     * This pair is spelled with a text_text_ prefix rather than perf_text_. The Java name must
     * stay exactly as written, because JNI looks up the native symbol from it.
     */
    public final static native long DraftPerformanceDataCommon_text_text_template_effect_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_text_text_template_effect_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_animation_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_animation_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_effect_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_effect_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_keyframe_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_keyframe_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_light_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_light_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_template_keyframe_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_template_keyframe_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_template_caption_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_template_caption_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_template_caption_common_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_template_caption_common_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_text_template_style_keyframe_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_text_template_style_keyframe_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_transition_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_transition_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_transition_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_transition_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_video_animation_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_animation_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_video_animation_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_animation_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_global_filter_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_global_filter_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_global_filter_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_global_filter_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_local_filter_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_local_filter_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_local_filter_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_local_filter_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_global_effect_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_global_effect_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_global_effect_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_global_effect_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_local_effect_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_local_effect_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_local_effect_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_local_effect_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_global_adjust_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_global_adjust_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_global_adjust_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_global_adjust_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_local_adjust_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_local_adjust_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_local_adjust_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_local_adjust_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_sticker_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_sticker_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_sticker_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_sticker_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_video_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    /**
     * The video figures are split into a plain count plus 2k and 4k variants of both count and
     * time_sum. There is no plain perf_video_time_sum accessor in this class, so a total across
     * resolutions has to be assembled by the caller from the fields it can read.
     */
    public final static native long DraftPerformanceDataCommon_perf_video_count_2k_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_count_2k_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_video_count_4k_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_count_4k_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_video_time_sum_2k_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_time_sum_2k_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_video_time_sum_4k_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_video_time_sum_4k_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_pip_video_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_pip_video_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_pip_video_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_pip_video_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_caption_template_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_caption_template_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_keyframe_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_keyframe_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_smart_relight_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_smart_relight_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_smart_relight_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_smart_relight_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_smart_relight_light_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_smart_relight_light_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_revert_video_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_revert_video_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_revert_video_time_sum_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_revert_video_time_sum_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    /**
     * Three fields, total, max and min, describe the same face-count quantity. Each is written
     * through its own setter, so keeping them consistent with one another is up to the code that
     * fills them; the bindings do not enforce it.
     */
    public final static native long DraftPerformanceDataCommon_perf_figure_beauty_face_count_total_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_beauty_face_count_total_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_figure_beauty_face_count_max_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_beauty_face_count_max_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_figure_beauty_face_count_min_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_beauty_face_count_min_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_figure_beauty_unified_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_figure_beauty_unified_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    public final static native long DraftPerformanceDataCommon_perf_junction_count_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_perf_junction_count_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, long value);

    /**
     * The only non-numeric field. The getter returns a Java String built by the native side. The
     * setter hands a Java String across, and any conversion of its characters happens inside the
     * library.
     */
    public final static native String DraftPerformanceDataCommon_resource_info_get(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public final static native void DraftPerformanceDataCommon_resource_info_set(long cPtr, DraftPerformanceDataCommon draftPerformanceDataCommon, String value);

    static {
        // Short-circuit evaluation means PatchProxy is consulted only when quickRedirect is
        // non-null. The library load is skipped only when that call's result has its a flag set.
        // The class's own static initializer never assigns the field, so on a plain load the check
        // is false and System.loadLibrary runs.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 209238).a) {
            // Catching UnsatisfiedLinkError lets class initialization finish even when
            // middle-bridge cannot be found or loaded. The cost is that the failure is deferred:
            // each native method then throws its own UnsatisfiedLinkError on first use, and
            // registerCleaner keeps working because it is pure Java.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The constructor body does nothing beyond the guard. Creating an instance has no effect on
     * the native record or on any static state, whichever way the guard goes.
     */
    public DraftPerformanceDataCommonModuleJNI() {
        // Follows the same pattern as the initializer, passing this as the receiver and false in
        // place of the true used by the static guards. If the proxy reports its a flag set, the
        // method returns early. Because nothing follows the guard, both outcomes leave the object
        // in the same state.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 209239).a) {
            return;
        }
    }

    // Runs the given action once the referent becomes phantom reachable.
    public static void registerCleaner(final Object ref, final Runnable runnable) {
        // Forwards both arguments to PatchProxy before doing anything else. When the returned a
        // flag is set, Cleaner.create is never called and the runnable will not run later. A
        // caller depending on this method for native cleanup therefore gets no release action in
        // that case.
        if (quickRedirect != null && PatchProxy.a(ref, runnable, null, quickRedirect, true, 209237).a) {
            return;
        }
        // The Runnable must not hold a strong reference to ref. A lambda or inner class that
        // captures ref, or captures the wrapper holding it, keeps ref strongly reachable, so it
        // never becomes phantom reachable and the action never runs. The returned Cleaner is
        // discarded here, so the action cannot be triggered early or cancelled through this
        // method. It runs on the reference-handling thread, so it should finish quickly and not
        // throw.
        Cleaner.create(ref, runnable);
    }
}
