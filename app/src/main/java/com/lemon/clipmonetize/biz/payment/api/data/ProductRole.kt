package com.lemon.clipmonetize.biz.payment.api.data

/**
 * 下单商品在 products 列表中的角色
 */
enum class ProductRole(val value: String) {
    MAIN_SUBSCRIPTION("main_subscription"),
    SUB_SUBSCRIPTION("sub_subscription")
}
