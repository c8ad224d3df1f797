/*
 * Carries one Gson-mapped paid strategy; the constructor requires only the id and paid mode, and
 * the other fields may be null.
 */
package com.mimenix.effectplatform.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * strategy_id：业务采取的号码呢
 * paid_mode：收费方式 枚举
 * subscribe_package：根据订阅模式决定收那一种套餐的费用
 * consume_info：根据次数收费的信息表
 * promotion：是否有促销
 *
 * */
data class PaidStrategyInfo(
    @SerializedName("strategy_id")
    val strategyId: Int,
    @SerializedName("paid_mode")
    val paidMode: String,
    @SerializedName("subscribe_package")
    val subscribePackage: String? = null,
    @SerializedName("consume_info")
    val consumeInfo: List<Any>? = null,
    @SerializedName("promotion")
    val promotion: Promotion? = null,
) : Serializable {
    /**
     * Empty receiver object for the package-name extension functions.
     */
    object SubscribePackage
}
