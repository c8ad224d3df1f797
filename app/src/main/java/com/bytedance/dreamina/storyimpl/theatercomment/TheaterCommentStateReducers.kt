/*
 * Pure reducers over a comment tree in which each root carries one level of replies, along with a
 * visibleReplyCount and a server-side replyCount. normalizeRoots drops duplicate ids and clamps
 * visibleReplyCount, and both mergeRoots and buildCommentRows run it first. The edit functions
 * rebuild lists with map, filter and copy and return new lists rather than changing their inputs.
 * Lookups and edits check only roots and their direct replies. buildCommentRows turns the tree
 * into flat Root, Reply and ExpandReplies rows for display.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

/**
 * HashSet.add returns false for an id it already holds, so the first row with a given stableId
 * wins and later ones are silently dropped.
 */
private fun addUniqueRow(
    seenIds: HashSet<String>,
    rows: MutableList<TheaterCommentRow>,
    row: TheaterCommentRow
) {
    if (seenIds.add(row.stableId)) {
        rows += row
    }
}

// Moves the first element matching the predicate to the front of the list.
private fun <T> List<T>.flattenFirstMatch(predicate: (T) -> Boolean): List<T> {
    // A targetIndex of -1 (no match) or 0 (already first) returns the same list unchanged. For
    // example, [a, b, c] with c matching becomes [c, a, b].
    val targetIndex = indexOfFirst(predicate)
    if (targetIndex <= 0) return this
    val targetItem = listOf(this[targetIndex])
    return targetItem + filterIndexed { index, _ -> index != targetIndex }
}

/**
 * Keeps the first item for each commentId and preserves the original order.
 */
private fun List<TheaterCommentItem>.distinctById(): List<TheaterCommentItem> {
    val seenIds = HashSet<String>()
    return filter { item -> seenIds.add(item.commentId) }
}

/**
 * Later roots with a repeated id are dropped. Replies are deduplicated only within their own root.
 * visibleReplyCount is clamped to 0..replies.size, so 5 visible with 3 unique replies becomes 3.
 */
fun normalizeRoots(roots: List<TheaterCommentItem>): List<TheaterCommentItem> {
    val seenIds = HashSet<String>()
    return roots.mapNotNull { root ->
        if (!seenIds.add(root.commentId)) return@mapNotNull null
        val replies = root.replies.distinctById()
        root.copy(
            replies = replies,
            visibleReplyCount = root.visibleReplyCount.coerceIn(0, replies.size)
        )
    }
}

fun resolveAnchorId(
    roots: List<TheaterCommentItem>,
    commentContext: TheaterCommentContext?
): String? {
    val anchor = commentContext?.anchor ?: return null
    // Returns the deepest anchor id only when it is absent from the roots and their direct
    // replies. It returns null when there is no anchor, no reply id, or the comment is already
    // present.
    return (anchor.replyReplyId ?: anchor.replyId)?.takeUnless { findCommentById(roots, it) != null }
}

fun findCommentById(
    roots: List<TheaterCommentItem>,
    commentId: String
): TheaterCommentItem? {
    // Roots are searched in order, and each root's replies are checked before moving on to the
    // next root. Only the first match is returned.
    for (root in roots) {
        if (root.commentId == commentId) return root
        root.replies.firstOrNull { it.commentId == commentId }?.let { return it }
    }
    return null
}

fun mergeUniqueComments(
    current: List<TheaterCommentItem>,
    incoming: List<TheaterCommentItem>
): List<TheaterCommentItem> {
    // current is kept as is, even if it holds duplicates of its own. An incoming item is appended
    // only if its id is new to current and to the incoming items before it.
    val seenIds = current.mapTo(HashSet()) { it.commentId }
    return current + incoming.filter { item -> seenIds.add(item.commentId) }
}

fun removeComment(
    roots: List<TheaterCommentItem>,
    commentId: String
): TheaterCommentRemoveResult {
    // Change of the total comment count, zero or negative.
    var removedCount = 0L
    val newRoots = roots.mapNotNull { root ->
        when {
            root.commentId == commentId -> {
                // Removing a root subtracts the root and its visible, loaded replies. For example,
                // visibleReplyCount 4 with 2 loaded replies gives a delta of -3, and replyCount is
                // not used.
                removedCount -= 1L + root.visibleReplyCount.coerceAtMost(root.replies.size).toLong()
                null
            }

            else -> {
                val newReplies = root.replies.filter { reply ->
                    val shouldRemove = reply.commentId == commentId
                    // Each reply that matches adds -1 to the delta, while replyCount and
                    // visibleReplyCount below drop by only one per root.
                    if (shouldRemove) removedCount -= 1L
                    !shouldRemove
                }
                val replyRemoved = newReplies.size != root.replies.size
                // visibleReplyCount is lowered by one and then capped to the new reply list size,
                // so 3 visible of 3 replies becomes 2 after one removal.
                root.copy(
                    replyCount = if (replyRemoved) {
                        (root.replyCount - 1).coerceAtLeast(0)
                    } else {
                        root.replyCount
                    },
                    replies = newReplies,
                    visibleReplyCount = if (replyRemoved) {
                        (root.visibleReplyCount - 1).coerceAtLeast(0)
                    } else {
                        root.visibleReplyCount
                    }.coerceAtMost(newReplies.size)
                )
            }
        }
    }
    return TheaterCommentRemoveResult(
        roots = newRoots,
        countDelta = removedCount
    )
}

fun pinAnchorToTop(
    roots: List<TheaterCommentItem>,
    commentContext: TheaterCommentContext?
): List<TheaterCommentItem> {
    val anchor = commentContext?.anchor ?: return roots
    // A deepestId equal to the root id is discarded, so an anchor on a root only moves that root.
    val deepestId = anchor.deepestId
        ?.takeIf { it != anchor.rootCommentId }
    val parentedRoots = if (deepestId != null) {
        // A root holding the anchored reply gets that reply moved to the front and at least one
        // visible reply, so buildCommentRows, which takes the first visibleReplyCount replies,
        // shows it.
        roots.map { root ->
            val hasDeepestAnchor = root.replies.any { it.commentId == deepestId }
            root.copy(
                replies = root.replies.flattenFirstMatch { it.commentId == deepestId },
                visibleReplyCount = if (hasDeepestAnchor) {
                    root.visibleReplyCount.coerceAtLeast(1)
                } else {
                    root.visibleReplyCount
                }
            )
        }
    } else {
        roots
    }
    // If the anchor has no rootCommentId, the root is taken as the one whose replies contain
    // deepestId.
    val rootId = anchor.rootCommentId
        ?: deepestId?.let { id -> parentedRoots.firstOrNull { root -> root.replies.any { it.commentId == id } }?.commentId }
    return if (rootId != null) {
        parentedRoots.flattenFirstMatch { it.commentId == rootId }
    } else {
        parentedRoots
    }
}

fun mergeRoots(
    current: List<TheaterCommentItem>,
    incoming: List<TheaterCommentItem>
): List<TheaterCommentItem> {
    val normalizedCurrent = normalizeRoots(current)
    val seenIds = normalizedCurrent.mapTo(HashSet()) { it.commentId }
    val normalizedIncoming = normalizeRoots(incoming)
    // An incoming root whose id is already in current is discarded, not merged, so the current
    // version and its replies are kept.
    return normalizedCurrent + normalizedIncoming.filter { item -> seenIds.add(item.commentId) }
}

fun replaceComment(
    roots: List<TheaterCommentItem>,
    commentId: String,
    transform: (TheaterCommentItem) -> TheaterCommentItem
): List<TheaterCommentItem> = roots.map { root ->
    if (root.commentId == commentId) {
        transform(root)
    } else {
        root.copy(
            replies = root.replies.map { reply ->
                if (reply.commentId == commentId) {
                    transform(reply)
                } else {
                    reply
                }
            }
        )
    }
}

fun buildCommentRows(
    roots: List<TheaterCommentItem>,
    commentContext: TheaterCommentContext?,
    batchSize: Int,
    measureSpec: TheaterCommentContentMeasureSpec,
    contentLayoutProvider: (TheaterCommentItem, TheaterCommentContentMeasureSpec) -> TheaterCommentContentLayout
): List<TheaterCommentRow> {
    val currentUserId = commentContext?.currentUser?.uid
    val authorUid = commentContext?.authorUid
    val rows = mutableListOf<TheaterCommentRow>()
    val seenStableIds = HashSet<String>()
    normalizeRoots(roots).forEach { root ->
        val canDeleteRoot = currentUserId != null && (root.user.uid == currentUserId || currentUserId == authorUid)
        val visibleReplies = root.replies.take(
            root.visibleReplyCount.coerceAtMost(root.replies.size)
        )
        // The hidden count comes from replyCount, not from loaded replies. For example, replyCount
        // 10 with 3 visible leaves 7.
        val remainingReplies = (root.replyCount - root.visibleReplyCount).coerceAtLeast(0)
        addUniqueRow(
            seenIds = seenStableIds,
            rows = rows,
            row = TheaterCommentRow.Root(
            item = root,
            canDelete = canDeleteRoot,
            hiddenReplyCount = remainingReplies,
            contentLayout = contentLayoutProvider(root, measureSpec)
            )
        )
        visibleReplies.forEach { reply ->
            val canDeleteReply = currentUserId != null && (reply.user.uid == currentUserId || currentUserId == authorUid)
            addUniqueRow(
                seenIds = seenStableIds,
                rows = rows,
                row = TheaterCommentRow.Reply(
                item = reply,
                canDelete = canDeleteReply,
                contentLayout = contentLayoutProvider(reply, measureSpec)
                )
            )
        }
        // The expand row appears while replies are loading even when nothing remains. Its
        // hiddenCount is capped at batchSize, so 7 remaining with a batch of 5 shows 5.
        if (remainingReplies > 0 || root.isRepliesLoading) {
            val nextBatchSize = remainingReplies.coerceAtMost(batchSize)
            addUniqueRow(
                seenIds = seenStableIds,
                rows = rows,
                row = TheaterCommentRow.ExpandReplies(
                rootId = root.commentId,
                hiddenCount = nextBatchSize,
                isLoading = root.isRepliesLoading
                )
            )
        }
    }
    return rows
}

/**
 * The extension and the top-level normalizeRoots share a JVM signature, so one of them needs a
 * distinct JVM name to compile.
 */
@JvmName("normalizeRootsOf")
fun List<TheaterCommentItem>.normalizeRoots(): List<TheaterCommentItem> = normalizeRoots(this)

fun List<TheaterCommentItem>.findComment(commentId: String): TheaterCommentItem? = findCommentById(this, commentId)

@JvmName("replaceCommentIn")
fun List<TheaterCommentItem>.replaceComment(
    commentId: String,
    transform: (TheaterCommentItem) -> TheaterCommentItem
): List<TheaterCommentItem> = replaceComment(this, commentId, transform)
