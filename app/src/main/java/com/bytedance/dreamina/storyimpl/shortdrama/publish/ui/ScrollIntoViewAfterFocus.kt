/*
 * Stateless suspending helper that runs entirely in the caller's coroutine.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.delay

/** 延迟 250ms 后,请求将 requester 所在内容滚动到可见区域。 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollIntoViewAfterFocus(requester: BringIntoViewRequester) {
    // delay is cancellable, so cancelling the caller within the 250ms skips the scroll.
    delay(250L)
    requester.bringIntoView()
}
