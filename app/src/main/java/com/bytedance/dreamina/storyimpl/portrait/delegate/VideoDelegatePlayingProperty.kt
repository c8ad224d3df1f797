/*
 * Property reference to the boolean playing flag of StoryFeedPlayerState; get casts the receiver
 * and returns the flag boxed.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegatePlayingProperty : PropertyReference1Impl(
    StoryFeedPlayerState::class.java,
    "playing",
    "getPlaying()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryFeedPlayerState).playing
}
