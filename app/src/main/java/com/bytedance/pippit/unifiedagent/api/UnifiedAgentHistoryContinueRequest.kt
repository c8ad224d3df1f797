package com.bytedance.pippit.unifiedagent.api

/**
 * Request to continue a generation from history on the unified-agent page.
 */
data class UnifiedAgentHistoryContinueRequest(
    val config: UnifiedAgentPageConfig,
    val generateId: String?,
    val generateType: String?,
    val rawAction: Map<String, String>,
    val reportParams: Map<String, String>
)
