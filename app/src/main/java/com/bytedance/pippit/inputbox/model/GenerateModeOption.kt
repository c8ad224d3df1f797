package com.bytedance.pippit.inputbox.model

/** Whether the agent generates on its own or step by step; value is the stored code. */
enum class GenerateModeOption(val value: String) {
    AUTO("AUTO"),
    MANUAL("MANUAL");

    companion object {
        /** An unknown code becomes [AUTO]. */
        fun fromValue(value: String?): GenerateModeOption = values().firstOrNull { it.value == value } ?: AUTO
    }
}
