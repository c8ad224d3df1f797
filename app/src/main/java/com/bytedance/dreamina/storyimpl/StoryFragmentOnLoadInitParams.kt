/*
 * Property reference to StoryState.initParams, so callers can read that field from a state passed
 * in as Any.
 */
package com.bytedance.dreamina.storyimpl

import kotlin.jvm.internal.PropertyReference1Impl

object StoryFragmentOnLoadInitParams : PropertyReference1Impl(
    StoryState::class.java,
    "initParams",
    "getInitParams()Lcom/bytedance/dreamina/storyapi/model/StoryInitParams;",
    0
) {
    override fun get(obj: Any?): Any? {
        // The cast throws for any object that is not a StoryState.
        return (obj as StoryState).initParams
    }
}
