/*
 * Gives every lazy grid item a fixed span of three columns and ignores the span scope it receives.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

//确定 Item 占用的 span
internal object ProductGridItemSpan: (LazyGridItemSpanScope) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(3)
}
