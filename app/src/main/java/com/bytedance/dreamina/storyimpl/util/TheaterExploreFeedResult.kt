/*
 * Holds a page of story feeds with its paging info; the private requestId still counts in equals.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class TheaterExploreFeedResult(
    private val requestId: String,
    val feeds: List<StoryFeed>,
    val pageInfo: InspirationsPageInfo,
)
