/*
 * Carries one profile page's feeds, next cursor and whether paging continues.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class StoryProfilePageLoadResult(
    val feeds: List<StoryFeed>,
    val nextCursor: String?,
    val hasMore: Boolean,
)
