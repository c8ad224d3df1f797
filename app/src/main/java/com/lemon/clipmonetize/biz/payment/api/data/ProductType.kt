package com.lemon.clipmonetize.biz.payment.api.data

/**
 * How a purchased product is billed; value is reported as product_type.
 */
@Suppress("EnumEntryName")
enum class ProductType(val value: String) {
    auto_subsciption("auto_subsciption"),
    unauto_subsciption("unauto_subsciption"),
    consumables("consumables");

    fun isConsumables(): Boolean = this == consumables

    val isConsumables: Boolean
        @JvmName("isConsumablesValue") get() = isConsumables()
}
