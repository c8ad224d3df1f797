/*
 * Wraps StoryState.status, typed StoryStatus by the passed signature, as a singleton property
 * reference whose get reads the cast receiver.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object StatusProperty2 : PropertyReference1Impl(
    StoryState::class.java,
    "status",
    "getStatus()Lcom/bytedance/dreamina/storyimpl/StoryStatus;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).status
}
