/*
 * Reads pageSelected from a StoryFeedPlayerState through a singleton property reference, letting
 * callers select whether this feed page is selected.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import kotlin.jvm.internal.PropertyReference1Impl

object PageSelectedProperty : PropertyReference1Impl(
    StoryFeedPlayerState::class.java,
    "pageSelected",
    "getPageSelected()Z",
    0,
) {
    /**
     * Receivers that are not StoryFeedPlayerState fail the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        val it: StoryFeedPlayerState = receiver as StoryFeedPlayerState
        return it.pageSelected
    }
}
