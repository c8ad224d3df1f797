/*
 * Resolves the button, bubble and overlay text that the short-drama page shows for a model's
 * commercial state: either the remaining limit-free uses or a per-unit credit price. Every public
 * entry point first turns the model's benefit tuple into a BenefitResource with
 * parseBenefitResource, and returns empty text or null when that fails. buildText reads the
 * benefit, pay strategy, available credits and required credits straight from BusinessApi.
 * buildTextWithConfig instead lets StoryCommercialTipPolicy choose a decision per experiment group
 * and maps it to text through toCommercialText. getTipText picks a preview message from settings
 * and the user's benefit quota.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState
import com.bytedance.pippit.inputbox.model.ModelOption
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import kotlin.LazyThreadSafetyMode
import kotlin.math.max

/**
 * 短剧页根据权益状态解析剩余次数和积分单价文案。
 */
object StoryCommercialTextResolver {
    private val TAG = "StoryCommercialTextResolver".withChgPrefix()

    /**
     * The initializer runs on first access without locking, so the SPI lookup happens once and all
     * methods share the result.
     */
    private val businessApi by lazy(LazyThreadSafetyMode.NONE) {
        SPIService.get<BusinessApi>()
    }

    /**
     * 获取指定资源的积分单价。
     */
    private fun getUnitPrice(benefitResource: BenefitResource): Long {
        // A null anywhere in the chain, such as no strategy or no pricing info, yields 0, which
        // callers treat as having no price to show.
        return businessApi.getPayStrategy(
            TAG,
            benefitResource,
        )?.creditStrategy?.creditPricingInfo?.creditUnitPrice?.toLong() ?: 0L
    }

    /** 根据剩余次数与支付策略生成文案，benefit 缺失时用可用额度与限免配置兜底。 */
    fun buildText(model: ModelOption = ShortDramaFloatingModelState.getSettingsModel()): StoryCommercialText {
        // A missing or invalid tuple ends here with a default StoryCommercialText.
        val benefitResourceOrNull = parseBenefitResource(model) ?: return StoryCommercialText()
        val api = businessApi
        val benefit = api.findBenefit(TAG, benefitResourceOrNull)
        val payStrategy = api.getPayStrategy(
            TAG,
            benefitResourceOrNull,
        )
        val limitfreeStrategy = payStrategy?.limitfreeStrategy
        // Only the first limit whose credit and count are both positive serves as the fallback
        // when the user benefit is absent.
        val fallbackLimit = limitfreeStrategy?.limitfreeLimits?.firstOrNull {
            it.limitCredit > 0L && it.limitCount > 0L
        }
        // When there is no benefit record, the remaining count comes from the available credits
        // reported for the same resource.
        val remainingCount = benefit?.quotaLeft ?: api.getAvailableCredits(
            TAG,
            benefitResourceOrNull,
        )
        // The total falls back to the pay-strategy limit count, then to 0, which rules out the
        // limit-free branch.
        val totalCount = benefit?.quotaAll ?: fallbackLimit?.limitCount ?: 0L
        val requiredCredits = api.getRequiredCredits(
            TAG,
            benefitResourceOrNull,
        )
        val unitPrice = payStrategy?.creditStrategy?.creditPricingInfo?.creditUnitPrice?.toLong() ?: 0L
        // All three values must be positive. For example, remaining 3, total 5 and required 10
        // select limit-free text, while remaining 0 falls through to the price branch.
        val isLimitFree = remainingCount > 0L && totalCount > 0L && requiredCredits > 0L
        // Without a unit price the bubble is null and the overlay repeats the remaining label.
        val hasTip = isLimitFree && unitPrice > 0L
        return if (isLimitFree) {
            // The tip formats below take price, total, required credits and remaining, in that
            // order.
            val remainingLabel = getFormattedString(R.string.ugc_sd_img_model_remain_limit, remainingCount)
            StoryCommercialText(
                buttonText = remainingLabel,
                bubbleText = if (hasTip) getFormattedString(
                    R.string.ugc_sd_img_model_tip,
                    unitPrice,
                    totalCount,
                    requiredCredits,
                    remainingCount,
                ) else null,
                overlayText = if (hasTip) getFormattedString(
                    R.string.ugc_sd_img_model_after_limit_count,
                    unitPrice,
                    totalCount,
                    requiredCredits,
                    remainingCount,
                ) else remainingLabel,
            )
        } else if (unitPrice > 0L) {
            // 命中积分模式时，短剧页状态文案统一按“积分单价”展示
            StoryCommercialText(
                buttonText = getFormattedString(R.string.ugc_sd_img_model_price_per_unit, unitPrice),
                overlayText = getFormattedString(R.string.ugc_sd_img_model_after_limit_price, unitPrice),
            )
        } else {
            // With neither remaining uses nor a price, nothing is shown.
            StoryCommercialText()
        }
    }

    /** 返回预览提示文案，模型未配置合法 benefitTuple 时返回 null。 */
    fun getTipText(model: ModelOption = ShortDramaFloatingModelState.getSettingsModel()): String? {
        // The tuple is only checked for validity here; the parsed resource is not used afterwards.
        parseBenefitResource(model) ?: return null

        // Settings supply the group, the benefit type to match and the preview message.
        val settings = obtainConfig(ShortDramaCommercialStrategySettings::class)
        return StoryCommercialTipPolicy.pickExperimentMessage(
            group = settings.group,
            count = StoryCommercialTipPolicy.findLimitFreeQuotaAll(
                benefits = businessApi.getUserBenefit(
                    TAG,
                )?.assetList.orEmpty(),
                benefitType = settings.benefitType,
            ),
            message = settings.previewMessage,
        )
    }

    /** 按实验分组决策文案，可传入指定的 benefitTuple。 */
    fun buildTextWithConfig(
        model: ModelOption = ShortDramaFloatingModelState.getSettingsModel(),
        defaultModelTuple: BenefitTupleConfig? = model.benefitTuple,
    ): StoryCommercialText {
        // defaultModelTuple lets the caller parse a tuple other than the model's own.
        val benefitResourceOrNull = parseBenefitResource(model, defaultModelTuple) ?: return StoryCommercialText()
        val settings = obtainConfig(ShortDramaCommercialStrategySettings::class)
        val api = businessApi
        val benefit = api.findBenefit(TAG, benefitResourceOrNull)
        // The group and its validity flag select one of three branches; an invalid or unrecognized
        // group is handled by the UNKNOWN branch.
        val decision = when (StoryCommercialTipPolicy.resolveGroup(settings.group, settings.isGroupValid())) {
            // The left quota is looked up from the user's assets using the model id and the
            // configured free model. If createExperimentDiscount returns null, the unit-price
            // decision is used instead.
            StoryCommercialTipGroup.EXPERIMENT -> StoryCommercialTipPolicy.createExperimentDiscount(
                count = StoryCommercialTipPolicy.findLimitFreeQuotaLeft(
                    sourceKey = model.modelId,
                    targetKey = settings.freeModel,
                    benefits = businessApi.getUserBenefit(TAG)?.assetList.orEmpty(),
                    benefitType = settings.benefitType,
                ),
                buttonText = settings.displayMessage,
                bubbleText = settings.tipsMessage,
                fallbackMessage = getString(R.string.ugc_model_nano_banana_pro_name),
            ) ?: StoryCommercialTipPolicy.decideForUnitPrice(getUnitPrice(benefitResourceOrNull))

            StoryCommercialTipGroup.LEGACY -> {
                val payStrategy = api.getPayStrategy(
                    TAG,
                    benefitResourceOrNull,
                )
                val limitFreeDetail = benefit?.let { Benefit.asset(it.assetDetails, AssetType.LimitFree) }
                val fallbackLimit = payStrategy?.limitfreeStrategy?.limitfreeLimits?.firstOrNull {
                    it.limitCredit > 0L && it.limitCount > 0L
                }
                // The total takes the limit-free asset detail first, then the benefit, then the
                // pay-strategy limit, then 0.
                val maxLimitNum = limitFreeDetail?.quotaAll
                    ?: benefit?.quotaAll
                    ?: fallbackLimit?.limitCount
                    ?: 0L
                // An unknown left quota assumes the full total, and negative values clamp to 0.
                // For example, quotaLeft -2 gives 0, and no detail or benefit with a fallback
                // count of 5 gives 5.
                val remainingCount = max(
                    0L,
                    limitFreeDetail?.quotaLeft
                        ?: benefit?.quotaLeft
                        ?: maxLimitNum,
                )
                // Credits per limited use come from the asset detail, then the pay-strategy limit,
                // then 0.
                val limitCredits = limitFreeDetail?.limitCredits
                    ?: fallbackLimit?.limitCredit
                    ?: 0L
                // The unit price is read from the pay strategy already fetched in this branch, not
                // through getUnitPrice.
                StoryCommercialTipPolicy.decideLegacyDiscount(
                    remainingCount = remainingCount,
                    totalLimitCount = maxLimitNum,
                    limitCredits = limitCredits,
                    unitPrice = payStrategy?.creditStrategy?.creditPricingInfo?.creditUnitPrice?.toLong() ?: 0L,
                )
            }

            StoryCommercialTipGroup.UNKNOWN -> {
                // The raw group is logged so the unexpected value is visible; text falls back to
                // the unit-price decision.
                BLog.d(
                    TAG,
                    "未知短剧商业化实验分组，回退积分单价，group=${settings.group}",
                )
                StoryCommercialTipPolicy.decideForUnitPrice(getUnitPrice(benefitResourceOrNull))
            }
        }
        // Only the decision's fields reach the text; settings and benefit data are not consulted
        // again.
        return decision.toCommercialText()
    }

    /**
     * No branch sets overlayText, unlike buildText, so it keeps the StoryCommercialText default.
     */
    private fun StoryCommercialTipDecision.toCommercialText(): StoryCommercialText {
        return when (val decision = this) {
            is StoryCommercialTipDecision.ExperimentDiscount -> StoryCommercialText(
                // 直接复用折扣策略产出的按钮和气泡文案。
                buttonText = decision.buttonText,
                bubbleText = decision.bubbleText,
            )
            is StoryCommercialTipDecision.LegacyDiscount -> {
                // The button shows the remaining count, and the bubble uses the same argument
                // order as buildText's tip.
                val limitedText = getFormattedString(R.string.ugc_sd_img_model_remain_limit, decision.remainingCount)
                StoryCommercialText(
                    buttonText = limitedText,
                    bubbleText = getFormattedString(
                        R.string.ugc_sd_img_model_tip,
                        decision.unitPrice,
                        decision.totalLimitCount,
                        decision.limitCredits,
                        decision.remainingCount,
                    ),
                )
            }
            is StoryCommercialTipDecision.UnitPrice -> StoryCommercialText(
                buttonText = getFormattedString(R.string.ugc_sd_img_model_price_per_unit, decision.unitPrice),
            )
            // A hidden decision yields default, empty text.
            StoryCommercialTipDecision.Hidden -> StoryCommercialText()
        }
    }

    /** 解析模型 benefitTuple，为空或非法时返回 null 以隐藏商业化文案。 */
    private fun parseBenefitResource(
        model: ModelOption,
        benefitTuple: BenefitTupleConfig? = model.benefitTuple,
    ): BenefitResource? {
        // A missing tuple is logged with the model id and hides the commercial text.
        val tuple = benefitTuple ?: run {
            BLog.d(TAG, "短剧模型未配置 benefitTuple，隐藏商业化文案，modelId=${model.modelId}")
            return null
        }
        // Parts are trimmed, so a whitespace-only value counts as empty and is rejected below.
        val type = tuple.resourceType.trim()
        val id = tuple.resourceId.trim()
        val benefitType = tuple.benefitType.trim()
        if (type.isEmpty() || id.isEmpty() || benefitType.isEmpty()) {
            BLog.d(TAG, "短剧模型 benefitTuple 非法，隐藏商业化文案，modelId=${model.modelId}")
            return null
        }

        // Any exception while building the resource, including from ResourceType.from, is logged
        // and turned into null instead of propagating to callers.
        return runCatching {
            BenefitResource(
                type = ResourceType.from(type),
                resourceId = id,
                benefitType = benefitType,
            )
        }.onFailure { exception ->
            BLog.logThrowableWithMessage(TAG, "解析短剧默认模型 BenefitResource 失败", exception)
        }.getOrNull()
    }
}
