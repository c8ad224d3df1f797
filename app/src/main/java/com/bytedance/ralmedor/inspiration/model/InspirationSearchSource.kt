package com.bytedance.ralmedor.inspiration.model

/** Where a search word came from; value is what the search API and reports take. */
enum class InspirationSearchSource(val value: String) {
    INPUT("input"),
    SUG("sug"),
    RECOM_SEARCH("recom_search"),
    SEARCH_HISTORY("search_history"),
    SEARCH_BAR_OUTER("search_bar_outer"),
}
