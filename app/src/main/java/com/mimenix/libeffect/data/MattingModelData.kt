/*
 * Declares one read-only lookup from the key tt_matting to fifteen model names, and tt_matting
 * itself is one of those names.
 */
package com.mimenix.libeffect.data

/**
 * Being a map, a lookup of any key other than tt_matting returns null.
 */
val mattingModels: Map<String, List<String>> =
    mapOf(
        "tt_matting" to
            listOf(
                "tt_matting_video",
                "saliency_matting",
                "tt_matting_video_gru",
                "saliency_script_for_cc",
                "tt_matting",
                "tt_matting_large",
                "tt_matting_subject",
                "tt_interactive_matting",
                "mobilevos_packed",
                "tt_pet_matting_for_jianying",
                "tt_headseg_for_jianying",
                "ge_seg_lv_script",
                "tt_skeletonsquat",
                "tt_matting_video_preview",
                "tt_humanparsing_skeleton_for_jianying"
            )
    )
