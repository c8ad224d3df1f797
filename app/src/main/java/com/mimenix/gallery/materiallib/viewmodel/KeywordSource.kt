package com.mimenix.gallery.materiallib.viewmodel

/**
 * Where a material search keyword came from: typed, the grey hint word, a hot topic, a
 * suggestion or the search history. value goes into the gallery params and the exit report;
 * reportSource() is the name the confirm and status reports use.
 */
enum class KeywordSource(val value: String) {
    NORMAL_SEARCH("normal"),
    GREY_SEARCH("grey"),
    HOT_SEARCH("hot"),
    SUG_SEARCH("sug"),
    HISTORY_SEARCH("history");

    fun reportSource(): String = "${value}_search"
}
