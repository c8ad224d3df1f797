package com.ralmedor.main.history.product

/**
 * Where a route into the product history came from; unknown sources count as the tab.
 */
enum class ProductHistoryRouteSource(val value: String) {
    TAB("tab"),
    ;

    companion object {
        fun fromValue(value: String?): ProductHistoryRouteSource =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: TAB
    }
}
