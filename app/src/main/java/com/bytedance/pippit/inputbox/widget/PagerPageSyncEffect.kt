/*
 * Runs as a suspend effect that passes the pager's current page to onPageChange only when it
 * differs from the page the preview state holds, so an already matching state triggers no
 * callback.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class PagerPageSyncEffect(
    private val pagerState: PagerState,
    private val state: AttachmentPreviewState,
    private val onPageChange: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage != state.currentPage) {
            onPageChange(pagerState.currentPage)
        }
    }
}
