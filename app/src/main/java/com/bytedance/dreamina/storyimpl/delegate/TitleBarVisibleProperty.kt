/*
 * Wraps the Boolean StoryState.titleBarVisible as a singleton property reference; get casts its
 * receiver to StoryState and returns the boxed value.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object TitleBarVisibleProperty : PropertyReference1Impl(
    StoryState::class.java,
    "titleBarVisible",
    "getTitleBarVisible()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).titleBarVisible
}
