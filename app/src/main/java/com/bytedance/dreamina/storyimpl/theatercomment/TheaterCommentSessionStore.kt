package com.bytedance.dreamina.storyimpl.theatercomment

/**
 * Comment state per inspirationId. loadSnapshot answers null when no snapshot is kept for the id.
 */
interface TheaterCommentSessionStore {
    fun loadSnapshot(inspirationId: String): TheaterCommentSnapshot?

    fun saveSnapshot(snapshot: TheaterCommentSnapshot)
}
