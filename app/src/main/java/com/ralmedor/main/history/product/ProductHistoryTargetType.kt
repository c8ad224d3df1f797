package com.ralmedor.main.history.product

/**
 * The kind of item a route targets.
 */
enum class ProductHistoryTargetType(val value: String) {
    PRODUCT("product"),
    ;

    companion object {
        fun fromValue(value: String?): ProductHistoryTargetType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PRODUCT
    }
}
