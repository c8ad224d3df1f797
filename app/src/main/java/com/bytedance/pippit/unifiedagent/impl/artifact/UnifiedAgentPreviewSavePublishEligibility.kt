/*
 * Decides two things about a unified agent page. The first is whether its channel is one of the
 * supported agent channels. The second is whether preview saving is allowed, based on keywords in
 * its scene, business id and entry source. Both checks only read the page config and hold no
 * state.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

internal object UnifiedAgentPreviewSavePublishEligibility {
    private val dramaKeywords = listOf("nest_drama", "drama_agent")

    private val challengeKeywords = listOf("challenge", "gugu")

    private val supportedChannels = setOf(
        "pippit_unified_agent",
        "pippit_embed_unified_agent",
        "pippit_drama_agent",
        "pippit_video_agent",
    )

    /**
     * This captures the value of a channel parameter that follows ? or & and stops at & or #. For
     * example, "x?a=1&channel=pippit_video_agent#top" yields "pippit_video_agent".
     */
    private val channelParamRegex = Regex("(?:[?&])channel=([^&#]+)")

    fun isSupportedChannel(config: UnifiedAgentPageConfig): Boolean {
        val channel = config.lynx.queryItems["channel"].orEmpty()
        val channelFromUrl = channelParamRegex.find(config.lynx.schema)
            ?.groupValues
            ?.getOrElse(index = 1) { "" }
            .orEmpty()
        // A match in either the query items or the schema URL is enough, after surrounding
        // whitespace is trimmed.
        return sequenceOf(channel, channelFromUrl)
            .map { value -> value.trim() }
            .any { value -> value in supportedChannels }
    }

    fun isPreviewSaveEligible(config: UnifiedAgentPageConfig): Boolean {
        // The values are lowercased so that the substring keyword match ignores case. For example,
        // a scene of "Nest_Drama_V2" matches "nest_drama". A null enterFrom becomes an empty
        // string, which contains no keyword.
        val values = listOf(config.scene, config.businessId, config.enterFrom.orEmpty())
            .map { it.trim().lowercase() }

        // Drama keywords are checked first and always make the page eligible.
        if (values.any { value -> dramaKeywords.any { value.contains(it) } }) {
            return true
        }

        // Challenge keywords disable it; everything else stays eligible.
        if (values.any { value -> challengeKeywords.any { value.contains(it) } }) {
            return false
        }

        return true
    }
}
