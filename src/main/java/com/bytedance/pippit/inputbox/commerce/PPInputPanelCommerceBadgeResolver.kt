package com.bytedance.pippit.inputbox.commerce

import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceDisplayType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceIconType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit

/**
 * Returns null when there is no text link or its trimmed text is blank, so an empty banner is
 * never built.
 */
internal fun toBannerPromo(presentation: BenefitResourcePresentation): ModelBannerPromo? {
    val clip = presentation.textLink ?: return null
    val text = clip.text.trim()
    if (text.isEmpty()) return null
    return ModelBannerPromo(
        text = text,
        jumpSubscriptionPage = clip.jumpSubscriptionPage,
    )
}

/**
 * TEXT needs non-blank trimmed text. ICON needs a VIP icon type. ICON_TEXT needs both. Any other
 * case yields no badge.
 */
internal fun resolveBadge(presentation: BenefitResourcePresentation): InputBoxCommerceBadge? {
    val identification = presentation.identification ?: return null
    val text = identification.text?.trim()?.takeIf { it.isNotEmpty() }
    return when (identification.displayType) {
        BenefitResourceDisplayType.NONE,
        BenefitResourceDisplayType.UNKNOWN,
        -> null

        BenefitResourceDisplayType.TEXT ->
            text?.let { InputBoxCommerceBadge.textBadge(text) }

        BenefitResourceDisplayType.ICON ->
            InputBoxCommerceBadge.memberBadge.takeIf {
                identification.iconType == BenefitResourceIconType.VIP
            }

        BenefitResourceDisplayType.ICON_TEXT ->
            text?.takeIf { identification.iconType == BenefitResourceIconType.VIP }?.let {
                InputBoxCommerceBadge.textBadge(it, showMemberIcon = true)
            }
    }
}

/**
 * Returns null for an empty type, no matching benefit, no asset details or no LimitFree entry.
 * Only the first match at each level is used.
 */
internal fun findLimitFreeQuotaLeft(benefits: List<Benefit>, benefitType: String): Long? {
    if (benefitType.isEmpty()) return null
    val benefit = benefits.firstOrNull { it.benefitType == benefitType } ?: return null
    val assetDetails = benefit.assetDetails ?: return null
    val detail = assetDetails.firstOrNull { it.payMode == AssetType.LimitFree.type }
    return detail?.quotaLeft
}
