package com.bytedance.dreamina.storyimpl.shortdrama.remake.model

/** One opening of the remake panel for one item; results of other sessions are ignored. */
data class RemakeSessionIdentity(
    val sessionId: String,
    val itemId: String,
)
