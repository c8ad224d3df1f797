package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 交易记录数据
 * 示例: {"order_id":"...","order_status":"...","payment_info":{...},"subscription_info":{...},"sku_info":{...},"consumables_info":{...}}
 */
@Serializable
data class TradeRecordItem(
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("order_status") val orderStatus: String? = null,
    @SerialName("payment_info") val paymentInfo: TradePaymentInfo? = null,
    @SerialName("subscription_info") val subscriptionInfo: TradeSubscriptionInfo? = null,
    @SerialName("sku_info") val skuInfo: SkuInfo? = null,
    @SerialName("consumables_info") val consumablesInfo: ConsumablesInfo? = null
)
