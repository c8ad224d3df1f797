/*
 * Holds a tool's name, id and optional generation model.
 */
package com.bytedance.pippit.unifiedagent.api

data class UnifiedAgentToolInfo(
    val toolName: String,
    val toolId: String,
    val generationModel: String?,
)
