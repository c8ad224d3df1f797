/*
 * Turns commercial-tip inputs into a group or a StoryCommercialTipDecision. resolveGroup picks the
 * tip group, while decideLegacyDiscount falls through to decideForUnitPrice, which ends at Hidden
 * when no price is positive. The two quota finders read LimitFree asset quotas from the first
 * Benefit whose type matches, and they return null as soon as any step is missing. Text inputs are
 * trimmed, and blank text counts as absent.
 */
package com.bytedance.dreamina.storyimpl.util

import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit

object StoryCommercialTipPolicy {

    // No group means the legacy tip; otherwise the experiment flag decides.
    fun resolveGroup(groupName: String?, isExperiment: Boolean): StoryCommercialTipGroup {
        // An empty name counts as no group; a named group without the experiment flag resolves to
        // UNKNOWN.
        return if (groupName.isNullOrEmpty()) {
            StoryCommercialTipGroup.LEGACY
        } else if (isExperiment) {
            StoryCommercialTipGroup.EXPERIMENT
        } else {
            StoryCommercialTipGroup.UNKNOWN
        }
    }

    fun createExperimentDiscount(
        count: Long?,
        buttonText: String?,
        bubbleText: String?,
        fallbackMessage: String
    ): StoryCommercialTipDecision.ExperimentDiscount? {
        // A null, zero or negative count yields null, so no experiment discount is shown; blank
        // texts are replaced by fallbackMessage.
        if (count != null && count > 0L) {
            return StoryCommercialTipDecision.ExperimentDiscount(
                trimOrDefault(buttonText, fallbackMessage),
                trimOrDefault(bubbleText, fallbackMessage)
            )
        }
        return null
    }

    // Falls back to the unit-price tip unless every value is positive.
    fun decideLegacyDiscount(
        remainingCount: Long,
        totalLimitCount: Long,
        limitCredits: Long,
        unitPrice: Long
    ): StoryCommercialTipDecision {
        return if (remainingCount > 0L && totalLimitCount > 0L && limitCredits > 0L && unitPrice > 0L) {
            StoryCommercialTipDecision.LegacyDiscount(remainingCount, totalLimitCount, limitCredits, unitPrice)
        } else {
            // For example, remainingCount 0 and unitPrice 5 gives UnitPrice(5), while unitPrice 0
            // gives Hidden.
            decideForUnitPrice(unitPrice)
        }
    }

    fun decideForUnitPrice(unitPrice: Long): StoryCommercialTipDecision {
        return if (unitPrice > 0L) StoryCommercialTipDecision.UnitPrice(unitPrice) else StoryCommercialTipDecision.Hidden
    }

    // The message is only used for the "exp2" group when the count is exactly one.
    fun pickExperimentMessage(group: String?, count: Long?, message: String?): String? {
        // A null group compares as empty; surrounding spaces such as " exp2 " still match.
        val isExp2 = (group ?: "").trim() == "exp2"
        if (isExp2 && count != null && count == 1L) {
            val trimmed = (message ?: "").trim()
            // A null or blank message returns null even for the matching group and count.
            if (trimmed.isNotEmpty()) {
                return trimmed
            }
        }
        return null
    }

    fun findLimitFreeQuotaAll(benefits: List<Benefit>, benefitType: String?): Long? {
        // Unlike findLimitFreeQuotaLeft, the type is not trimmed here, so " x " only matches a
        // benefit typed " x ".
        if (benefitType.isNullOrEmpty()) {
            return null
        }
        // Only the first benefit with this type is read; later duplicates are ignored.
        val benefit = benefits.firstOrNull { it.benefitType == benefitType } ?: return null
        val assetDetails = benefit.assetDetails ?: return null
        val detail = Benefit.asset(assetDetails, AssetType.LimitFree)
        return detail?.quotaAll
    }

    // Only looks up the quota when both keys are present and match after trimming.
    fun findLimitFreeQuotaLeft(
        benefits: List<Benefit>,
        sourceKey: String?,
        targetKey: String?,
        benefitType: String?
    ): Long? {
        val trimmedSource = (sourceKey ?: "").trim()
        val trimmedTarget = (targetKey ?: "").trim()
        // For example, " a " and "a" pass this check, but "a" and "b" return null.
        if (trimmedSource.isEmpty() || trimmedTarget.isEmpty() || trimmedSource != trimmedTarget) {
            return null
        }
        val trimmedType = (benefitType ?: "").trim()
        if (trimmedType.isEmpty()) {
            return null
        }
        val benefit = benefits.firstOrNull { it.benefitType == trimmedType } ?: return null
        val assetDetails = benefit.assetDetails ?: return null
        val detail = Benefit.asset(assetDetails, AssetType.LimitFree)
        return detail?.quotaLeft
    }

    /**
     * Falls back only when the text is null or blank after trimming.
     */
    private fun trimOrDefault(text: String?, fallback: String): String {
        val trimmed = (text ?: "").trim()
        return if (trimmed.isNotEmpty()) trimmed else fallback
    }
}
