/*
 * Wraps StoryState.scrollVerticalTitleMode, an Int getter, as a property reference; get skips
 * reflection and reads it through a StoryState cast.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object ScrollVerticalTitleModeProperty : PropertyReference1Impl(
    StoryState::class.java,
    "scrollVerticalTitleMode",
    "getScrollVerticalTitleMode()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).scrollVerticalTitleMode
}
