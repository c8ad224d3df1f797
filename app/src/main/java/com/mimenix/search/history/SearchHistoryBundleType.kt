package com.mimenix.search.history

/**
 * A history row, or the row that expands or collapses the list; the ordinal is the list's view
 * type.
 */
enum class SearchHistoryBundleType {
    NORMAL,
    EXPAND,
    COLLAPSE,
}
