/*
 * Property-reference singleton for StoryState.orientation, an Int getter; get returns it boxed as
 * Any from a receiver cast to StoryState.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object OrientationProperty2 : PropertyReference1Impl(
    StoryState::class.java,
    "orientation",
    "getOrientation()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).orientation
}
