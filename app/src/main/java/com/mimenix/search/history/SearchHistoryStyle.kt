package com.mimenix.search.history

/**
 * How the history is laid out: a list with delete icons, or chips.
 */
enum class SearchHistoryStyle {
    LIST,
    CHIP,
}
