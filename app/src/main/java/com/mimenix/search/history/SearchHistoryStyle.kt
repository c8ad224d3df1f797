package com.mimenix.search.history

/**
 * How the history is laid out: a list with delete icons, or chips. limit is how many records
 * the history loads and keeps for the style.
 */
enum class SearchHistoryStyle(val limit: Int) {
    LIST(10),
    CHIP(10),
}
