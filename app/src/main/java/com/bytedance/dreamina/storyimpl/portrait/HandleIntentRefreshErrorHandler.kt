/*
 * Error callback that logs a failed follow-state refresh after a viewer change as a warning under
 * the view model's tag.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.mimenix.log.BLog

object HandleIntentRefreshErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        BLog.warnf(StoryFeedViewModel.TAG, "[refreshProfileFollowState] failed after viewer change", e)
    }
}
