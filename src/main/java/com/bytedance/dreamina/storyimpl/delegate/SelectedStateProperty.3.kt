package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor holds SelectedState's full class path; moving that class requires updating it.
 */
object SelectedStateProperty : PropertyReference1Impl(
    StoryState::class.java,
    "selectedState",
    "getSelectedState()Lcom/bytedance/dreamina/storyimpl/SelectedState;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).selectedState
}
