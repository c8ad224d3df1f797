package com.ralmedor.main.history.product

/**
 * Where the list scrolls when the page is routed to: the top, or the target item.
 */
enum class ProductHistoryScrollBehavior(val value: String) {
    TOP("top"),
    TARGET("target"),
    ;

    companion object {
        fun fromValue(value: String?): ProductHistoryScrollBehavior =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: TOP
    }
}
