package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span that makes an item fill the whole row of the grid.
 */
object MaterialLibraryFullRowSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // maxLineSpan is the full line span, so the item fills one row whatever the column count.
        return GridItemSpan(scope.maxLineSpan)
    }
}
