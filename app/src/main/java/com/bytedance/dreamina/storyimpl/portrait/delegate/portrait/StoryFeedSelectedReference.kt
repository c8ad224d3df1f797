/*
 * Read-only reference to StoryFeedState.isSelected, whose getter keeps the is prefix; get casts
 * the receiver, so a receiver of another type throws ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

object StoryFeedSelectedReference : PropertyReference1Impl(
    StoryFeedState::class.java,
    "isSelected",
    "isSelected()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).isSelected
}
