/*
 * Supplies a reflective property reference that reads commentPanelAnimationPolicy from a
 * StoryState, for use where a KProperty1 selector over that state is expected.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object CommentPanelAnimationPolicyProperty : PropertyReference1Impl(
    StoryState::class.java,
    "commentPanelAnimationPolicy",
    "getCommentPanelAnimationPolicy()Lcom/bytedance/dreamina/storyimpl/CommentPanelAnimationPolicy;",
    0,
) {
    /**
     * Casts the untyped receiver to StoryState, so any other receiver type throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        val it: StoryState = receiver as StoryState
        return it.commentPanelAnimationPolicy
    }
}
