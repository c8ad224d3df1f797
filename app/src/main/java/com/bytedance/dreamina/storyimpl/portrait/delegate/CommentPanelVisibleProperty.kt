/*
 * Exposes StoryState.commentPanelVisible as a singleton property reference, so callers can select
 * that flag from a state by reference.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object CommentPanelVisibleProperty : PropertyReference1Impl(
    StoryState::class.java,
    "commentPanelVisible",
    "getCommentPanelVisible()Z",
    0,
) {
    /**
     * A receiver that is not a StoryState throws ClassCastException, and the Boolean comes back
     * boxed as Any.
     */
    override fun get(receiver: Any?): Any? {
        val it: StoryState = receiver as StoryState
        return it.commentPanelVisible
    }
}
