/*
 * Property reference to StoryState.status, so callers can read the status from a state passed in
 * as Any.
 */
package com.bytedance.dreamina.storyimpl

import kotlin.jvm.internal.PropertyReference1Impl

object StoryFragmentOnLoadStatus : PropertyReference1Impl(
    StoryState::class.java,
    "status",
    "getStatus()Lcom/bytedance/dreamina/storyimpl/StoryStatus;",
    0
) {
    override fun get(obj: Any?): Any? {
        // The cast throws for any object that is not a StoryState.
        return (obj as StoryState).status
    }
}
