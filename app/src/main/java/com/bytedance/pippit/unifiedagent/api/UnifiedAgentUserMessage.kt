/*
 * Holds one user message in a run, with its parsed content parts and the raw JSON.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

data class UnifiedAgentUserMessage(
    val threadId: String,
    val runId: String,
    val messageId: String,
    val role: String,
    val content: List<UnifiedAgentMessagePart>,
    val createdAt: Long,
    val rawMessage: JSONObject,
)
