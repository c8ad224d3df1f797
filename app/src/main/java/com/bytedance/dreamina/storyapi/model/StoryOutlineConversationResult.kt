/*
 * Closed set of outcomes for a story outline conversation: the two singleton successes, or a
 * Failure carrying an error code and message.
 */
package com.bytedance.dreamina.storyapi.model

sealed class StoryOutlineConversationResult {
    object ConversationOpened : StoryOutlineConversationResult()

    object UserActionHandled : StoryOutlineConversationResult()

    data class Failure(
        val errorCode: String,
        val errorMessage: String,
    ) : StoryOutlineConversationResult()

    companion object
}
