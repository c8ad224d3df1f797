/*
 * Declares the native entry points that read and write each field of a native AddAudioParam
 * object, plus its creation, deletion and base-class upcast, and loads the middle-bridge library
 * that implements them when the class is initialized. Every accessor takes the raw native address
 * first and the Java wrapper second; getters return the field value, and setters take the new
 * value last. String, number and boolean fields cross as Java values, while struct and vector
 * fields cross as native addresses, with the source wrapper passed beside the address on set. An
 * address from new_AddAudioParam stays usable for these accessors until delete_AddAudioParam frees
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAudioParamModuleJNI {
    /**
     * When non-null, each guarded body in this class first offers the call to PatchProxy.a; if the
     * returned result's a flag is true, the original body is skipped entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts an AddAudioParam address to the address of its base-class part; the result can
     * differ from the input, so a base-class wrapper must be given the converted value and not the
     * original.
     */
    public static final native long AddAudioParam_SWIGUpcast(long j);

    /**
     * Scalar accessors such as this pair work on the field in native memory at j. The address j
     * must still be live, and the wrapper argument keeps that Java object reachable until the
     * native call returns, so a cleaner cannot free j in the middle of the call.
     */
    public static final native int AddAudioParam_ai_music_generate_scene_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_ai_music_generate_scene_set(long j, AddAudioParam addAudioParam, int i);

    public static final native int AddAudioParam_ai_music_type_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_ai_music_type_set(long j, AddAudioParam addAudioParam, int i);

    public static final native long AddAudioParam_app_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_app_id_set(long j, AddAudioParam addAudioParam, long j2);

    /**
     * String fields are exchanged as Java String values rather than addresses, so callers never
     * hold a handle into native memory for them.
     */
    public static final native String AddAudioParam_audio_category_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_audio_category_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_audio_category_title_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_audio_category_title_set(long j, AddAudioParam addAudioParam, String str);

    public static final native int AddAudioParam_audio_contain_vocals_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_audio_contain_vocals_set(long j, AddAudioParam addAudioParam, int i);

    public static final native String AddAudioParam_audio_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_audio_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_audio_path_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_audio_path_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_audio_title_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_audio_title_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_beat_path_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_beat_path_set(long j, AddAudioParam addAudioParam, String str);

    /**
     * Unlike the scalar getters, this returns the native address of the vector field rather than
     * its elements, so reading the entries needs a VectorOfBeatSpeedInfoParam wrapper around that
     * address.
     */
    public static final native long AddAudioParam_beat_speed_infos_get(long j, AddAudioParam addAudioParam);

    /**
     * Object setters take the source's native address j2 plus its wrapper; as with j, the wrapper
     * only keeps the source reachable during the call, and j2 must be a live address.
     */
    public static final native void AddAudioParam_beat_speed_infos_set(long j, AddAudioParam addAudioParam, long j2, VectorOfBeatSpeedInfoParam vectorOfBeatSpeedInfoParam);

    public static final native String AddAudioParam_beat_url_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_beat_url_set(long j, AddAudioParam addAudioParam, String str);

    public static final native int AddAudioParam_copyright_limit_type_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_copyright_limit_type_set(long j, AddAudioParam addAudioParam, int i);

    /**
     * duration, duration_limit, source_duration, source_start_time and start_time all travel as
     * plain Java long values, with no unit conversion on the Java side.
     */
    public static final native void AddAudioParam_duration_set(long j, AddAudioParam addAudioParam, long j2);

    public static final native long AddAudioParam_duration_get(long j, AddAudioParam addAudioParam);

    public static final native long AddAudioParam_duration_limit_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_duration_limit_set(long j, AddAudioParam addAudioParam, long j2);

    /**
     * Boolean fields map to Java boolean both ways, so there is no separate unset or null state
     * for them at this level.
     */
    public static final native void AddAudioParam_enable_ai_beats_set(long j, AddAudioParam addAudioParam, boolean z);

    public static final native boolean AddAudioParam_enable_ai_beats_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_extrack_music_set(long j, AddAudioParam addAudioParam, boolean z);

    public static final native boolean AddAudioParam_extrack_music_get(long j, AddAudioParam addAudioParam);

    public static final native String AddAudioParam_fix_segment_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_fix_segment_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_formula_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_formula_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native int AddAudioParam_gear_count_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_gear_count_set(long j, AddAudioParam addAudioParam, int i);

    public static final native int AddAudioParam_gear_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_gear_set(long j, AddAudioParam addAudioParam, int i);

    public static final native boolean AddAudioParam_is_ai_clone_tone_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_is_ai_clone_tone_set(long j, AddAudioParam addAudioParam, boolean z);

    public static final native boolean AddAudioParam_is_ai_clone_tone_post_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_is_ai_clone_tone_post_set(long j, AddAudioParam addAudioParam, boolean z);

    public static final native String AddAudioParam_local_material_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_local_material_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native int AddAudioParam_lyric_type_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_lyric_type_set(long j, AddAudioParam addAudioParam, int i);

    public static final native String AddAudioParam_melody_path_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_melody_path_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_melody_url_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_melody_url_set(long j, AddAudioParam addAudioParam, String str);

    /**
     * Int fields such as mode and type are passed as plain Java ints; nothing on this side
     * restricts their range.
     */
    public static final native int AddAudioParam_mode_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_mode_set(long j, AddAudioParam addAudioParam, int i);

    /**
     * music_beat_percent and volume are doubles passed through unchanged; this class does not fix
     * the scale they use.
     */
    public static final native void AddAudioParam_music_beat_percent_set(long j, AddAudioParam addAudioParam, double d);

    public static final native double AddAudioParam_music_beat_percent_get(long j, AddAudioParam addAudioParam);

    public static final native String AddAudioParam_music_source_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_music_source_set(long j, AddAudioParam addAudioParam, String str);

    public static final native boolean AddAudioParam_need_insert_target_track_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_need_insert_target_track_set(long j, AddAudioParam addAudioParam, boolean z);

    public static final native String AddAudioParam_pgc_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_pgc_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_pgc_name_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_pgc_name_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_preview_placeholder_photo_path_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_preview_placeholder_photo_path_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_query_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_query_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_request_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_request_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_resource_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_resource_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_search_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_search_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_seg_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_seg_id_set(long j, AddAudioParam addAudioParam, String str);

    /**
     * Like the vector fields, the similar_music_info getter returns an address into this object,
     * and its setter takes the source's address together with its wrapper.
     */
    public static final native long AddAudioParam_similar_music_info_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_similar_music_info_set(long j, AddAudioParam addAudioParam, long j2, SimilarMusicInfoParam similarMusicInfoParam);

    public static final native String AddAudioParam_sound_separate_type_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_sound_separate_type_set(long j, AddAudioParam addAudioParam, String str);

    public static final native long AddAudioParam_source_duration_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_source_duration_set(long j, AddAudioParam addAudioParam, long j2);

    public static final native String AddAudioParam_source_from_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_source_from_set(long j, AddAudioParam addAudioParam, String str);

    public static final native int AddAudioParam_source_platform_type_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_source_platform_type_set(long j, AddAudioParam addAudioParam, int i);

    public static final native long AddAudioParam_source_start_time_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_source_start_time_set(long j, AddAudioParam addAudioParam, long j2);

    public static final native long AddAudioParam_start_time_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_start_time_set(long j, AddAudioParam addAudioParam, long j2);

    public static final native int AddAudioParam_target_track_index_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_target_track_index_set(long j, AddAudioParam addAudioParam, int i);

    public static final native String AddAudioParam_team_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_team_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_tts_generate_scene_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_tts_generate_scene_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_tts_speaker_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_tts_speaker_set(long j, AddAudioParam addAudioParam, String str);

    public static final native String AddAudioParam_tts_task_id_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_tts_task_id_set(long j, AddAudioParam addAudioParam, String str);

    public static final native int AddAudioParam_type_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_type_set(long j, AddAudioParam addAudioParam, int i);

    public static final native double AddAudioParam_volume_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_volume_set(long j, AddAudioParam addAudioParam, double d);

    /**
     * wave_points follows the same address-based pattern with a VectorOfDouble, so this getter
     * does not copy the points into a Java array.
     */
    public static final native long AddAudioParam_wave_points_get(long j, AddAudioParam addAudioParam);

    public static final native void AddAudioParam_wave_points_set(long j, AddAudioParam addAudioParam, long j2, VectorOfDouble vectorOfDouble);

    /**
     * Frees the native object at j. The address must not be used after this, and calling it twice
     * for the same address frees it twice, so owners track an ownership flag and clear it before
     * freeing.
     */
    public static final native void delete_AddAudioParam(long j);

    /**
     * Returns the address of a newly allocated native AddAudioParam; whoever keeps that address is
     * responsible for a single later delete_AddAudioParam.
     */
    public static final native long new_AddAudioParam();

    static {
        // Runs once, at class initialization, before any native method of this class can be
        // called; a true a flag from PatchProxy.a skips the load.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184204).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so class initialization succeeds even
                // without the library; the failure then shows only when a native method is first
                // invoked, as another UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All useful members are static; the constructor body does nothing beyond the PatchProxy
     * check.
     */
    public AddAudioParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184205).a) {
        }
    }

    /**
     * Ties the runnable to obj through sun.misc.Cleaner: after obj becomes phantom reachable, the
     * runnable runs at most once. The runnable must not reference obj, or obj never becomes
     * unreachable and the cleanup never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184203).a) {
            // The returned Cleaner is discarded; Cleaner keeps its own strong link to each
            // registration, so the cleanup still happens.
            Cleaner.create(obj, runnable);
        }
    }
}
