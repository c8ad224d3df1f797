/*
 * Singleton property reference that reads the Int currentPosition of a StoryHorizontalState; get
 * returns it boxed, because its signature returns Any.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegateCurrentPositionProperty : PropertyReference1Impl(
    StoryHorizontalState::class.java,
    "currentPosition",
    "getCurrentPosition()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryHorizontalState).currentPosition
}
