/*
 * Holds a horizontal theater feed page: its feeds, a nullable fork owner inspiration id, candidate
 * feeds for forking, and page state.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryDramaHorizontalPageState
import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class TheaterHorizontalFeedResult(
    private val requestId: String,
    val feeds: List<StoryFeed>,
    val forkOwnerInspirationId: String?,
    val forkCandidateFeeds: List<StoryFeed>,
    val pageState: StoryDramaHorizontalPageState,
)
