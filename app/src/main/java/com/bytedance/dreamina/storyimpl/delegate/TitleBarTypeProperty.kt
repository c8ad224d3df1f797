/*
 * Property-reference singleton for StoryState.titleBarType, an Int getter; get returns the boxed
 * value of the receiver cast to StoryState.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object TitleBarTypeProperty : PropertyReference1Impl(
    StoryState::class.java,
    "titleBarType",
    "getTitleBarType()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).titleBarType
}
