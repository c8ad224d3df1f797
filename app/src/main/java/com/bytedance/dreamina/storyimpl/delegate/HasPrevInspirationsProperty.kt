package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.hasPrevInspirations
import kotlin.jvm.internal.PropertyReference1Impl

// Owner is the file facade of StoryState.kt, where hasMoreFront is a top-level extension property.
object HasPrevInspirationsProperty : PropertyReference1Impl(
    Class.forName("com.bytedance.dreamina.storyimpl.StoryStateKt"),
    "hasMoreFront",
    "getHasMoreFront(Lcom/bytedance/dreamina/storyimpl/StoryState;)Z",
    1
) {
    /**
     * Flag 1 marks a top-level property, yet get still needs the StoryState receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as StoryState).hasPrevInspirations()
}
