/*
 * Read-only reference to StoryFeedState.favoritedCount, a Long per its getter descriptor; get
 * casts the receiver, so a receiver of another type throws ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

object StoryFeedFavoritedCountReference : PropertyReference1Impl(
    StoryFeedState::class.java,
    "favoritedCount",
    "getFavoritedCount()J",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).favoritedCount
}
