package com.ralmedor.main.history.product

/**
 * Colour tone of an item's status text.
 */
enum class ProductHistoryStatusTone {
    PRIMARY,
    TERTIARY,
    BRAND,
}
