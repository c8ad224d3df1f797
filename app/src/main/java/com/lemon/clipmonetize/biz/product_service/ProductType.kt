package com.lemon.clipmonetize.biz.product_service

/**
 * Kind of product a price list is asked for; value is sent as the request's product_type.
 */
enum class ProductType(val value: String) {
    VIP("vip"),
    CREDITS("credits"),
    TEAMS("teams")
}
