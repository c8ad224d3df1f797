/*
 * Wraps a ChildPagerDelegate as a one-argument function that passes a group id to
 * showPlaybackFinishedToastIfNeeded and returns its Boolean result.
 */
package com.bytedance.dreamina.storyimpl.delegate

import kotlin.jvm.internal.FunctionReferenceImpl

class PlaybackFinishedToastFunction(
    receiver: Any
) : FunctionReferenceImpl(
    1, receiver, ChildPagerDelegate::class.java,
    "showPlaybackFinishedToastIfNeeded",
    "showPlaybackFinishedToastIfNeeded(Ljava/lang/String;)Z", 0
), (String) -> Boolean {
    override fun invoke(groupId: String): Boolean {
        return (receiver as ChildPagerDelegate).showPlaybackFinishedToastIfNeeded(groupId)
    }
}
