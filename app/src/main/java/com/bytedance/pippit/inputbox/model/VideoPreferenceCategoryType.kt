package com.bytedance.pippit.inputbox.model

/**
 * The categories of the video preference panel; key is the category type the config sends.
 */
enum class VideoPreferenceCategoryType(val key: String) {
    VISUAL_STYLE("visual_style"),
    CHARACTER_IMAGE("character_image"),
    VOICE_STYLE("voice_style"),
    VIDEO_EMOTION("video_emotion");

    companion object {
        fun fromKey(key: String?): VideoPreferenceCategoryType? =
            entries.firstOrNull { it.key.equals(key?.trim(), ignoreCase = true) }
    }
}
