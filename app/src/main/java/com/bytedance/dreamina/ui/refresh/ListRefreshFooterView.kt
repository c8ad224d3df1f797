/*
 * Footer version of the shared spinner indicator; setNoMoreData keeps no state and just returns
 * the flag it receives.
 */
package com.bytedance.dreamina.ui.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.api.RefreshFooter

class ListRefreshFooterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListRefreshView(context, attrs, defStyleAttr), RefreshFooter {

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return noMoreData
    }
}
