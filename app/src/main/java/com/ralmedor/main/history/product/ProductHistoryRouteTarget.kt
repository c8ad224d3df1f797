package com.ralmedor.main.history.product

/**
 * Where a route into the product history ends up.
 */
enum class ProductHistoryRouteTarget {
    NATIVE_PRODUCT_HISTORY,
    PRODUCT_SOURCE,
    PREVIEW,
    FALLBACK,
    NOOP,
}
