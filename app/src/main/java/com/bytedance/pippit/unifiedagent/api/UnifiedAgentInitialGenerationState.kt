/*
 * Converts the page's generating state to and from JSON. Only an active generation survives a
 * round trip, because fromJson returns null whenever isGenerating is false or absent.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * Initial generating-state payload for the unified-agent page.
 */
data class UnifiedAgentInitialGenerationState(
    val runId: String?,
    val isGenerating: Boolean
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            // A blank or whitespace-only runId is left out rather than written as an empty string.
            runId?.trim()?.takeIf { it.isNotEmpty() }?.let {
                put("runId", it)
            }
            put("isGenerating", isGenerating)
        }
    }

    companion object {
        fun fromJson(json: JSONObject): UnifiedAgentInitialGenerationState? {
            val isGenerating = json.optBoolean("isGenerating", false)
            if (!isGenerating) {
                return null
            }
            return UnifiedAgentInitialGenerationState(
                runId = json.optString("runId").trim().takeIf { it.isNotEmpty() },
                isGenerating = true
            )
        }
    }
}
