package com.bytedance.pippit.inputbox.model

/**
 * How the agent runs a request; value is what is stored and reported.
 */
enum class AgentExecutionMode(val value: String) {
    NORMAL("normal"),
    AUTO("auto");

    companion object {
        fun fromValue(value: String): AgentExecutionMode? =
            entries.firstOrNull { it.value.equals(value.trim(), ignoreCase = true) }
    }
}
