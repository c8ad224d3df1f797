package com.ralmedor.main.history.product

/**
 * What a route asks the page to do; unknown actions just open it.
 */
enum class ProductHistoryRouteAction(val value: String) {
    OPEN("open"),
    SCROLL("scroll"),
    CREATE("create"),
    EDIT("edit"),
    PREVIEW("preview"),
    ;

    companion object {
        fun fromValue(value: String?): ProductHistoryRouteAction =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: OPEN
    }
}
