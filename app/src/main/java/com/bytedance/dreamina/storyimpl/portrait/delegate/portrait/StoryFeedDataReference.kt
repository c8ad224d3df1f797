/*
 * Read-only reference to StoryFeedState.data, whose getter returns an InspirationItem; get casts
 * the receiver, so a receiver of another type throws ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

object StoryFeedDataReference : PropertyReference1Impl(
    StoryFeedState::class.java,
    "data",
    "getData()Lcom/bytedance/ralmedor/protocol/model/api/inspiration/kotlin/InspirationItem;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).data
}
