package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

/**
 * Immutable record of one inspiration's loaded comments, paging state and save time. It compares
 * by value across all seven fields, so two snapshots that differ only in updatedAtMillis are
 * unequal.
 */
class TheaterCommentSnapshot(
    val inspirationId: String,
    val roots: List<TheaterCommentItem>,
    val commentCount: Long,
    val rootCursor: String?,
    val hasMoreRoot: Boolean,
    val loadedPageKeys: Set<String>,
    val updatedAtMillis: Long
) {

    override fun equals(other: Any?): Boolean = this === other || other is TheaterCommentSnapshot &&
        inspirationId == other.inspirationId &&
        roots == other.roots &&
        commentCount == other.commentCount &&
        rootCursor == other.rootCursor &&
        hasMoreRoot == other.hasMoreRoot &&
        loadedPageKeys == other.loadedPageKeys &&
        updatedAtMillis == other.updatedAtMillis

    /**
     * Folds the fields in declaration order, multiplying the running hash by 31 at each step. A
     * null cursor adds 0, and hasMoreRoot adds 1 or 0. Int overflow simply wraps.
     */
    override fun hashCode(): Int = inspirationId.hashCode().let {
        it * 31 + roots.hashCode()
    }.let {
        it * 31 + commentCount.hashCode()
    }.let {
        it * 31 + (rootCursor?.hashCode() ?: 0)
    }.let {
        it * 31 + (if (hasMoreRoot) 1 else 0)
    }.let {
        it * 31 + loadedPageKeys.hashCode()
    }.let {
        it * 31 + updatedAtMillis.hashCode()
    }

    override fun toString(): String =
        "TheaterCommentSnapshot(inspirationId=$inspirationId, roots=$roots, commentCount=$commentCount, rootCursor=$rootCursor, hasMoreRoot=$hasMoreRoot, loadedPageKeys=$loadedPageKeys, updatedAtMillis=$updatedAtMillis)"
}
