/*
 * Read-only reference to StoryState.commentPanelVisible, a Boolean, unlike the others here, which
 * read StoryFeedState; get casts the receiver, so a receiver of another type throws
 * ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object StoryStateCommentPanelVisibleReference : PropertyReference1Impl(
    StoryState::class.java,
    "commentPanelVisible",
    "getCommentPanelVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).commentPanelVisible
}
