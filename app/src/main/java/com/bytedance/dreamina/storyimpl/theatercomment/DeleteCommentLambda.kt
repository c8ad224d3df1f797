/*
 * Wraps a comment id in a DeleteComment intent and passes it to the supplied intent handler.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.internal.Lambda

internal class DeleteCommentLambda(
    private val onIntent: (TheaterCommentIntent) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(commentId: String) {
        onIntent(TheaterCommentIntent.DeleteComment(commentId))
    }
}
