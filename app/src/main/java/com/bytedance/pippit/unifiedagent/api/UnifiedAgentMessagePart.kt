package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Unified message-part description together with its raw part JSON.
 */
data class UnifiedAgentMessagePart(
    val type: String,
    val subType: String?,
    val data: JSONObject?,
    val rawPart: JSONObject
)
