package com.lemon.clipmonetize.biz.payment.api.data

/**
 * 支付任务回传给业务方的数据，value 为 JSON 文本
 */
data class PaymentTaskData(
    val key: String,
    val value: String
)
