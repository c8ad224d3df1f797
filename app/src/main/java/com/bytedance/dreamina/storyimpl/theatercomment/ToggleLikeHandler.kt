/*
 * Adapts the intent callback to a (String) -> Unit handler: each call sends the session id as a
 * ToggleLike intent.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.functions.Function1

internal class ToggleLikeHandler(
    private val onIntent: (TheaterCommentIntent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(sessionId: String) {
        onIntent(TheaterCommentIntent.ToggleLike(sessionId))
    }
}
