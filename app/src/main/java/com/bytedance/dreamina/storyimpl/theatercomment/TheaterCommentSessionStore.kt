package com.bytedance.dreamina.storyimpl.theatercomment

/**
 * Comment state per inspirationId. loadSnapshot always returns a snapshot, never null.
 */
interface TheaterCommentSessionStore {
    fun loadSnapshot(inspirationId: String): TheaterCommentSnapshot

    fun saveSnapshot(snapshot: TheaterCommentSnapshot)
}
