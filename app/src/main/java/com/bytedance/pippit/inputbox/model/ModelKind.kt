package com.bytedance.pippit.inputbox.model

/**
 * The kind of a generation model; key matches the model config's kind ("video", "image", "audio").
 */
enum class ModelKind(val key: String) {
    VIDEO("video"),
    IMAGE("image"),
    AUDIO("audio");

    /** The kind as it is sent and stored, e.g. in the "agent_<kind>" parameter keys. */
    val wireValue: String get() = key

    companion object {
        fun fromKey(key: String?): ModelKind? =
            entries.firstOrNull { it.key.equals(key?.trim(), ignoreCase = true) }
    }
}
