/*
 * Turns benefit resource presentations into input-panel badges, banner promos and a limit-free
 * quota count. The object fetches BusinessApi through Broker on each use, checks a
 * BenefitTupleConfig and fetches the presentation keyed by that tuple. It then passes the
 * presentation to the top-level mappers toBannerPromo and resolveBadge. Quota reads go through the
 * user's benefit asset list and findLimitFreeQuotaLeft. No state is kept between calls.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.pippit.inputbox.model.ModelOption
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceDisplayType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceIconType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit

/**
 * Gives null when there is no text link or its text is blank after trimming; otherwise keeps the
 * trimmed text and the link's jump flag, so "  Try VIP " becomes "Try VIP".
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

internal fun resolveBadge(presentation: BenefitResourcePresentation): InputBoxCommerceBadge? {
    val identification = presentation.identification ?: return null
    // Blank text becomes null, so the TEXT and ICON_TEXT branches give no badge rather than an
    // empty one.
    val text = identification.text?.trim()?.takeIf { it.isNotEmpty() }
    return when (identification.displayType) {
        BenefitResourceDisplayType.NONE,
        BenefitResourceDisplayType.UNKNOWN,
        -> null

        BenefitResourceDisplayType.TEXT ->
            text?.let { InputBoxCommerceBadge.textBadge(text) }

        // Any icon type other than VIP yields null.
        BenefitResourceDisplayType.ICON ->
            InputBoxCommerceBadge.memberBadge.takeIf {
                identification.iconType == BenefitResourceIconType.VIP
            }

        // Both non-blank text and a VIP icon are needed; either one missing gives null.
        BenefitResourceDisplayType.ICON_TEXT ->
            text?.takeIf { identification.iconType == BenefitResourceIconType.VIP }?.let {
                InputBoxCommerceBadge.textBadge(it, showMemberIcon = true)
            }
    }
}

/**
 * An empty benefitType returns before scanning. Only the first benefit whose type matches is read,
 * even if later entries share that type. The result is null when that benefit has no asset details
 * or no LimitFree asset.
 */
internal fun findLimitFreeQuotaLeft(benefits: List<Benefit>, benefitType: String): Long? {
    if (benefitType.isEmpty()) return null
    val benefit = benefits.firstOrNull { it.benefitType == benefitType } ?: return null
    val assetDetails = benefit.assetDetails ?: return null
    val detail = Benefit.asset(assetDetails, AssetType.LimitFree)
    return detail?.quotaLeft
}

/**
 * The input panel's commerce badges and banners, read from the benefit resource presentations the
 * business service keeps for each model's benefit tuple (resource type, resource id, benefit
 * type). Without the service, or for an incomplete tuple, nothing is shown.
 */
object PPInputPanelCommerceBadgeResolver : PPInputPanelCommerceBadgeResolution {

    private const val TAG = "PPInputPanelCommerceBadgeResolver"

    /**
     * Fetched again on every read and never cached; a null result makes every lookup below return
     * null.
     */
    private val businessApi: BusinessApi?
        get() = Broker.get().with(BusinessApi::class.java).first() as BusinessApi?

    private fun presentationOf(tuple: BenefitTupleConfig?): BenefitResourcePresentation? {
        tuple ?: return null
        // Whitespace-only parts count as blank, so a tuple such as ("video", " ", "vip") is never
        // looked up.
        if (tuple.resourceType.isBlank() || tuple.resourceId.isBlank() || tuple.benefitType.isBlank()) return null
        return businessApi?.getPresentation(BenefitResourceKey(tuple.resourceType, tuple.resourceId, tuple.benefitType))
    }

    /**
     * Uses only the model's base tuple, not a per-resolution one.
     */
    fun resolveBadge(model: ModelOption): InputBoxCommerceBadge? =
        presentationOf(model.benefitTuple)?.let { resolveBadge(it) }

    /** The identification text of the tuple's presentation, or "" when there is none. */
    fun resolveFeatureBenefitText(config: BenefitTupleConfig?): String =
        presentationOf(config)?.identification?.text?.trim().orEmpty()

    fun resolveBadgeByTuple(resourceType: String?, resourceId: String?, benefitType: String?): InputBoxCommerceBadge? {
        // Null parts become empty strings, so presentationOf rejects any tuple with a missing
        // part.
        val tuple = BenefitTupleConfig(resourceType.orEmpty(), resourceId.orEmpty(), benefitType.orEmpty())
        return presentationOf(tuple)?.let { resolveBadge(it) }
    }

    /** The presentation's text link first; otherwise the feature hint copy, when there is one. */
    fun resolveBannerPromo(option: ModelOption, featureHintCopy: String?, featureHintSubtitle: String?): ModelBannerPromo? =
        presentationOf(option.benefitTuple)?.let { toBannerPromo(it) }
            ?: featureHintCopy?.trim()?.takeIf { it.isNotEmpty() }?.let { ModelBannerPromo(text = it, jumpSubscriptionPage = false) }

    /**
     * The resolution's own tuple wins over the model's; with no presentation badge, a member who
     * can create gets the member badge.
     */
    fun resolveBadgeForResolution(
        option: ModelOption,
        resolutionValue: String,
        memberCanCreate: Boolean,
        compatibilityPriceExtra: String?,
    ): InputBoxCommerceBadge? {
        // resolutionValue is the key into benefitMapByCombination. A value with no entry falls
        // back to option.benefitTuple, so every resolution without its own tuple shares the
        // model's badge.
        val tuple = option.benefitMapByCombination[resolutionValue] ?: option.benefitTuple
        return presentationOf(tuple)?.let { resolveBadge(it) }
            ?: InputBoxCommerceBadge.member().takeIf { memberCanCreate }
    }

    /**
     * Returns null when the service or its asset list is absent; option is not read here.
     */
    override fun getCachedBenefitQuota(option: ModelOption, benefitType: String): Long? {
        val benefits = businessApi?.getUserBenefit(TAG)?.assetList ?: return null
        return findLimitFreeQuotaLeft(benefits, benefitType)
    }
}
