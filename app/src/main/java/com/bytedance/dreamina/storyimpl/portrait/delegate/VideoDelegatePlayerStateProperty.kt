/*
 * Singleton property reference that reads playerState, a PlayerState, from a StoryFeedPlayerState;
 * get throws on a receiver of any other type.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegatePlayerStateProperty : PropertyReference1Impl(
    StoryFeedPlayerState::class.java,
    "playerState",
    "getPlayerState()Lcom/bytedance/dreamina/storyimpl/portrait/PlayerState;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedPlayerState).playerState
}
