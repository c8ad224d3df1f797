package com.bytedance.pippit.inputbox.personalization

/**
 * The dimensions of the agent personalization settings; key is the dimension key the config sends,
 * controlType the control the editor draws for it (work mode one row per option, the rest a switch).
 */
enum class AgentPersonalizationKey(val key: String, val controlType: String = "switch") {
    WORK_MODE("work_mode", "radio"),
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
