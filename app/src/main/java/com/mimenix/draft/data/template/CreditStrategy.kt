/*
 * Holds a credit strategy decoded from JSON under the same snake_case keys by both Gson and
 * kotlinx.serialization, and is also java.io.Serializable; equality, hashing and text form cover
 * exactly its three fields.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import com.lemon.lv.clipmonetize.data.CreditPricingInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so a missing key leaves priority at -1 and both nested values
 * null.
 */
@Serializable
data class CreditStrategy(
    @SerializedName("priority")
    @SerialName("priority")
    val priority: Int = -1,
    @SerializedName("credit_limits")
    @SerialName("credit_limits")
    val subscribeLimits: List<LimitFreeLimits>? = null,
    @SerializedName("credit_pricing_info")
    @SerialName("credit_pricing_info")
    val creditPrinceInfo: CreditPricingInfo? = null
) : java.io.Serializable {

    override fun toString(): String {
        return "CreditStrategy(priority=$priority, subscribeLimits=$subscribeLimits, creditPrinceInfo=$creditPrinceInfo)"
    }

    /**
     * Starts from priority and folds each field in with multiplier 31, with null counting as 0;
     * priority 2 with both nulls gives 31*(31*2)=1922.
     */
    override fun hashCode(): Int {
        var result = priority
        result = 31 * result + (subscribeLimits?.hashCode() ?: 0)
        result = 31 * result + (creditPrinceInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element in order, so keep this field set matched with hashCode when
     * adding fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditStrategy) return false

        if (priority != other.priority) return false
        if (subscribeLimits != other.subscribeLimits) return false
        if (creditPrinceInfo != other.creditPrinceInfo) return false

        return true
    }
}
