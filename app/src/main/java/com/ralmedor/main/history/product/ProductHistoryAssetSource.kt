package com.ralmedor.main.history.product

/**
 * Where an asset is stored.
 */
enum class ProductHistoryAssetSource {
    PIPPIT,
    CLOUD,
    UNKNOWN,
}
