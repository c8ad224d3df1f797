/*
 * Wraps a comment id in a ToggleLike intent and passes it to the supplied intent handler.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.internal.Lambda

internal class ToggleLikeLambda(
    private val onIntent: (TheaterCommentIntent) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(commentId: String) {
        onIntent(TheaterCommentIntent.ToggleLike(commentId))
    }
}
