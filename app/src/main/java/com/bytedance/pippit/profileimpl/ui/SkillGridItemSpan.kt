/*
 * Gives every lazy grid item it is applied to a span of three cells, whatever the scope.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object SkillGridItemSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(3)
}
