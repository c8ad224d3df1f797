/*
 * Renders one pager page of the attachment preview. An item typed "video" gets a video page that
 * is marked selected only while it is the pager's current page, and any other item gets an image
 * page.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

internal class PagerPageContent(
    private val state: AttachmentPreviewState,
    private val pagerState: PagerState
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        val item = state.items[page]
        if (item.type == "video") {
            AttachmentVideoPreviewPage(
                item = item,
                selected = pagerState.currentPage == page
            )
        } else {
            AttachmentImagePreviewPage(item = item)
        }
    }
}
