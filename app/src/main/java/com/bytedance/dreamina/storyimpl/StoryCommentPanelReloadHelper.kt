/*
 * Hides the story comment panel before a reload. It logs the reason, always sends a hide event,
 * and resets the panel state through handleIntent only when the panel is visible or its animation
 * policy is not DEFAULT.
 */
package com.bytedance.dreamina.storyimpl

import com.mimenix.log.BLog

fun StoryViewModel.dismissCommentPanelForReload(reason: String) {
    BLog.i(
        "StoryCommentPanelReloadHelper",
        "[dismissCommentPanelForReload] reason=$reason, visible=${currentState().commentPanelVisible}",
    )
    sendStoryEvent(StoryEvent.ChangeCommentVisibilityEvent(false))
    if (currentState().commentPanelVisible ||
        currentState().commentPanelAnimationPolicy != CommentPanelAnimationPolicy.DEFAULT
    ) {
        handleIntent(StoryIntent.UpdateCommentPanelState(false))
    }
}
