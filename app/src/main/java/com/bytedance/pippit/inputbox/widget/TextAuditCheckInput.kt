/*
 * Carries text to audit with its optional model, audit key, task type and agent name.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

data class TextAuditCheckInput(
    val text: String,
    val model: ModelOption?,
    val auditKey: String?,
    val taskType: String?,
    val agentName: String?
)
