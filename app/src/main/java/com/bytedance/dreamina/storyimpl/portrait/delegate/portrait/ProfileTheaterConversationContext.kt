/*
 * Pairs a thread id with a run id that may be absent.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

internal data class ProfileTheaterConversationContext(
    val threadId: String,
    val runId: String?,
)
