/*
 * Exposes StoryState.commentPanelVisible as a reusable property-reference singleton; get casts the
 * receiver to StoryState, so other receivers throw.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object CommentPanelVisibleProperty : PropertyReference1Impl(
    StoryState::class.java,
    "commentPanelVisible",
    "getCommentPanelVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).commentPanelVisible
}
