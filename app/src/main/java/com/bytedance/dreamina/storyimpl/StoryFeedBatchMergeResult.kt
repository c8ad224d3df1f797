/*
 * Holds a merge outcome: existing feeds with replacements applied, unmatched batch feeds, and the
 * replaced positions.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class StoryFeedBatchMergeResult(
    val updatedExistingFeeds: List<StoryFeed>,
    val newFeeds: List<StoryFeed>,
    val replacements: List<StoryFeedReplacement>
)
