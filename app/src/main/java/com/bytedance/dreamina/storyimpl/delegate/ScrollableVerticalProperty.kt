/*
 * Property-reference singleton for the Boolean StoryState.scrollableVertical; a null or
 * non-StoryState receiver makes the cast in get throw.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object ScrollableVerticalProperty : PropertyReference1Impl(
    StoryState::class.java,
    "scrollableVertical",
    "getScrollableVertical()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).scrollableVertical
}
