/*
 * Applies a like or unlike. It derives the new count from the current state and stores it through
 * LikeStateReducer, then notifies the event stream, StoryLynxEventHelper and
 * ChallengeItemBizHelper in that order.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.util.StoryLynxEventHelper
import com.bytedance.dreamina.utils.ChallengeItemBizHelper
import kotlin.ranges.coerceAtLeast

internal suspend fun StoryFeedViewModel.runLikeStateUpdate(liked: Boolean, itemId: String) {
    val currentCount: Long = currentState().favoritedCount;
    val nextCount: Long;
    if (liked) {
        nextCount = currentCount + 1L;
     } else {
        // An unlike floors the count at zero: 0 stays 0, while 5 becomes 4.
        nextCount = (currentCount - 1L).coerceAtLeast(0L);
     }
    setState(LikeStateReducer(liked, nextCount));
    sendEvent(StoryFeedEvent.LikeEvent(liked, true, true, itemId));
    StoryLynxEventHelper.sendLikeEvent(itemId, liked, nextCount);
    ChallengeItemBizHelper.updateLikeState(itemId, liked);
 }
