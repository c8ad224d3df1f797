package com.bytedance.dreamina.storyimpl.model

/** How a prompt group's options are drawn; read from the server's display_type. */
enum class TheaterPromptDisplayType {
    TextOnly,
    Circle,
    Square;

    companion object {
        /** Unknown or missing values draw as text only. */
        fun fromValue(value: String?): TheaterPromptDisplayType =
            entries.firstOrNull { it.name.equals(value?.replace("_", ""), ignoreCase = true) } ?: TextOnly
    }
}
