/*
 * Holds the state of one effect search: the repository result, whether more pages remain, a cursor
 * with a default page size of 30, a search id, and the query with its keyword source.
 */
package com.mimenix.gallery.materiallib.viewmodel

data class SearchEffectState(val result: RepoResult? = null,
                                      val hasMore: Boolean = true,
                                      val cursor: Int = 0,
                                      val count: Int = 30,
                                      val searchId: String = "",
                                      val isSearchResult: Boolean = false,
                                      val query: String,
                                      val keywordSource: KeywordSource) {
    /** The searched keyword, as the reports name it. */
    val keyword: String
        get() = query
}
