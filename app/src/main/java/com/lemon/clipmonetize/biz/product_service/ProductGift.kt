/*
 * Serializable gift record whose cycle and unit take defaults when absent from input.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

@Serializable
data class ProductGift(
    val cycle: Int = 0,
    val unit: String = "",
)
