/*
 * Wraps StoryState.initParams in a property reference; the name and getter signature passed up let
 * reflection report it as returning StoryInitParams.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object InitParamsProperty : PropertyReference1Impl(
    StoryState::class.java,
    "initParams",
    "getInitParams()Lcom/bytedance/dreamina/storyapi/model/StoryInitParams;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).initParams
}
