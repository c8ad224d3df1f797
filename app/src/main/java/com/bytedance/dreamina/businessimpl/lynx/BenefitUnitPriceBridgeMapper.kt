/*
 * Serializes a unit price for the bridge, always writing actual_credits and adding
 * original_credits and unit only when they are non-null.
 */
package com.bytedance.dreamina.businessimpl.lynx

import com.lemon.clipmonetize.biz.pay_strategy.BenefitUnitPrice
import org.json.JSONObject

object BenefitUnitPriceBridgeMapper {

    fun toJson(unitPrice: BenefitUnitPrice): JSONObject {
        val json = JSONObject().put("actual_credits", unitPrice.actualCredits)
        unitPrice.originalCredits?.let { json.put("original_credits", it) }
        unitPrice.unit?.let { json.put("unit", it) }
        return json
    }
}
