/*
 * Works out how many credits a request costs for a benefit resource, given a pricing strategy and
 * an optional ratio. It reads limited-free details and quotas from the BusinessManager singleton
 * and prices the request at the ratio. It then chooses between accumulating limited-free credits,
 * a fixed limited-free allowance, or free and subscription amounts.
 */
package com.bytedance.dreamina.businessimpl.util

import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.CreditStrategy
import com.lemon.lv.clipmonetize.util.CreditPricingCalculator
import com.lemon.lv.clipmonetize.util.getCreditAmountForRatio
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager

fun calculateCreditsToUse(
    resource: BenefitResource,
    creditsStrategy: CreditStrategy,
    ratio: Float?,
): CreditsToUse {
    val businessManager = BusinessManager.instance
    val limitFreeAssetDetail = businessManager.getLimitFreeAssetDetail(resource)
    val from = businessManager.getLimitFreeAmount(resource) +
            businessManager.getQuotaLeft(resource, AssetType.Subscribe)
    val originalLimitFreeCredits =
        businessManager.getLimitCredits(resource).toInt()
    val accumulateCredits =
        businessManager.getQuotaLeftOrNull(resource, AssetType.LimitFree) ?: 0
    // A null, negative or NaN ratio falls back to 1, because those fail the check.
    val realRatio: Float = if (ratio != null && ratio >= 0) ratio else 1f
    val oriCreditsToUse =
        creditsStrategy.creditPricingInfo.getCreditAmountForRatio(realRatio)
    val calCredits =
        CreditPricingCalculator.calculateCredits(creditsStrategy.creditPricingInfo, realRatio)
    var creditsToUse = oriCreditsToUse
    var coastAccountCredits = oriCreditsToUse
    if (limitFreeAssetDetail != null && limitFreeAssetDetail.isLimitAccumulateCredit) {
        // For example, with 3 credits accumulated and a price of 10, both values become 7. With 12
        // accumulated, both become 0.
        if (accumulateCredits > 0) {
            // 有累积资产
            if (accumulateCredits >= oriCreditsToUse) {
                // 免费部分不扣到账户额度
                creditsToUse = 0
                coastAccountCredits = 0
            } else {
                coastAccountCredits = oriCreditsToUse - accumulateCredits
                creditsToUse = Math.max(coastAccountCredits, 0)
            }
        } else {
            creditsToUse = oriCreditsToUse
            coastAccountCredits = creditsToUse
        }
    } else {
        if (originalLimitFreeCredits > 0) {
            // The fixed allowance is subtracted and the result is clamped at zero, so a price of
            // 10 with an allowance of 4 charges 6.
            creditsToUse = Math.max(oriCreditsToUse - originalLimitFreeCredits, 0)
            coastAccountCredits = creditsToUse
        } else {
            // A positive free-plus-subscription amount shows nothing charged, but the full price
            // still counts against the account.
            if (from > 0) {
                coastAccountCredits = oriCreditsToUse
                creditsToUse = 0
            } else {
                creditsToUse = oriCreditsToUse
                coastAccountCredits = creditsToUse
            }
        }
    }
    return CreditsToUse(
        consumeCredits = creditsToUse,
        oriConsumeCredits = oriCreditsToUse,
        coastAccountCredits = coastAccountCredits,
        limitFreeCredits = originalLimitFreeCredits,
        accumulateCreditCount = accumulateCredits,
        originalConsumeCredits = calCredits?.takeIf {
            it > creditsToUse && creditsToUse > 0
        },
    )
}
