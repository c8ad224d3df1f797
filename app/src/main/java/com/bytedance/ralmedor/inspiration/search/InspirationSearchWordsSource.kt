package com.bytedance.ralmedor.inspiration.search

/** Where a shown search word came from; value is what the trending-word reports take. */
enum class InspirationSearchWordsSource(val value: String) {
    SUG("sug"),
    RECOM_SEARCH("recom_search"),
    SEARCH_HISTORY("search_history"),
    SEARCH_BAR_OUTER("search_bar_outer"),
    SEARCH_BAR_INNER("search_bar_inner"),
}
