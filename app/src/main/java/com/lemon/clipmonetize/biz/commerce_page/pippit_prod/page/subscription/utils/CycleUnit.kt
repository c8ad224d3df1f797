package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils

/**
 * 商品周期单位，value 为服务端 cycle_unit 字段的取值
 */
enum class CycleUnit(val value: String) {
    MONTH("month"),
    YEAR("year")
}
