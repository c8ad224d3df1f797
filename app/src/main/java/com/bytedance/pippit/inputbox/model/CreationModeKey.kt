package com.bytedance.pippit.inputbox.model

/**
 * The creation modes of the video model; value is the key the mode config sends.
 */
enum class CreationModeKey(val value: String) {
    REFERENCE_GENERATION("reference_generation"),
    VIDEO_EDIT("video_edit"),
    VIDEO_EXTEND("video_extend");

    companion object {
        fun fromValue(value: String?): CreationModeKey? =
            entries.firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) }
    }
}
