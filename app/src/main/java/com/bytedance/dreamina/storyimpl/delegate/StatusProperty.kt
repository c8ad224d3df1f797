/*
 * Supplies a property reference to StoryState.status, letting code that takes a KProperty1 read a
 * state's current status.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object StatusProperty : PropertyReference1Impl(
    StoryState::class.java, "status",
    "getStatus()Lcom/bytedance/dreamina/storyimpl/StoryStatus;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).status
}
