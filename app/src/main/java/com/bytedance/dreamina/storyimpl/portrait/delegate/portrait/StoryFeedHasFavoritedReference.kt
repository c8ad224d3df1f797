/*
 * Read-only reference to StoryFeedState.hasFavorited, a Boolean per its descriptor; get casts the
 * receiver, so a receiver of another type throws ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

object StoryFeedHasFavoritedReference : PropertyReference1Impl(
    StoryFeedState::class.java,
    "hasFavorited",
    "getHasFavorited()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).hasFavorited
}
