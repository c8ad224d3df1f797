package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// 该 item 横跨 3 列。
private val FullLineSpan: (LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(3) }
