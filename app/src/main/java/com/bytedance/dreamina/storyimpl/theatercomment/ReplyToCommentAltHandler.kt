/*
 * Sends the same ReplyToComment intent as ReplyToCommentHandler, wrapping each session id passed
 * to the (String) -> Unit call.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.functions.Function1

internal class ReplyToCommentAltHandler(
    private val onIntent: (TheaterCommentIntent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(sessionId: String) {
        onIntent(TheaterCommentIntent.ReplyToComment(sessionId))
    }
}
