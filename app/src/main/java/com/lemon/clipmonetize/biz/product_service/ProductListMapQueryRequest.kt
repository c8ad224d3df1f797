package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

/**
 * 批量商品列表查询请求。
 */
@Serializable
data class ProductListMapQueryRequest(
    val forceUpdate: Boolean = false,
    val scenes: List<String> = emptyList(),
    val extraParamsJson: String? = null
)
