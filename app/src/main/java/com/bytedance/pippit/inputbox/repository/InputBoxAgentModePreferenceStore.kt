/*
 * Keeps the selected agent execution mode in the release shared preferences under one fixed key,
 * storing its value string and reading it back through parseMode.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.model.AgentExecutionMode

internal object InputBoxAgentModePreferenceStore {
    fun loadMode(): AgentExecutionMode? {
        return parseMode(
            ReleaseSP.sharedPreferences
                .getString(PRIVATE_KEY_INPUT_BOX_SELECTED_AGENT_MODE, null)
        )
    }

    fun saveMode(mode: AgentExecutionMode) {
        // apply queues the disk write and returns before it completes.
        ReleaseSP.sharedPreferences.edit()
            .putString(PRIVATE_KEY_INPUT_BOX_SELECTED_AGENT_MODE, mode.value)
            .apply()
    }
}
