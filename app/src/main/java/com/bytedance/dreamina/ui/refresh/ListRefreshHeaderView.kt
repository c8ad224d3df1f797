/*
 * Header version of the shared spinner indicator, adding only the RefreshHeader type so
 * SmartRefreshLayout can use it as a header.
 */
package com.bytedance.dreamina.ui.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.api.RefreshHeader

class ListRefreshHeaderView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ListRefreshView(context, attrs, defStyleAttr), RefreshHeader
