package com.ralmedor.main.history.product

/**
 * Style of a status row button.
 */
enum class ProductHistoryStatusButtonStyle {
    PRIMARY,
    SECONDARY,
}
