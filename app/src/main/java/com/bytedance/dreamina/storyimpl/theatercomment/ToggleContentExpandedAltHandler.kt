/*
 * Sends the same ToggleContentExpanded intent as ToggleContentExpandedHandler, wrapping each
 * session id passed to the (String) -> Unit call.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.functions.Function1

internal class ToggleContentExpandedAltHandler(
    private val onIntent: (TheaterCommentIntent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(sessionId: String) {
        onIntent(TheaterCommentIntent.ToggleContentExpanded(sessionId))
    }
}
