/*
 * Declares the Java side of a native bridge for a request struct, a response struct and a nested
 * segment record. Each field of these native structs is reached through a paired static get/set
 * native method that takes the struct's native address plus its Java wrapper object, and
 * new_/delete_ methods allocate and free each struct. The static initializer loads the
 * "middle-bridge" library that binds these natives. registerCleaner ties freeing native memory to
 * garbage collection of a Java object, and every Java-bodied member first consults the static
 * redirector through PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every member except the constructor is static, so the class keeps no per-object state; the
 * struct types named in the parameter lists are only passed through to native code.
 */
public class CorrectTongueOfFragmentModuleJNI {
    /**
     * Static and mutable, and null unless assigned from outside; each Java-bodied method reads it
     * once into a local, so the null check and the PatchProxy call in one invocation see the same
     * value.
     */
    public static ChangeQuickRedirect redirector;

    /**
     * Takes a native handle to a request struct and returns another handle; the whole computation
     * happens natively and Java only forwards the long.
     */
    public final static native long CorrectTongueOfFragmentReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Getter convention for every field below: j is the native address of the struct and the
     * second argument is its Java wrapper, passed so that a reference to it is held for the length
     * of the native call.
     */
    public final static native boolean CorrectTongueOfFragmentReqStruct_allow_hdr_default_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    /**
     * Setters mirror the getters: the same two leading arguments, followed by the value to store.
     */
    public final static native void CorrectTongueOfFragmentReqStruct_allow_hdr_default_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, boolean z);

    /**
     * String fields come back as a Java String produced by the native side on each call, so
     * repeated calls give equal contents but need not return the same object.
     */
    public final static native String CorrectTongueOfFragmentReqStruct_draft_path_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    public final static native void CorrectTongueOfFragmentReqStruct_draft_path_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, String str);

    /**
     * Times travel as Java long (64-bit signed); nothing on this side scales, clamps or validates
     * them, so unit and range are whatever the native field holds.
     */
    public final static native long CorrectTongueOfFragmentReqStruct_end_time_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    public final static native void CorrectTongueOfFragmentReqStruct_end_time_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, long j2);

    public final static native boolean CorrectTongueOfFragmentReqStruct_is_single_seg_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    public final static native void CorrectTongueOfFragmentReqStruct_is_single_seg_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, boolean z);

    public final static native String CorrectTongueOfFragmentReqStruct_material_path_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    public final static native void CorrectTongueOfFragmentReqStruct_material_path_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, String str);

    public final static native long CorrectTongueOfFragmentReqStruct_start_time_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    public final static native void CorrectTongueOfFragmentReqStruct_start_time_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, long j2);

    public final static native String CorrectTongueOfFragmentReqStruct_target_segment_id_get(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct);

    public final static native void CorrectTongueOfFragmentReqStruct_target_segment_id_set(long j, CorrectTongueOfFragmentReqStruct correctTongueOfFragmentReqStruct, String str);

    /**
     * Frees the native request at address j; once called, j no longer names a live struct, so it
     * must not be passed to any accessor above again.
     */
    public final static native void delete_CorrectTongueOfFragmentReqStruct(long j);

    /**
     * Allocates a request natively and returns its address; the caller owns that address and must
     * release it once through delete_CorrectTongueOfFragmentReqStruct, directly or from a cleaner.
     */
    public final static native long new_CorrectTongueOfFragmentReqStruct();

    /**
     * Arranges for runnable to run after obj becomes phantom-reachable, via sun.misc.Cleaner. The
     * runnable must not hold a strong reference to obj, or obj never becomes unreachable and the
     * runnable never runs; a runnable that captures only a native address and calls the matching
     * delete_ method fits this rule.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // When a redirector is installed and PatchProxy.a reports the call handled through the a
        // flag of its result, the body is skipped and no cleaner is created; with a null
        // redirector the short-circuit never calls PatchProxy.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204833).a) {
            // Cleaner.create keeps the new cleaner reachable from its own internal list, so the
            // returned object does not need to be stored for the runnable to run.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Response accessors follow the same address-plus-wrapper convention as the request ones.
     */
    public final static native boolean CorrectTongueOfFragmentRespStruct_is_success_get(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct);

    public final static native void CorrectTongueOfFragmentRespStruct_is_success_set(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct, boolean z);

    public final static native long CorrectTongueOfFragmentRespStruct_SWIGSmartPtrUpcast(long j);

    public final static native String CorrectTongueOfFragmentRespStruct_error_message_get(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct);

    public final static native void CorrectTongueOfFragmentRespStruct_error_message_set(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct, String str);

    /**
     * Set-valued fields return only a native address; no Java collection is built here.
     */
    public final static native long CorrectTongueOfFragmentRespStruct_cut_segment_ids_get(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct);

    /**
     * The set-valued setter takes two extra arguments: j2 is the native address of the source set
     * and the UnorderedSetOfString is its wrapper, passed alongside for the same reason as the
     * struct wrapper.
     */
    public final static native void CorrectTongueOfFragmentRespStruct_cut_segment_ids_set(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct, long j2, UnorderedSetOfString unorderedSetOfString);

    public final static native String CorrectTongueOfFragmentRespStruct_new_segment_id_get(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct);

    public final static native void CorrectTongueOfFragmentRespStruct_new_segment_id_set(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct, String str);

    /**
     * Returns only a native address for the nested record; this class neither wraps it nor
     * registers a cleaner for it.
     */
    public final static native long CorrectTongueOfFragmentRespStruct_origin_segment_info_get(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct);

    /**
     * Mirrors the set-valued setter: j2 and its OriginSegmentInfo wrapper describe the record to
     * store into the response.
     */
    public final static native void CorrectTongueOfFragmentRespStruct_origin_segment_info_set(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct, long j2, OriginSegmentInfo originSegmentInfo);

    public final static native boolean CorrectTongueOfFragmentRespStruct_segment_group_removed_get(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct);

    public final static native void CorrectTongueOfFragmentRespStruct_segment_group_removed_set(long j, CorrectTongueOfFragmentRespStruct correctTongueOfFragmentRespStruct, boolean z);

    /**
     * Counterpart of new_CorrectTongueOfFragmentRespStruct, under the same single-release rule as
     * the request.
     */
    public final static native void delete_CorrectTongueOfFragmentRespStruct(long j);

    public final static native long new_CorrectTongueOfFragmentRespStruct();

    /**
     * The nested record's accessors follow the same convention, with int used for its code and
     * type fields and long for durations and start positions.
     */
    public final static native String OriginSegmentInfo_action_type_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_action_type_set(long j, OriginSegmentInfo originSegmentInfo, String str);

    /**
     * Returned as a 32-bit signed Java int; no code value is interpreted on this side.
     */
    public final static native int OriginSegmentInfo_error_code_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_error_code_set(long j, OriginSegmentInfo originSegmentInfo, int i);

    public final static native String OriginSegmentInfo_error_msg_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_error_msg_set(long j, OriginSegmentInfo originSegmentInfo, String str);

    public final static native String OriginSegmentInfo_gameplay_algorithm_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_gameplay_algorithm_set(long j, OriginSegmentInfo originSegmentInfo, String str);

    public final static native boolean OriginSegmentInfo_gameplay_enable_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_gameplay_enable_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_gameplay_is_aigc_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_gameplay_is_aigc_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_inherit_properities_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_inherit_properities_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_is_single_replace_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_is_single_replace_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native long OriginSegmentInfo_material_gif_duration_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_material_gif_duration_set(long j, OriginSegmentInfo originSegmentInfo, long j2);

    public final static native int OriginSegmentInfo_material_hdr_type_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_material_hdr_type_set(long j, OriginSegmentInfo originSegmentInfo, int i);

    public final static native boolean OriginSegmentInfo_material_is_combination_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_material_is_combination_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_material_is_gif_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_material_is_gif_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    /**
     * Like cut_segment_ids on the response, this field is an unordered string set exposed only by
     * address.
     */
    public final static native long OriginSegmentInfo_modified_segments_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_modified_segments_set(long j, OriginSegmentInfo originSegmentInfo, long j2, UnorderedSetOfString unorderedSetOfString);

    public final static native boolean OriginSegmentInfo_need_reverse_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_need_reverse_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_need_show_toast_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_need_show_toast_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native int OriginSegmentInfo_origin_segment_meta_type_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_origin_segment_meta_type_set(long j, OriginSegmentInfo originSegmentInfo, int i);

    public final static native long OriginSegmentInfo_origin_segment_source_duration_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_origin_segment_source_duration_set(long j, OriginSegmentInfo originSegmentInfo, long j2);

    public final static native long OriginSegmentInfo_origin_segment_target_duration_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_origin_segment_target_duration_set(long j, OriginSegmentInfo originSegmentInfo, long j2);

    public final static native boolean OriginSegmentInfo_replace_directly_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_replace_directly_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native String OriginSegmentInfo_reverse_path_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_reverse_path_set(long j, OriginSegmentInfo originSegmentInfo, String str);

    public final static native String OriginSegmentInfo_segment_id_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_segment_id_set(long j, OriginSegmentInfo originSegmentInfo, String str);

    public final static native long OriginSegmentInfo_source_duration_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_source_duration_set(long j, OriginSegmentInfo originSegmentInfo, long j2);

    public final static native long OriginSegmentInfo_source_start_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_source_start_set(long j, OriginSegmentInfo originSegmentInfo, long j2);

    /**
     * The double underscore before get and set is part of the exported name; renaming this Java
     * method would break the binding, because JNI resolves native methods by class and method
     * name.
     */
    public final static native long OriginSegmentInfo_source_time_range_start__get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_source_time_range_start__set(long j, OriginSegmentInfo originSegmentInfo, long j2);

    public final static native String OriginSegmentInfo_sub_draft_segment_id_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_sub_draft_segment_id_set(long j, OriginSegmentInfo originSegmentInfo, String str);

    public final static native boolean OriginSegmentInfo_vc_voice_change_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_vc_voice_change_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_ai_keying_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_ai_keying_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_deflicker_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_deflicker_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_frame_interpolation_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_frame_interpolation_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_loudness_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_loudness_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_motion_blur_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_motion_blur_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_noise_reduction_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_noise_reduction_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_quality_enhance_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_quality_enhance_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_smart_crop_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_smart_crop_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_smart_motion_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_smart_motion_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_smart_relight_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_smart_relight_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_speech_to_song_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_speech_to_song_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_stabilization_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_stabilization_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_video_super_resolution_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_video_super_resolution_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    public final static native boolean OriginSegmentInfo_vocal_separation_get(long j, OriginSegmentInfo originSegmentInfo);

    public final static native void OriginSegmentInfo_vocal_separation_set(long j, OriginSegmentInfo originSegmentInfo, boolean z);

    /**
     * Frees a nested record at address j; the same rule as the other delete_ methods applies.
     */
    public final static native void delete_OriginSegmentInfo(long j);

    /**
     * Returns the address of a newly allocated nested record, owned by the caller until passed to
     * delete_OriginSegmentInfo.
     */
    public final static native long new_OriginSegmentInfo();

    /**
     * Takes no address because it reads a constant rather than a field of a struct instance.
     */
    public final static native String kCorrectTongueOfFragment_get();

    static {
        // Runs once during class initialization, which any call to a static native method here
        // triggers first, so the library load is attempted before the first native call.
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // The same redirect check as the other Java-bodied members, here with no receiver and no
        // arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204834).a) {
            try {
                // Loads the shared library under its platform-mapped name (libmiddle-bridge.so on
                // Android), which binds the native declarations above. A load failure is caught
                // and dropped, so class initialization still completes and a native method then
                // throws UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Instances hold no fields, so constructing one does nothing beyond the redirect check.
     */
    public CorrectTongueOfFragmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // The if body is empty, so construction finishes the same way whether or not the redirect
        // reports the call handled.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 204835).a) {
        }
    }
}
