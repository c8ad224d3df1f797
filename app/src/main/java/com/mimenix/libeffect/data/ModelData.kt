/*
 * Defines read-only maps, one per feature, that link a model key to the list of model names
 * grouped under it. Most lists hold just their own key. Some keys map to a longer or different
 * list, such as a versioned name or an extra variant. The same names recur across several maps, so
 * one model can belong to several groups. Private maps and constants can be seen only inside this
 * file.
 */
package com.mimenix.libeffect.data

private val matting = mapOf("tt_matting" to listOf("tt_matting"))
/**
 * The tt_face key expands to two names: the base model and its extra model.
 */
val face = mapOf("tt_face" to listOf("tt_face", "tt_face_extra"))
val objectTracking = mapOf("bingo_objectTracking" to listOf("bingo_objectTracking"), "custom_region" to listOf("custom_region"))
val skinSeg = mapOf("tt_skin_seg" to listOf("tt_skin_seg"))
val sky = mapOf("tt_skyseg" to listOf("tt_skyseg"))
/**
 * The denoise key here differs from the name it lists, which adds a version suffix.
 */
private val vad =
    mapOf(
        "vad" to listOf("vad"),
        "online_mobile_asr_transformer_pipeline" to listOf("online_mobile_asr_transformer_pipeline"),
        "unet_denoise_44k_dereverb_model" to listOf("unet_denoise_44k_dereverb_model_v1.0")
    )
val musicDenoise =
    mapOf("unet_denoise_44k_music_model" to listOf("unet_denoise_44k_music_model_v1.0"))
val lockOn =
    mapOf(
        "lock_key_point" to listOf("lock_key_point"),
        "lock_obj_det" to listOf("lock_obj_det"),
        "tt_body_detection_lockon" to listOf("tt_body_detection_lockon"),
        "tt_fsnew_base_jianying" to listOf("tt_fsnew_base_jianying"),
        "tt_skeletonlockon" to listOf("tt_skeletonlockon"),
        "nh_smartmotion" to listOf("nh_smartmotion"),
        "custom_lockon" to listOf("custom_lockon"),
        "single_object_tracking" to listOf("single_object_tracking")
    )
private val fastTrim = mapOf("fast_trim" to listOf("fast_trim"))
/**
 * Adds two entries to the fast_trim entry, and both of them also appear in lockOn.
 */
val fastTrimModels =
    mapOf(
        "fast_trim" to listOf("fast_trim"),
        "tt_fsnew_base_jianying" to listOf("tt_fsnew_base_jianying"),
        "tt_body_detection_lockon" to listOf("tt_body_detection_lockon")
    )
val lensDenoise = mapOf("lens_nn_denoise" to listOf("lens_nn_denoise"))
private const val lensWatermarkModelName = "lens_wm_embed_conv11"
private const val lensWatermarkModelU8Name = "lens_wm_embed_conv11_u8"
/**
 * Keyed by the plain model name, it lists both that name and its u8 variant.
 */
val watermarkEmbed =
    mapOf(lensWatermarkModelName to
            listOf(lensWatermarkModelName, lensWatermarkModelU8Name))
val smartMotion = mapOf("nh_smartmotion" to listOf("nh_smartmotion"))
/**
 * One key is a path ending in a file name, and the list holds that same path unchanged.
 */
val videoReframe =
    mapOf(
        "tt_fsnew_base_jianying" to listOf("tt_fsnew_base_jianying"),
        "ttfacemodel/tt_face_extra_v14.0.model" to listOf("ttfacemodel/tt_face_extra_v14.0.model"),
        "nodehub_image_saliency" to listOf("nodehub_image_saliency"),
        "video_reframe" to listOf("video_reframe"),
        "tt_body_detection_lockon" to listOf("tt_body_detection_lockon")
    )
val scriptSegment = mapOf("script_segment_js" to listOf("script_segment_js"))
/**
 * A plain val rather than a const; it equals the key used by audioMetrics below.
 */
val audioMetricsName = "audio_metrics"
val audioMetrics = mapOf("audio_metrics" to listOf("audio_metrics"))
/**
 * The 5m and 10m names each go with a one-entry map keyed by the same literal.
 */
private const val aed40FiveMinModelName = "aed40_5m"
private val aed40FiveMinModels = mapOf("aed40_5m" to listOf("aed40_5m"))
private const val aed40TenMinModelName = "aed40_10m"
val aed40TenMinModels = mapOf("aed40_10m" to listOf("aed40_10m"))
val action =
    mapOf(
        "tt_skeletonsquat" to listOf("tt_skeletonsquat"),
        "tt_fsnew_base_jianying" to listOf("tt_fsnew_base_jianying"),
        "tt_face_extra" to listOf("tt_face_extra"),
        "i2v_action" to listOf("i2v_action"),
        "i2v_action_2" to listOf("i2v_action_2"),
        "i2v_action_tool" to listOf("i2v_action_tool")
    )
val expression =
    mapOf(
        "tt_fsnew_base_jianying" to listOf("tt_fsnew_base_jianying"),
        "c73" to listOf("c73"),
        "i2v_expression" to listOf("i2v_expression"),
        "i2v_expression_tool" to listOf("i2v_expression_tool")
    )
