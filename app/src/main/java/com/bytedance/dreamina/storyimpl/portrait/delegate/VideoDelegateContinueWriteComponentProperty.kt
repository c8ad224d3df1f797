/*
 * Singleton property reference to StoryHorizontalState.continueWriteComponent, letting code pass
 * that getter around as a value.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoDelegateContinueWriteComponentProperty : PropertyReference1Impl(
    StoryHorizontalState::class.java,
    "continueWriteComponent",
    "getContinueWriteComponent()Lcom/bytedance/dreamina/storyimpl/horizontal/model/StoryContinueWriteComponent;",
    0
) {
    /**
     * The cast fails for any receiver that is not a StoryHorizontalState, including null.
     */
    override fun get(receiver: Any?): Any? = (receiver as StoryHorizontalState).continueWriteComponent
}
