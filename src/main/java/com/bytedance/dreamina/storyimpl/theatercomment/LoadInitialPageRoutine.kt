/*
 * Loads the first page of comments for one inspiration and passes the result to the view model's
 * state, session store and events. It marks the state as loading, then fetches the remote count
 * and the first 20 comments one after the other inside runCatching. A failure in either fetch
 * reaches onFailure and applies LoadInitialPageFailedUiUpdate. On success the count is stored, the
 * roots are normalized, the anchor is pinned to the top and the new state is set. It may then show
 * a toast, caches the roots, emits a count event and can request input focus.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.mimenix.log.BLog

internal suspend fun TheaterCommentViewModel.loadInitialPageRoutine(context: TheaterCommentContext) {
    BLog.c(TheaterCommentViewModel.TAG, "[loadInitialPage] start, inspirationId=${context.inspirationId}, anchor=${describeAnchor(context)}")
    // Clears an earlier error and any leftover load-more flag, so the screen shows only the
    // initial-load state.
    setState { it.copy(isLoading = true, isLoadingMore = false, loadError = false) }
    runCatching {
        // Count first, then the first page of comments, one after the other.
        val remoteCount = service.fetchLikeCounts(listOf(context.inspirationId))[context.inspirationId] ?: 0L
        val page = service.fetchComments(
            context = context,
            cursor = null,
            limit = 20
        )
        remoteCount to page
    }.onSuccess { (remoteCount, page) ->
        val finalCount = TheaterCommentCountStore.setCount(context.inspirationId, remoteCount)
        val comments = page.comments.normalizeRoots()
        val pinnedComments = pinAnchorToTop(comments, context)
        // Focus and highlight use the deepest anchor id only when that comment exists in the
        // pinned list; otherwise the target is null.
        val anchorTargetId = context.anchor
            ?.deepestId
            ?.takeIf { anchorId -> pinnedComments.findCommentById(anchorId) != null }
        setState(LoadInitialPageUiUpdate(this, pinnedComments, context, page, finalCount, anchorTargetId))
        // Notify when the anchor's original comment is not visible.
        if (context.anchor != null && pinnedComments.findAnchorOriginalTarget(context) == null) {
            sendEvent(TheaterCommentEvent.ShowToast("原评论暂不可见"))
        }
        BLog.c(
            TheaterCommentViewModel.TAG,
            "[loadInitialPage] success, inspirationId=${context.inspirationId}, commentSize=${pinnedComments.size}, remoteCount=$remoteCount, listCount=${page.totalCount}, finalCount=$finalCount, hasMore=${page.nextCursor != null}, anchor=${describeAnchor(context)}, anchorTargetId=$anchorTargetId"
        )
        // Caching is skipped when sessionStore is null. rootKey(null) uses the same null cursor as
        // the first-page fetch.
        sessionStore?.appendRoots(
            context = context,
            comments = pinnedComments,
            serverCount = finalCount,
            nextCursor = page.nextCursor,
            hasMore = page.nextCursor != null,
            rootsCursor = rootKey(null)
        )
        sendEvent(TheaterCommentEvent.CommentCountChanged(context.inspirationId, finalCount))
        // Request keyboard focus when required.
        if (shouldRequestInputFocus(finalCount, context)) {
            requestInputFocus()
        }
    }.onFailure { throwable ->
        BLog.a(TheaterCommentViewModel.TAG, "[loadInitialPage] failed, inspirationId=${context.inspirationId}, anchor=${describeAnchor(context)}", throwable)
        // Any exception from either fetch ends here, including one from the count fetch, which
        // happens before the comments are requested.
        setState(LoadInitialPageFailedUiUpdate)
    }
}
