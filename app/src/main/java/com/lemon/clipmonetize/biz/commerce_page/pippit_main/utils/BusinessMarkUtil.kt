package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

import com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources.CommonMainString0
import com.lemon.lv.clipmonetize.util.isLimitFreeAvailable
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

object BusinessMarkUtil {
    /**
     * Blocks the calling thread until the string resource has loaded.
     */
    internal fun getStringBlocking(
        resource: StringResource,
        args: Array<Any> = emptyArray<Any>()
    ): String = runBlocking {
        getString(resource, *args)
    }

    /**
     * The unit price hint, e.g. the price in credits per unit of the strategy's unit; null for a
     * price that is not positive. An unknown or missing unit shows the plain price.
     */
    fun getBenefitKey(actualCredits: Float, unit: String?): String? {
        val price = actualCredits.toPlainString() ?: return null
        val unitResource = when (unit?.lowercase()) {
            "clip" -> CommonMainString0.benefitPriceUnitClip
            "count" -> CommonMainString0.benefitPriceUnitCount
            "page" -> CommonMainString0.benefitPriceUnitPage
            "second" -> CommonMainString0.benefitPriceUnitSecond
            "unit" -> CommonMainString0.benefitPriceUnitUnit
            "word" -> CommonMainString0.benefitPriceUnitWord
            else -> return price
        }
        return getStringBlocking(CommonMainString0.benefitUnitPriceHint, arrayOf(price, getStringBlocking(unitResource)))
    }

    /**
     * The benefit icon's data for the resource's pay strategy as JSON: "currentStrategy" holds the
     * strategy in force ("limit-free" while a limit-free rule applies to the user, else "credit"),
     * its count (free uses, or credits per unit) and unit. Null when the resource has no such strategy.
     */
    fun getBenefitIconInfo(resource: BenefitResource): String? {
        val strategy = BusinessManager.instance.payStrategyProvider.getPayStrategy(resource) ?: return null
        val limitFree = strategy.limitfreeStrategy?.limitfreeLimits?.firstOrNull { it.isLimitFreeAvailable() }
        val pricing = strategy.creditStrategy?.creditPricingInfo
            ?.takeIf { it.minChargeCnt > 0 && it.creditUnitPrice > 0 }
        if (limitFree == null && pricing == null) return null
        return buildJsonObject {
            putJsonObject("currentStrategy") {
                if (limitFree != null) {
                    put("type", "limit-free")
                    if (!limitFree.isUnlimited) put("count", limitFree.limitCount)
                } else if (pricing != null) {
                    put("type", "credit")
                    put("count", pricing.creditUnitPrice / pricing.minChargeCnt)
                    pricing.originalCreditUnitPrice?.let { put("originalCount", it / pricing.minChargeCnt) }
                }
                strategy.unit?.let { put("unit", it) }
            }
        }.toString()
    }
}
