/*
 * Declares the Java entry points into the native "middle-bridge" library for a text-audio
 * parameter struct. Each native field has a static getter and setter that take the raw struct
 * pointer plus an AddTextAudioParam. new_ and delete_ allocate and free the struct, and SWIGUpcast
 * maps its pointer to the base-class pointer. The only state is the static changeQuickRedirect
 * hook. The static initializer loads the library when the class is first initialized, which
 * happens before any native method here can bind. register hands an object and its cleanup action
 * to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextAudioParamModuleJNI {
    /**
     * Checked at the start of every method body here: while it is null the method runs its own
     * code; when it is set and PatchProxy.a returns a result whose a flag is true, the body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a pointer to this struct into a pointer to its base class, so a base-class wrapper can
     * sit over the same native object.
     */
    public static final native long AddTextAudioParam_SWIGUpcast(long cPtr);
    /**
     * Every accessor passes the wrapper next to its pointer; as an argument of a native call it
     * stays reachable until the call returns, so a Cleaner cannot free the struct while native
     * code is using it. This getter hands back a raw pointer to the nested AddAudioParam, which
     * Java code must wrap before use.
     */
    public static final native long AddTextAudioParam_audio_params_get(long cPtr, AddTextAudioParam addTextAudioParam);
    /**
     * Takes the new AddAudioParam both as its raw pointer and as its wrapper, the same
     * pointer-plus-object pair the getters use.
     */
    public static final native void AddTextAudioParam_audio_params_set(long cPtr, AddTextAudioParam addTextAudioParam, long valuePtr, AddAudioParam addAudioParam);
    /**
     * String fields cross the boundary as Java Strings, so changing a returned String never alters
     * the native field; only the matching setter does.
     */
    public static final native String AddTextAudioParam_cloned_model_type_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_cloned_model_type_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native boolean AddTextAudioParam_is_ai_clone_tone_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_is_ai_clone_tone_set(long cPtr, AddTextAudioParam addTextAudioParam, boolean value);
    public static final native boolean AddTextAudioParam_is_auto_update_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_is_auto_update_set(long cPtr, AddTextAudioParam addTextAudioParam, boolean value);
    public static final native boolean AddTextAudioParam_is_ugc_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_is_ugc_set(long cPtr, AddTextAudioParam addTextAudioParam, boolean value);
    public static final native String AddTextAudioParam_moyin_emotion_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_moyin_emotion_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native boolean AddTextAudioParam_need_bind_text_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_need_bind_text_set(long cPtr, AddTextAudioParam addTextAudioParam, boolean value);
    /**
     * Returns a pointer to the native string vector of segment ids rather than a Java list; the
     * setter below shows it is handled as a VectorOfString.
     */
    public static final native long AddTextAudioParam_replace_audio_segment_ids_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_replace_audio_segment_ids_set(long cPtr, AddTextAudioParam addTextAudioParam, long valuePtr, VectorOfString vectorOfString);
    public static final native String AddTextAudioParam_resource_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_resource_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native boolean AddTextAudioParam_should_replace_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_should_replace_set(long cPtr, AddTextAudioParam addTextAudioParam, boolean value);
    /**
     * Numeric fields such as speed and tone_emotion_scale pass as plain doubles, with no range
     * check on the Java side.
     */
    public static final native double AddTextAudioParam_speed_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_speed_set(long cPtr, AddTextAudioParam addTextAudioParam, double value);
    public static final native String AddTextAudioParam_text_segment_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_text_segment_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_third_resource_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_third_resource_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_category_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_category_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_category_name_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_category_name_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_effect_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_effect_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_effect_name_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_effect_name_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_emotion_name_key_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_emotion_name_key_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_emotion_role_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_emotion_role_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native double AddTextAudioParam_tone_emotion_scale_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_emotion_scale_set(long cPtr, AddTextAudioParam addTextAudioParam, double value);
    public static final native String AddTextAudioParam_tone_emotion_selection_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_emotion_selection_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_emotion_style_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_emotion_style_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_platform_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_platform_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_second_category_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_second_category_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_second_category_name_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_second_category_name_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_speaker_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_speaker_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tone_type_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tone_type_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tts_generate_scene_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tts_generate_scene_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    public static final native String AddTextAudioParam_tts_task_id_get(long cPtr, AddTextAudioParam addTextAudioParam);
    public static final native void AddTextAudioParam_tts_task_id_set(long cPtr, AddTextAudioParam addTextAudioParam, String value);
    /**
     * Frees the native struct at cPtr; each pointer must be freed once and never used afterwards.
     */
    public static final native void delete_AddTextAudioParam(long cPtr);
    /**
     * Allocates a new native struct and returns its pointer; the receiver is responsible for
     * eventually passing it to delete_AddTextAudioParam.
     */
    public static final native long new_AddTextAudioParam();

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
     * not hold obj itself, or obj would never be collected.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186808).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186809).a) {
            try {
                // If loading fails, the class still initializes, and each later call to a native
                // method here throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * Instances carry no state because all members are static; the constructor only performs the
     * hook check.
     */
    public AddTextAudioParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186810).a) {
        }
    }
}
