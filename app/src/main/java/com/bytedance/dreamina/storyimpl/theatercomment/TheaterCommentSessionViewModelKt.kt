/*
 * Builds the page keys for root and reply pages, checks whether a cached snapshot already holds
 * the anchored comment, and writes a new snapshot through a session store.
 */
@file:JvmName("TheaterCommentSessionViewModelKt")

package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

/**
 * rootKey(null) gives "root_initial" and rootKey("42") gives "root_42".
 */
internal fun rootKey(rootId: String?): String = "root_${rootId ?: "initial"}"

/**
 * replyKey("7", null) gives "reply_7_initial".
 */
internal fun replyKey(rootId: String, replyId: String?): String = "reply_${rootId}_${replyId ?: "initial"}"

// The snapshot is only usable when it already contains the anchored comment, if any.
internal fun TheaterCommentSnapshot.matchesAnchor(
    context: TheaterCommentContext
): Boolean {
    // With no anchor, or a null deepestId, the list is empty and all() returns true, so the
    // snapshot counts as matching.
    val anchorIds = context.anchor?.let { anchor ->
        listOfNotNull(anchor.deepestId)
    }.orEmpty()

    return anchorIds.all { id -> findCommentById(roots, id) != null }
}

internal fun TheaterCommentSessionStore.appendRoots(
    context: TheaterCommentContext,
    roots: List<TheaterCommentItem>,
    commentCount: Long,
    rootCursor: String?,
    hasMoreRoot: Boolean,
    pageKey: String? = null
) {
    // The previous snapshot is read only for its page keys: roots, count and cursor are replaced,
    // while a new non-null pageKey joins the old keys and duplicates or a null key add nothing. A
    // negative commentCount is stored as 0.
    val previous = loadSnapshot(context.inspirationId)
    saveSnapshot(
        TheaterCommentSnapshot(
            inspirationId = context.inspirationId,
            roots = roots.normalizeRoots(),
            commentCount = commentCount.coerceAtLeast(0L),
            rootCursor = rootCursor,
            hasMoreRoot = hasMoreRoot,
            loadedPageKeys = (previous?.loadedPageKeys.orEmpty() + pageKey).filterNotNull().toSet(),
            updatedAtMillis = System.currentTimeMillis()
        )
    )
}
