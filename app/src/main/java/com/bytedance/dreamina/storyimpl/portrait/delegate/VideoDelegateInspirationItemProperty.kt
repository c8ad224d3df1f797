/*
 * Singleton property reference to the data property of StoryFeedState, which the descriptor types
 * as an InspirationItem; get casts the receiver and returns that item.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegateInspirationItemProperty : PropertyReference1Impl(
    StoryFeedState::class.java,
    "data",
    "getData()Lcom/bytedance/ralmedor/protocol/model/api/inspiration/kotlin/InspirationItem;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).data
}
