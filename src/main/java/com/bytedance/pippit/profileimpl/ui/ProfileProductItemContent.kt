/*
 * Draws one image thumbnail per index for a lazy list that is paired with a pager. Each thumbnail
 * loads the item's image URL at 40 dp with 8 dp rounded corners. It is outlined only when its
 * index equals the pager's current page. A throttled click hands the shared pager state, coroutine
 * scope and index to ProfileProductDetailItemClick.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import kotlinx.coroutines.CoroutineScope

class ProfileProductItemContent(
    private val items: List<ProfileProductImage>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Indexes the list directly, so the lazy list's item count must not exceed items.size or
        // this throws.
        val item = items[index]
        // With currentPage 2, index 2 gets a 1.5 dp white border and every other index gets a 0 dp
        // transparent one.
        FrescoDraweeViewImage(
            imageUrl = item.imageUrl,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = if (index == pagerState.currentPage) 1.5.dp else 0.dp,
                    color = if (index == pagerState.currentPage) Color.White else Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                )
                .throttledClickable(
                    onClick = ProfileProductDetailItemClick(
                        coroutineScope = coroutineScope,
                        pagerState = pagerState,
                        index = index,
                    ),
                ),
        )
    }
}
