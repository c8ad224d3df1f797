package com.bytedance.dreamina.storyapi.model

/**
 * Where the drama publish page was opened from. It travels in the launch intent by its name.
 */
enum class DramaPublishEntryOrigin {
    DRAMA_CONVERSATION_RESULT_PREVIEW,
    OTHER;

    companion object {
        /** The origin with this name; OTHER for null or an unknown name. */
        fun fromValue(value: String?): DramaPublishEntryOrigin = values().firstOrNull { it.name == value } ?: OTHER
    }
}
