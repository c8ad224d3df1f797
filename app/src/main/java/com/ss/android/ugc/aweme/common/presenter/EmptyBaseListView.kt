/*
 * Implements every IBaseListView callback as a no-op, so a subclass only overrides the loading,
 * result and error hooks it cares about.
 */
package com.ss.android.ugc.aweme.common.presenter

/**
 * IBaseListView 的空实现
 */
open class EmptyBaseListView<T> : IBaseListView<T> {
    override fun showLoading() {
    }

    override fun showLoadError(e: Exception?) {
    }

    override fun showLoadEmpty() {
    }

    /**
     * Refresh, load-more and load-latest results, including hasMore, are dropped here unless a
     * subclass overrides them.
     */
    override fun onRefreshResult(list: List<T>?, hasMore: Boolean) {
    }

    override fun showLoadMoreLoading() {
    }

    override fun onLoadMoreResult(list: List<T>?, hasMore: Boolean) {
    }

    override fun showLoadMoreError(e: Exception?) {
    }

    override fun showLoadLatestLoading() {
    }

    override fun onLoadLatestResult(list: List<T>?, hasMore: Boolean) {
    }

    override fun showLoadLatestError(e: Exception?) {
    }
}
