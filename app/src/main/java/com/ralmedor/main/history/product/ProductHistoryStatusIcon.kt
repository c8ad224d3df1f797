package com.ralmedor.main.history.product

/**
 * Icon shown beside an item's status text.
 */
enum class ProductHistoryStatusIcon {
    NONE,
    LOADING,
    DONE,
    WARNING,
    CREDIT,
    QUEUE,
    INFO,
    INFO_PLAIN,
}
