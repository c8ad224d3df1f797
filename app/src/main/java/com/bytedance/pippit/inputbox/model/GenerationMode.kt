package com.bytedance.pippit.inputbox.model

/**
 * The input box's generation modes; wireValue is the string sent to the server and stored.
 */
enum class GenerationMode(val wireValue: String) {
    AGENT("agent"),
    VIDEO_GEN("video_gen"),
    IMAGE_GEN("image_gen"),
    AUDIO_GEN("audio_gen");

    val value: String get() = wireValue

    val key: String get() = wireValue

    companion object {
        fun fromValue(value: String?): GenerationMode? {
            val trimmed = value?.trim() ?: return null
            return entries.firstOrNull { it.wireValue.equals(trimmed, ignoreCase = true) }
        }

        fun parse(value: String?): GenerationMode? = fromValue(value)

        fun fromWireValue(value: String?): GenerationMode? = fromValue(value)

        fun fromKey(key: String?): GenerationMode? = fromValue(key)
    }
}
