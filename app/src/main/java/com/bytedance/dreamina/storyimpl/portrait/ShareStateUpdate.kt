/*
 * Reports a share result: the view model's item is marked as shared only on success, and a
 * ShareEvent is sent either way.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.bean.proxy.ChallengeItemHelper

internal suspend fun StoryFeedViewModel.runShareStateUpdate(success: Boolean, channel: String) {
    if (success) {
       ChallengeItemHelper.shareInspirationItem(itemId);
    }

    sendEvent(StoryFeedEvent.ShareEvent(channel, success));
 }
