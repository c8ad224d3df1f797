/*
 * Turns a benefit resource and the selected model into banner title, subtitle and highlight text.
 * resolve gets a media type from the model option and looks up the resource's presentation to find
 * fallback text. It then passes a settings config, localized templates and a price callback to
 * AgentBannerCopyRenderer. resolvePricePresentation builds the credit price through the promo
 * resolver for images, and from the pay strategy's credit pricing for every other media type.
 * isBannerEligible limits which scene types get this banner.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.inputbox.AgentBannerTemplates
import com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopySettings
import com.bytedance.pippit.inputbox.commerce.AgentBannerCopyRenderer
import com.bytedance.pippit.inputbox.commerce.AgentBannerUnitPrice
import com.bytedance.pippit.inputbox.commerce.InputBoxBenefitPromoResolver
import com.bytedance.pippit.inputbox.commerce.InputBoxCreditPresentationDecision
import com.bytedance.pippit.inputbox.commerce.PricePresentation
import com.bytedance.pippit.inputbox.model.ModelOption
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceDisplayType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString

object AgentBannerCopyResolver {
    /**
     * True when CommerceAuthQuote treats the scene type as a unified agent name, or when the scene
     * type is VIDEO_PART in any letter case.
     */
    fun isBannerEligible(config: InputBoxConfig): Boolean =
        CommerceAuthQuote.isUnifiedAgentName(config.sceneType) ||
            config.sceneType.equals("VIDEO_PART", ignoreCase = true)

    fun resolvePricePresentation(
        api: BusinessApi,
        resource: BenefitResource,
        mediaType: String,
        decision: InputBoxCreditPresentationDecision
    ): PricePresentation? {
        // Only image uses the generic input box promo pricing; video, audio, an empty media type
        // and any other type take the pay strategy path.
        return if (mediaType == "image") {
            InputBoxBenefitPromoResolver.buildPricePresentation(api, "input_box", resource)
        } else {
            // A missing pay strategy, credit pricing info or unit label returns null instead of a
            // partial price.
            val payStrategy = api.getPayStrategy("InputBoxViewModel", resource) ?: return null
            val creditPricingInfo = payStrategy.creditStrategy?.creditPricingInfo ?: return null
            val unitLabel = api.getVipLevel(payStrategy.unit) ?: return null
            AgentBannerUnitPrice.buildPresentation(
                creditUnitPrice = creditPricingInfo.creditUnitPrice,
                originalCreditUnitPrice = creditPricingInfo.originalCreditUnitPrice,
                unitCount = creditPricingInfo.minChargeCnt,
                unitLabel = unitLabel,
                unitPriceMode = decision.unitPriceMode
            )
        }
    }

    fun resolve(
        businessApi: BusinessApi,
        resource: BenefitResource?,
        option: ModelOption?,
        decision: InputBoxCreditPresentationDecision
    ): BenefitPromoPresentation {
        // Gives an empty string when there is no option; that string counts as neither image nor
        // video below.
        val mediaType = AgentBannerModelSelection.resolveModelType(option)
        // With no resource, no presentation lookup happens and the fallback copy stays null.
        val resolvedPresentation = resource?.let {
            businessApi.getPresentation(
                BenefitResourceKey(
                    scene = it.type.label,
                    resourceId = it.resourceId,
                    benefitType = it.benefitType
                )
            )
        }
        val identification = resolvedPresentation?.identification
        val identificationText = identification?.text
        // Only text-bearing identifications supply a fallback copy.
        val presentation = if (identification != null && identificationText != null &&
            (identification.displayType == BenefitResourceDisplayType.TEXT ||
                identification.displayType == BenefitResourceDisplayType.ICON_TEXT)
        ) {
            identificationText
        } else {
            null
        }
        // The resource key is built from the same scene, resource id and benefit type as the
        // presentation lookup, and is null without a resource.
        val copy = AgentBannerCopyRenderer.render(
            config = obtainConfig(AgentShortFilmBannerCopySettings::class),
            mediaType = mediaType,
            resourceKey = resource?.let {
                AgentBannerCopyRenderer.key(
                    scene = it.type.label,
                    resourceId = it.resourceId,
                    benefitType = it.benefitType
                )
            },
            fallbackDynamicCopy = presentation,
            templates = AgentBannerTemplates(
                discountBannerLabel = getString(R.string.hyperos_agent_banner_discount),
                priceUnit = getString(
                    if (mediaType == "video") {
                        // Only video uses the plain price unit, so image, audio and an empty media
                        // type all get the image unit string.
                        R.string.hyperos_agent_banner_price_unit
                    } else {
                        R.string.hyperos_agent_banner_price_unit_image
                    }
                )
            ),
            resolvePricePresentation = {
                resource?.let { resolvePricePresentation(businessApi, it, mediaType, decision) }
            }
        )
        // Only the title, subtitle and highlight of the rendered copy go into the result.
        return BenefitPromoPresentation(copy.title, copy.subtitle, highlight = copy.highlight)
    }
}
