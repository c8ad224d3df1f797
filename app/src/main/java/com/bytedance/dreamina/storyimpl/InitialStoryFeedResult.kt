/*
 * Initial story feeds together with an optional selected id.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class InitialStoryFeedResult(
    val feeds: List<StoryFeed>,
    val selectedId: String?,
)
