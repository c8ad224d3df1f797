package com.ss.android.ugc.aweme.common.presenter

/**
 * The list screen's callbacks for loading, refreshing, loading more and loading the latest items.
 */
interface IBaseListView<T> {
    fun showLoading()

    fun showLoadError(e: Exception?)

    fun showLoadEmpty()

    fun onRefreshResult(list: List<T>?, hasMore: Boolean)

    fun showLoadMoreLoading()

    fun onLoadMoreResult(list: List<T>?, hasMore: Boolean)

    fun showLoadMoreError(e: Exception?)

    fun showLoadLatestLoading()

    fun onLoadLatestResult(list: List<T>?, hasMore: Boolean)

    fun showLoadLatestError(e: Exception?)
}
