// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members the app calls.
package com.scwang.smartrefresh.layout.api

import android.view.ViewGroup
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

interface RefreshLayout {
    fun getLayout(): ViewGroup

    fun getState(): RefreshState

    fun setEnableRefresh(enabled: Boolean): RefreshLayout

    fun setEnableLoadMore(enabled: Boolean): RefreshLayout

    fun setEnableAutoLoadMore(enabled: Boolean): RefreshLayout

    fun setEnableScrollContentWhenLoaded(enabled: Boolean): RefreshLayout

    fun setEnableScrollContentWhenRefreshed(enabled: Boolean): RefreshLayout

    fun setEnableLoadMoreWhenContentNotFull(enabled: Boolean): RefreshLayout

    fun setHeaderHeight(dp: Float): RefreshLayout

    fun setHeaderTriggerRate(rate: Float): RefreshLayout

    fun setRefreshHeader(header: RefreshHeader): RefreshLayout

    fun setRefreshFooter(footer: RefreshFooter): RefreshLayout

    fun setRefreshFooter(footer: RefreshFooter, width: Int, height: Int): RefreshLayout

    fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout

    fun setOnMultiPurposeListener(listener: OnMultiPurposeListener?): RefreshLayout

    fun setNoMoreData(noMoreData: Boolean): RefreshLayout

    fun finishRefresh(): RefreshLayout

    fun finishRefresh(delayed: Int): RefreshLayout

    fun finishRefresh(success: Boolean): RefreshLayout

    fun finishLoadMore(): RefreshLayout

    fun finishLoadMore(success: Boolean): RefreshLayout

    fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean): RefreshLayout

    fun autoRefresh(): Boolean

    fun autoRefreshAnimationOnly(): Boolean
}
