/*
 * Serializable query result holding product lists keyed by string, a cache flag and error details.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys.
 */
@Serializable
data class ProductListMapQueryResult(
    val productListMap: Map<String, ProductList>? = null,
    val fromCache: Boolean = false,
    val error: Boolean = false,
    val errorMessage: String? = null
)
