package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils

/**
 * 商品级别：单次购买低于自动续费，同类按周期由短到长递增；NONE 为非会员
 */
enum class SkuLevel(val value: String) {
    NONE("none"),
    ONE_MONTH("one_month"),
    ONE_QUARTER("one_quarter"),
    ONE_YEAR("one_year"),
    AUTO_MONTH("auto_month"),
    AUTO_QUARTER("auto_quarter"),
    AUTO_YEAR("auto_year");

    fun isHigher(other: SkuLevel): Boolean = ordinal > other.ordinal

    fun isHigherOrEqual(other: SkuLevel): Boolean = ordinal >= other.ordinal
}
