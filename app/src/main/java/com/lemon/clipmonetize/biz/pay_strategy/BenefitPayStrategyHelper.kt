/*
 * Turns a pay strategy's credit pricing into a per-unit credit price. queryUnitPrice builds a
 * resource key, fetches that key's strategy from the business manager's provider and passes it to
 * computeUnitPrice. Any missing step yields null.
 */
package com.lemon.clipmonetize.biz.pay_strategy

import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.util.originalCreditAmount
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType

object BenefitPayStrategyHelper {

    fun computeUnitPrice(strategy: PayStrategy): BenefitUnitPrice? {
        val creditStrategy = strategy.creditStrategy ?: return null
        // Pricing with a charge count or unit price of zero or less is dropped, which also avoids
        // dividing by zero; unit price 10 over minChargeCnt 4 gives 2.5 credits.
        return creditStrategy.creditPricingInfo?.let { creditPricingInfo ->
            creditPricingInfo.takeIf { creditPricingInfo.minChargeCnt > 0 && creditPricingInfo.creditUnitPrice > 0 }
        }?.let { creditPricingInfo ->
            BenefitUnitPrice(
                actualCredits = creditPricingInfo.creditUnitPrice.toFloat() / creditPricingInfo.minChargeCnt,
                originalCredits = creditPricingInfo.originalCreditAmount?.toFloat(),
                unit = strategy.unit
            )
        }
    }

    fun queryUnitPrice(resType: String, resId: String, benefitType: String): BenefitUnitPrice? {
        // runCatching turns any exception from ResourceType.from or the constructor into a null
        // result.
        return kotlin.runCatching {
            BenefitResource(ResourceType.from(resType), resId, benefitType)
        }.getOrNull()?.let { resource ->
            BusinessManager.instance.payStrategyProvider.getPayStrategy(resource)
        }?.let { strategy ->
            computeUnitPrice(strategy)
        }
    }
}
