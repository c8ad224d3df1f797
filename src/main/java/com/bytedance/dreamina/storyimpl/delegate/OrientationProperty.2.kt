package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Same name and descriptor as OrientationProperty2; both read StoryState.orientation.
 */
object OrientationProperty : PropertyReference1Impl(
    StoryState::class.java,
    "orientation",
    "getOrientation()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).orientation
}
