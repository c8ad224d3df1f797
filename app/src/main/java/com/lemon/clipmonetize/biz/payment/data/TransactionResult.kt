package com.lemon.clipmonetize.biz.payment.data

/**
 * 交易结果信息（不可变数据类）
 */
data class TransactionResult(
    val productId: String? = null,
    val orderID: String? = null,
    val transactionID: String? = null,
    val offerCode: String? = null,
    val offerCodeUrl: String? = null,
    val checkAction: String? = null,
    val isRetainShown: Boolean? = null
)
