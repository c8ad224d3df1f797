/*
 * Draws the bottom item of a lazy list. While the state reports isLoadingMore it shows a 30dp
 * progress spinner in the theme's main color. Otherwise it shows a plain 8dp spacer. Because the
 * composable reads state.value, it recomposes when the state changes and swaps between the two.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme

// 底部加载更多状态
@Composable
fun LazyItemScope.LoadingMoreItem(
    state: State<CreditsCenterState>
) {
    if (state.value.isLoadingMore) {
        // Full width plus 16dp padding above and below makes the loading row 30 + 16 + 16 = 62dp
        // tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = PippitTheme.colorScheme.main.default,
                strokeWidth = 2.dp,
            )
        }
    } else {
        // When not loading, the 8dp gap is much shorter than the 62dp loading row. The list's
        // bottom therefore changes height when loading starts or stops.
        Spacer(Modifier.height(8.dp))
    }
}
