package com.bytedance.pippit.inputbox.model

/**
 * Whether the AI adds packaging (subtitles, stickers, sound effects) to the video. value is the
 * stored and submitted code; 0 asks for subtitles.
 */
enum class PackageStyleOption(val value: Int, val displayName: String) {
    SMART_MATCH(0, "智能匹配"),
    NONE(1, "无");

    companion object {
        /** An unknown code becomes [SMART_MATCH]. */
        fun fromValue(value: Int): PackageStyleOption = values().firstOrNull { it.value == value } ?: SMART_MATCH
    }
}
