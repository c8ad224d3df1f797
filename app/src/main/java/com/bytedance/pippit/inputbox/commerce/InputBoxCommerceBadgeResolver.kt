/*
 * Thin facade that forwards each call unchanged to PPInputPanelCommerceBadgeResolver, renaming the
 * model parameter to option where the target expects it. It holds no state and adds no logic, so
 * any change in badge or promo behavior belongs in the resolver.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.pippit.inputbox.model.ModelOption

object InputBoxCommerceBadgeResolver {

    fun resolveBadge(model: ModelOption): InputBoxCommerceBadge? {
        return PPInputPanelCommerceBadgeResolver.resolveBadge(model)
    }

    /**
     * A null config is passed straight through; the resolver's resolveFeatureBenefitText decides
     * what text that yields.
     */
    fun resolveBadgeText(config: BenefitTupleConfig?): String {
        return PPInputPanelCommerceBadgeResolver.resolveFeatureBenefitText(config)
    }

    fun resolveBadgeFromNames(
        resourceType: String?,
        resourceId: String?,
        benefitType: String?,
    ): InputBoxCommerceBadge? {
        // All three tuple parts may be null and are forwarded as named arguments, so reordering
        // parameters here cannot silently swap them.
        return PPInputPanelCommerceBadgeResolver.resolveBadgeByTuple(
            resourceType = resourceType,
            resourceId = resourceId,
            benefitType = benefitType,
        )
    }

    fun resolveBannerPromo(
        model: ModelOption,
        featureHintCopy: String? = null,
        featureHintSubtitle: String? = null,
    ): ModelBannerPromo? {
        return PPInputPanelCommerceBadgeResolver.resolveBannerPromo(
            option = model,
            featureHintCopy = featureHintCopy,
            featureHintSubtitle = featureHintSubtitle,
        )
    }

    /**
     * Callers that omit the last two arguments get memberCanCreate false and no compatibility
     * price extra.
     */
    fun resolveBadgeForResolution(
        model: ModelOption,
        resolutionValue: String,
        memberCanCreate: Boolean = false,
        compatibilityPriceExtra: String? = null,
    ): InputBoxCommerceBadge? {
        return PPInputPanelCommerceBadgeResolver.resolveBadgeForResolution(
            option = model,
            resolutionValue = resolutionValue,
            memberCanCreate = memberCanCreate,
            compatibilityPriceExtra = compatibilityPriceExtra,
        )
    }
}
