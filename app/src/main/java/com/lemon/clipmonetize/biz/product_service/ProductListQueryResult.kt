/*
 * Serializable result of a product list query, holding the optional list, whether it came from
 * cache, and an error flag, message and code.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

@Serializable
data class ProductListQueryResult(
    val productList: ProductList? = null,
    val fromCache: Boolean = false,
    val error: Boolean = false,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
)
