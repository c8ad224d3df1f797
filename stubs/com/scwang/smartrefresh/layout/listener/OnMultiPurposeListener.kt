// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members the app calls.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader

interface OnMultiPurposeListener : OnRefreshListener, OnLoadMoreListener, OnStateChangedListener {
    fun onHeaderFinish(header: RefreshHeader, success: Boolean)

    fun onFooterFinish(footer: RefreshFooter, success: Boolean)
}
