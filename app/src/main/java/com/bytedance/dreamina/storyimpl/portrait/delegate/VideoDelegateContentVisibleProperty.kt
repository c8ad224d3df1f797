/*
 * Singleton property reference that reads contentVisible from a StoryFeedState, described by a JVM
 * getter that returns a boolean.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegateContentVisibleProperty : PropertyReference1Impl(
    StoryFeedState::class.java,
    "contentVisible",
    "getContentVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedState).contentVisible
}
