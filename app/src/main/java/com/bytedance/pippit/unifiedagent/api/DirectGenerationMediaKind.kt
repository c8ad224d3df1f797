package com.bytedance.pippit.unifiedagent.api

/**
 * What a direct generation page produces; value is its name in page configs.
 */
enum class DirectGenerationMediaKind(val value: String) {
    VIDEO("video"),
    IMAGE("image"),
    AUDIO("audio");

    companion object {
        fun from(value: String?): DirectGenerationMediaKind? = entries.firstOrNull { it.value == value }
    }
}
