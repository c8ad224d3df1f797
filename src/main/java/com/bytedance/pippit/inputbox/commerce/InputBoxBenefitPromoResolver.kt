/*
 * Turns benefit and pay-strategy data from BusinessApi into what the input box shows: a benefit
 * caption, a price, a points hint and a choice of promo banner. The caption and price methods
 * share one path: fetchCurrentStrategy pulls the current strategy JSON object, then the read
 * helpers take type, count and unit from it. resolvePromoDecision reads the short-drama strategy
 * settings and the user's benefits, then hands both to decideBanner. The object keeps no state, so
 * calls may come in any order. isFreeWithoutCredit recognizes the free-generation captions that
 * buildBenefitText produces.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategyConfig
import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.util.getCreditAmount
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

internal object InputBoxBenefitPromoResolver {
    fun buildBenefitText(
        businessApi: BusinessApi,
        caller: String,
        benefitResource: BenefitResource,
    ): String? {
        // A failed lookup or a missing strategy gives no caption.
        val currentStrategy = fetchCurrentStrategy(businessApi, caller, benefitResource) ?: return null
        val unit = unitSuffix(currentStrategy)
        // Lowercasing lets values such as "Credit" match the branches below.
        val type = readTrimmedString(currentStrategy, "type")?.lowercase() ?: return null
        return when (type) {
            "credit", "subscribe" -> {
                // Paid types need a positive count. Without one there is nothing to price, so no
                // caption is made.
                val count = readLongField(currentStrategy, "count") ?: return null
                "$count/$unit，实际消耗以最终输出为准"
            }
            "limit-free", "limit_free" -> {
                val count = readLongField(currentStrategy, "count")
                // A free strategy still gets a caption without a count, falling back to a fixed
                // phrase that isFreeWithoutCredit matches exactly.
                count?.let { "限免${it}${unit}，生成无需消耗积分" } ?: "限时免费，生成无需消耗积分"
            }
            else -> null
        }
    }

    fun buildPricePresentation(
        businessApi: BusinessApi,
        caller: String,
        benefitResource: BenefitResource,
    ): PricePresentation? {
        val currentStrategy = fetchCurrentStrategy(businessApi, caller, benefitResource) ?: return null
        val type = readTrimmedString(currentStrategy, "type")?.lowercase() ?: return null
        // Free or unknown types have no price to present.
        if (type != "credit" && type != "subscribe") {
            return null
        }
        val amount = readLongField(currentStrategy, "count") ?: return null
        // The camelCase key is tried first. If both keys are absent or non-positive,
        // originalAmount is null.
        val originalAmount = readLongField(currentStrategy, "originalCount")
            ?: readLongField(currentStrategy, "original_count")
        return PricePresentation.create(
            amount = amount,
            originalAmount = originalAmount,
            unit = unitSuffix(currentStrategy),
        )
    }

    /**
     * 根据短剧商业化策略与限免权益缓存，决定「限免」促销条的展示方式。
     */
    fun resolvePromoDecision(
        businessApi: BusinessApi,
        caller: String,
        consumptionModelKey: String?,
    ): ShortDramaBenefitPromoDecision {
        val promoConfig = obtainConfig(ShortDramaCommercialStrategySettings::class)
        // User benefits are fetched only for a valid group. Otherwise decideBanner returns before
        // reading them. A failed read is logged and treated as having no benefits.
        val assetList = if (promoConfig.isGroupValid()) {
            runCatching { businessApi.getUserBenefit(caller).assetList }
                .onFailure { error ->
                    BLog.logThrowableWithMessage(
                        "InputBoxBenefitPromo",
                        "读取短剧限免权益缓存失败",
                        error,
                    )
                }
                .getOrDefault(emptyList())
        } else {
            emptyList()
        }
        return decideBanner(promoConfig, consumptionModelKey, assetList)
    }

    fun buildPointsHint(
        businessApi: BusinessApi,
        caller: String,
        benefitResource: BenefitResource,
    ): String? {
        val benefit = businessApi.findBenefit(caller, benefitResource)
        val payStrategy = businessApi.getPayStrategy(caller, benefitResource)
        // Picks the first free limit whose credit and count are both positive.
        val freeLimit = payStrategy?.limitfreeStrategy?.limitfreeLimits?.firstOrNull {
            it.limitCredit > 0L && it.limitCount > 0L
        }

        val remainingTimes = when {
            // Without a benefit, the available credits stand in for the remaining count.
            benefit != null -> benefit.quotaLeft
            else -> businessApi.getAvailableCredits(caller, benefitResource)
        }
        val totalTimes = when {
            benefit != null -> benefit.quotaAll
            freeLimit != null -> freeLimit.limitCount
            else -> 0L
        }
        val dailyCredits = payStrategy?.creditStrategy
            ?.creditPricingInfo
            ?.getCreditAmount()
            ?.toLong()
            ?: 0L
        val requiredCredits = businessApi.getRequiredCredits(caller, benefitResource)
        // Any non-positive value means there is no discount to describe, so there is no hint.
        if (remainingTimes <= 0L || dailyCredits <= 0L || requiredCredits <= 0L || totalTimes <= 0L) {
            return null
        }
        val totalText = "前 $totalTimes 次"
        // Remaining count is shown only after some uses are spent. For example, daily 2, total 5,
        // required 10 and remaining 3 give "2 积分/秒，前 5 次减免 10 积分（剩余3次）".
        val capText = if (remainingTimes == totalTimes) "" else "（剩余${remainingTimes}次）"
        return "${dailyCredits} 积分/秒，${totalText}减免 $requiredCredits 积分$capText"
    }

    private fun fetchCurrentStrategy(
        businessApi: BusinessApi,
        caller: String,
        benefitResource: BenefitResource,
    ): JsonObject? {
        return runCatching {
            val benefitJson = businessApi.getBenefitJson(caller, benefitResource)
            // If "currentStrategy" exists but is not an object, jsonObject throws. runCatching
            // then returns null without trying the snake_case key.
            benefitJson
                ?.get("currentStrategy")
                ?.jsonObject
                ?: benefitJson?.get("current_strategy")?.jsonObject
        }.onFailure { error ->
            BLog.logThrowableWithMessage("InputBoxBenefitPromo", "解析输入框 benefitIcon currentStrategy 失败", error)
        }.getOrNull()
    }

    private fun unitSuffix(currentStrategy: JsonObject): String {
        val unit = readTrimmedString(currentStrategy, "unit")
        // Case-insensitive prefix, so "Pages" and "page" both select the first suffix.
        return if (unit?.startsWith("page", ignoreCase = true) == true) "张" else "次"
    }

    /**
     * 判断文案是否为「限免且生成无需消耗积分」的提示。
     */
    fun isFreeWithoutCredit(benefitText: String?): Boolean {
        // This is the exact fallback caption from the free branch of buildBenefitText.
        if (benefitText == "限时免费，生成无需消耗积分") {
            return true
        }
        // The counted free caption varies with its number, so it is matched by marker and ending
        // instead of by equality.
        return benefitText != null && benefitText.contains("限免") && benefitText.endsWith("，生成无需消耗积分")
    }

    private fun readLongField(json: JsonObject, key: String): Long? {
        // Decimals are truncated: "12.9" gives 12. Text that is not a number, or a value of zero
        // or less, gives null.
        return readTrimmedString(json, key)?.toDoubleOrNull()?.toLong()?.takeIf { it > 0L }
    }

    private fun readTrimmedString(json: JsonObject, key: String): String? {
        // Objects, arrays, JSON null and whitespace-only strings all read as absent.
        return (json[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun decideBanner(
        strategyConfig: ShortDramaCommercialStrategyConfig,
        consumptionModelKey: String?,
        benefits: List<Benefit>,
    ): ShortDramaBenefitPromoDecision {
        return when {
            // Order matters: an empty group means legacy discount before validity is checked.
            strategyConfig.group.isEmpty() -> ShortDramaBenefitPromoDecision.LegacyDiscount
            !strategyConfig.isGroupValid() -> ShortDramaBenefitPromoDecision.UnitPriceFallback
            // A null or different model key, an empty benefit type or blank tips all fall back to
            // unit price.
            consumptionModelKey != strategyConfig.freeModel || strategyConfig.benefitType.isEmpty() || strategyConfig.tipsMessage.trim().isEmpty() -> {
                ShortDramaBenefitPromoDecision.UnitPriceFallback
            }
            else -> {
                // Takes the first benefit of the configured type, then its first limit-free asset.
                // A banner is shown only while that asset's quotaLeft stays positive.
                val remaining = benefits
                    .firstOrNull { it.benefitType == strategyConfig.benefitType }
                    ?.assetDetails
                    ?.firstOrNull { it.payMode == AssetType.LimitFree.type }
                    ?.quotaLeft
                if (remaining != null && remaining > 0L) {
                    ShortDramaBenefitPromoDecision.Banner(strategyConfig.tipsMessage)
                } else {
                    ShortDramaBenefitPromoDecision.UnitPriceFallback
                }
            }
        }
    }
}
