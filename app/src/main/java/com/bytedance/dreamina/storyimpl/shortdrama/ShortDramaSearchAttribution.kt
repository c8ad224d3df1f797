/*
 * Copies the search query and trending-word fields into the report context only when page_from, or
 * pageFrom, is "search_page".
 */
package com.bytedance.dreamina.storyimpl.shortdrama

fun ShortDramaSubmitReportContext.applySearchAttribution(
    reportParams: Map<String, Any?>,
): ShortDramaSubmitReportContext {
    val pageFrom = reportParams["page_from"] ?: reportParams["pageFrom"]
    if (pageFrom?.toString() != "search_page") return this

    // A non-integer flag becomes null, and missing strings become empty.
    return copy(
        query = reportParams["query"]?.toString().orEmpty(),
        isUseTrendingWords = reportParams["is_use_trending_words"]?.toString()?.toIntOrNull(),
        trendingWordsInfo = reportParams["trending_words_info"]?.toString().orEmpty(),
    )
}
