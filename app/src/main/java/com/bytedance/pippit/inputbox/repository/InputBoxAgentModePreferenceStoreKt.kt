/*
 * Holds the preference key for the agent mode and turns a stored string back into a mode, with
 * null input giving null.
 */
@file:JvmName("InputBoxAgentModePreferenceStoreKt")

package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.AgentExecutionMode

internal const val PRIVATE_KEY_INPUT_BOX_SELECTED_AGENT_MODE = "input_box_selected_agent_mode"

fun parseMode(value: String?): AgentExecutionMode? {
    return value?.let(AgentExecutionMode::fromValue)
}
