/*
 * Contract for a history view taking a full entry list, single additions or removals, and expand,
 * collapse and clean callbacks.
 */
package com.mimenix.search.history

interface ISearchHistoryLayout {
    fun setHistoryList(bundleList: ArrayList<SearchHistoryBundle>)
    fun reset()
    fun bindCallbacks(
        expandCallback: () -> Unit,
        collapseCallback: () -> Unit,
        cleanCallback: () -> Unit
    )
    fun addBundle(bundle: SearchHistoryBundle)
    fun removeBundle(bundle: SearchHistoryBundle)
}
