/*
 * Pairs a feed with the index in the existing list that it replaced.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class StoryFeedReplacement(
    val position: Int,
    val feed: StoryFeed
)
