/*
 * Picks the display text for an inspiration metric, either caller-supplied or the carried
 * ranking-heat text.
 */
package com.bytedance.ralmedor.inspiration.model

sealed class InspirationMetricPresentation {

    object UsageCount : InspirationMetricPresentation()

    data class RankingHeat(
        val text: String?,
    ) : InspirationMetricPresentation()

    /**
     * Blank heat text gives null, and defaultText is invoked only for UsageCount.
     */
    fun resolveText(defaultText: () -> String?): String? {
        return when (this) {
            UsageCount -> defaultText()
            is RankingHeat -> text?.trim()?.takeIf { it.isNotEmpty() }
        }
    }
}
