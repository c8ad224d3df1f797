/*
 * Holds a user's subscription signing record decoded from JSON by kotlinx.serialization, mapping
 * snake_case keys to the camelCase properties.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first five properties have no default, so decoding throws if any is absent, while the
 * renewal, billing and ID fields default to null when missing.
 */
@Serializable
data class SignInfo(
    @SerialName("can_cancel")
    val canCancel: Boolean,
    val status: String,
    val level: String, // 用户VIP档位
    val cycle: Int, // 续费周期
    @SerialName("cycle_unit")
    val cycleUnit: String, // 周期单位
    val platform: String? = null, // 续费渠道
    @SerialName("agreement_ts")
    val nextRenewTime: Long? = null, // 下次续费时间
    @SerialName("agreement_amount")
    val nextRenewalFee: Long? = null, // 下次续费金额
    @SerialName("billing_amount")
    val billingAmount: Long? = null, // 计费金额
    @SerialName("sign_channel")
    val signChannel: String? = null, // 签约渠道
    @SerialName("product_id")
    val productId: String? = null, // 商品ID
    @SerialName("subscribe_id")
    val subscribeId: String? = null // 用户订阅的唯一ID
)
