/*
 * Holds preset input settings as plain values; only agentMode and the smart-auto flag are
 * non-nullable.
 */
package com.bytedance.pippit.inputbox.sug

data class AgentSugPresetInputContext(
    val isSmartAutoEnabled: Boolean,
    val selectedModelId: String?,
    val ratio: Int?,
    val duration: Int?,
    val language: String?,
    val agentMode: String
)
