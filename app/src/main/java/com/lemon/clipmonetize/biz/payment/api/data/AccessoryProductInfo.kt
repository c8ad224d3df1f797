package com.lemon.clipmonetize.biz.payment.api.data

/**
 * 随主商品一起下单的附属商品
 */
data class AccessoryProductInfo(
    val productId: String,
    val pmsTrade: String? = null,
    val role: String = ProductRole.SUB_SUBSCRIPTION.value
)
