/*
 * Close callback for the role detail panel: it sends an intent that sets the panel state to false.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.StoryIntent

internal class RoleDetailPanelClose(
    private val delegate: PortraitBottomInfoDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.storyViewModel.sendIntent(StoryIntent.UpdateRoleDetailPanelState(false))
    }
}
