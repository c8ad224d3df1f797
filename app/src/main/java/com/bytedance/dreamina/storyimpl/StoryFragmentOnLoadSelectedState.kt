/*
 * Property reference to StoryState.selectedState, used to read that field from a state object
 * passed in as Any.
 */
package com.bytedance.dreamina.storyimpl

import kotlin.jvm.internal.PropertyReference1Impl

object StoryFragmentOnLoadSelectedState : PropertyReference1Impl(
    StoryState::class.java,
    "selectedState",
    "getSelectedState()Lcom/bytedance/dreamina/storyimpl/SelectedState;",
    0
) {
    override fun get(obj: Any?): Any? {
        // The cast throws for any object that is not a StoryState.
        return (obj as StoryState).selectedState
    }
}
