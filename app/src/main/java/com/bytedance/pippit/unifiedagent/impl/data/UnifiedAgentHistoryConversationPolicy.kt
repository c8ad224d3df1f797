/*
 * Decides whether a page config opens a history conversation: a truthy productHistory feature flag
 * is enough, and otherwise any of several entry fields that names a history source counts.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

internal object UnifiedAgentHistoryConversationPolicy {
    private val HISTORY_SOURCES = setOf("history", "product_history")

    private fun isHistorySource(value: String?): Boolean {
        // Case and surrounding spaces are ignored, so " Product_History " matches, while null
        // never does.
        return value?.trim()?.lowercase() in HISTORY_SOURCES
    }

    private fun isTruthy(value: String?): Boolean {
        // Only "1" or "true" count, in any case; "yes", blank or null give false.
        return when (value?.trim()?.lowercase()) {
            "1", "true" -> true
            else -> false
        }
    }

    /** History conversation settings apply only to a history conversation. */
    fun isEnabled(config: UnifiedAgentPageConfig?): Boolean = isHistoryConversation(config)

    fun isHistoryConversation(config: UnifiedAgentPageConfig?): Boolean {
        if (config == null) return false
        if (isTruthy(config.featureFlags["productHistory"])) return true
        // Fields are checked in this order and the check stops at the first match; optString gives
        // "" for a missing key, which simply fails.
        return listOf(
            config.enterFrom,
            config.reportParams["entrance_from"],
            config.reportParams["enter_from"],
            config.reportParams["page_from"],
            config.reportParams["source"],
            config.reportParams["entryId"],
            config.lynx.queryItems["source"],
            config.lynx.queryItems["entryId"],
            config.lynx.extraData.optString("source"),
            config.lynx.extraData.optString("entryId"),
        ).any(::isHistorySource)
    }
}
