/*
 * Holds one subscription strategy that kotlinx.serialization and Gson both read under the same
 * snake_case keys, with -1 and null as the defaults for absent keys, and that Java serialization
 * can also carry.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeStrategy(@SerialName("priority") @SerializedName("priority") val priority: Int = -1,
                             @SerialName("user_benefit_info") @SerializedName("user_benefit_info") val userBenefitInfo: UserBenefitInfo? = null,
                             @SerialName("subscribe_limits") @SerializedName("subscribe_limits") val subscribeLimits: List<SubscribeLimit>? = null) : java.io.Serializable {
    /**
     * Two strategies are equal only when priority, benefit info and the limits list all match; the
     * lists compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeStrategy) return false
        if (priority != other.priority) return false
        if (userBenefitInfo != other.userBenefitInfo) return false
        if (subscribeLimits != other.subscribeLimits) return false

        return true
    }

    /**
     * Folds the fields in with multiplier 31, with null counting as 0, so equal objects hash
     * alike; with all defaults, -1 becomes -31 and then -961.
     */
    override fun hashCode(): Int {
        var result = priority
        result = 31 * result + (userBenefitInfo?.hashCode() ?: 0)
        result = 31 * result + (subscribeLimits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscribeStrategy(priority=$priority, userBenefitInfo=$userBenefitInfo, subscribeLimits=$subscribeLimits)"
    }
}
