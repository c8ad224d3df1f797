/*
 * Theater search load output: feeds, search id and cursor for the next call, non-null hasMore,
 * outline ids.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal data class TheaterSearchLoadResult(
    val feeds: List<StoryFeed>,
    val searchId: String?,
    val cursor: String?,
    val hasMore: Boolean,
    val storyOutlineIds: Map<String, String>,
)
