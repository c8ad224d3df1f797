// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members the app calls.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

open class SimpleMultiPurposeListener : OnMultiPurposeListener {
    override fun onRefresh(refreshLayout: RefreshLayout) = Unit

    override fun onLoadMore(refreshLayout: RefreshLayout) = Unit

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) = Unit

    override fun onHeaderFinish(header: RefreshHeader, success: Boolean) = Unit

    override fun onFooterFinish(footer: RefreshFooter, success: Boolean) = Unit
}
