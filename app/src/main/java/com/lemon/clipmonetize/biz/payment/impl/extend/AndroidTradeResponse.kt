/*
 * Models a payment trade response decoded with kotlinx.serialization; every field has a default,
 * so absent keys yield null or false instead of failing decoding.
 */
package com.lemon.clipmonetize.biz.payment.impl.extend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two differently named keys both decode into ThirdPartyPayResult; the other properties keep their
 * snake_case JSON names.
 */
@Serializable
data class AndroidTradeResponse(
    val order_id: String? = null,
    val subscribe_id: String? = null,
    val subscription_id: String? = null,
    val redirect_url: String? = null,
    val code_img_url: String? = null,
    val sign_only: Boolean = false,
    val pay_params: String? = null,
    @SerialName("cj_third_party_result")
    val cjThirdPartyResult: ThirdPartyPayResult? = null,
    @SerialName("pipo_aggregate_pay_info")
    val pipoAggregatePayInfo: ThirdPartyPayResult? = null,
    val invoke_data: String? = null,
    val subscription_change_info: SubscriptionChangeData? = null,
)
