/*
 * Holds the parameters for a product list query as a kotlinx-serializable data class with all
 * fields defaulted.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to their defaults, so productType falls back to the VIP value.
 */
@Serializable
data class ProductListQueryRequest(
    val forceUpdate: Boolean = false,
    val scene: String = "",
    val productType: String = ProductType.VIP.value, //商品类型
    val extraParamsJson: String? = null,
)
