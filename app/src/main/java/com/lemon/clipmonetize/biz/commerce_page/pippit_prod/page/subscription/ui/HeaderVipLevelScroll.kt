/*
 * A suspending block, run with a coroutine scope, that animates the header pager to the page
 * matching the given level.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.pager.PagerState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import kotlinx.coroutines.CoroutineScope

internal class HeaderVipLevelScroll(
    private val pagerState: PagerState,
    private val levels: List<VipLevel>,
    private val level: VipLevel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // indexOf uses equals and takes the first match, so with levels [A, B, C] and level B, the
        // pager animates to page 1.
        val targetIndex = levels.indexOf(level)
        pagerState.animateScrollToPage(targetIndex)
    }
}
