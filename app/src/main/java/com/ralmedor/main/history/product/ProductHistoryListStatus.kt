package com.ralmedor.main.history.product

/**
 * Loading state of the product history list.
 */
enum class ProductHistoryListStatus {
    IDLE,
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR,
    LOADING_MORE,
    LOADING_MORE_ERROR,
}
