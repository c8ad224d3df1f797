package com.ralmedor.main.history.product

/**
 * Defaults describe a collapsed preview with nothing loaded, and a null total means no count is
 * set.
 */
internal data class ProductHistoryCanvasPreview(
    val expanded: Boolean = false,
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val failed: Boolean = false,
    val threads: List<ProductHistoryCanvasThread> = emptyList(),
    val total: Int? = null,
    val hasMore: Boolean = false,
)
