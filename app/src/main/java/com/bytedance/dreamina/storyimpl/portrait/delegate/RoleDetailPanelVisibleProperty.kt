/*
 * Exposes StoryState.roleDetailPanelVisible as a singleton property reference, so code can select
 * the role detail panel's visibility flag by reference.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object RoleDetailPanelVisibleProperty : PropertyReference1Impl(
    StoryState::class.java,
    "roleDetailPanelVisible",
    "getRoleDetailPanelVisible()Z",
    0,
) {
    /**
     * A receiver of any other type fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        val it: StoryState = receiver as StoryState
        return it.roleDetailPanelVisible
    }
}
