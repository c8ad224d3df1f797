/*
 * Holds an introductory price offer decoded by kotlinx.serialization from snake_case JSON keys;
 * each field defaults to zero or an empty string, so absent keys still decode. Equality, hashing
 * and toString all cover the three fields.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecondPromoteInfo public constructor(
    @SerialName(value = "intro_price")
    public val introPrice: Int = 0,
    @SerialName(value = "intro_period")
    public val introPeriod: Int = 0,
    @SerialName(value = "intro_cycle_unit")
    public val introCycleUnit: String = ""
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondPromoteInfo) return false

        if (introPrice != other.introPrice) return false
        if (introPeriod != other.introPeriod) return false
        if (introCycleUnit != other.introCycleUnit) return false

        return true
    }

    public override fun hashCode(): Int {
        // Uses the 31-multiplier combination: price 1 and period 2 give 31*1+2 = 33, then 31*33 =
        // 1023 plus the unit string's hash.
        var result = introPrice
        result = 31 * result + introPeriod
        result = 31 * result + introCycleUnit.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SecondPromoteInfo(introPrice=$introPrice, introPeriod=$introPeriod, introCycleUnit=$introCycleUnit)"
    }
}
