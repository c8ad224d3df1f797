/*
 * Groups immutable input-box monitoring values: strings default to empty, attachmentCount to -1,
 * submitMonitorParams to an empty map.
 */
package com.bytedance.pippit.inputbox.report

/**
 * As a data class, copy() changes single fields and keeps the rest.
 */
data class InputBoxTechMonitorContext(
    val sessionId: String = "",
    val batchId: String = "",
    val attachmentCount: Int = -1,
    val scene: String = "",
    val taskType: String = "",
    val agentName: String = "",
    val currentPage: String = "",
    val tabName: String = "",
    val editType: String = "",
    val selectedModel: String = "",
    val agentMode: String = "",
    val agentModeExpGroup: String = "",
    val networkType: String = "",
    val generateMode: String = "",
    val submitMonitorParams: Map<String, String> = emptyMap()
)
