package com.bytedance.pippit.inputbox.personalization

/**
 * The dimensions of the agent personalization settings; key is the dimension key the config sends.
 */
enum class AgentPersonalizationKey(val key: String) {
    WORK_MODE("work_mode"),
    MEMORY("memory"),
    COUNTDOWN("countdown"),
    CREDIT_CONFIRMATION("credit_confirmation"),
    REFERENCE_VIDEO_CONFIRMATION("reference_video_confirmation"),
    MODEL_SWITCH_CONFIRMATION("model_switch_confirmation");

    companion object {
        fun from(key: String?): AgentPersonalizationKey? =
            entries.firstOrNull { it.key.equals(key?.trim(), ignoreCase = true) }
    }
}
