/*
 * Models the possible commercial tip outcomes for a story as a closed set: nothing shown, a legacy
 * discount with counts, credits and price, a plain unit price, or experiment discount texts.
 */
package com.bytedance.dreamina.storyimpl.util

sealed class StoryCommercialTipDecision {

    // Nothing is shown.
    object Hidden : StoryCommercialTipDecision()

    data class LegacyDiscount(
        val remainingCount: Long,
        val totalLimitCount: Long,
        val limitCredits: Long,
        val unitPrice: Long
    ) : StoryCommercialTipDecision()

    data class UnitPrice(
        val unitPrice: Long
    ) : StoryCommercialTipDecision()

    data class ExperimentDiscount(
        val buttonText: String,
        val bubbleText: String
    ) : StoryCommercialTipDecision()
}
