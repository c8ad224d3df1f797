/*
 * Reports which inspiration was being watched and which one was clicked, using each story's
 * inspiration id.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal suspend fun reportClickOptionEvent(fromStory: StoryFeed, toStory: StoryFeed) {
    InspirationDataFetchService.reportClickOptionEvent(
        watchInspirationID = fromStory.inspirationId,
        clickInspirationID = toStory.inspirationId
    )
}
