/*
 * Serializable payment request settings; a missing JSON key keeps its Kotlin default, 3 order
 * retries and query time 10.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequestConfig(

    /**
     * 下单失败重试次数
     */
    @SerialName("create_order_retry")
    val createOrderRetry: Int = 3,

    @SerialName("query_order_time")
    val queryOrderTime: Int = 10,
)
