package com.ralmedor.main.history.product

/**
 * How a record relates to its source: original, remake or continuation.
 */
enum class ProductHistorySourceKind {
    ORIGINAL,
    REMAKE,
    CONTINUATION,
}
