/*
 * Theater search load inputs: page params, search id and cursor to resume from, count, story
 * outline ids already held, default feed.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.TheaterSearchPageParams

internal data class TheaterSearchLoadInput(
    val params: TheaterSearchPageParams,
    val searchId: String?,
    val cursor: String?,
    val count: Int,
    val existingStoryOutlineIds: Set<String>,
    val defaultFeed: DefaultFeedParams?,
)
