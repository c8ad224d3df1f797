/*
 * Splits a batch of feeds into replacements for existing feeds that share a non-empty
 * inspirationId and new feeds. The existing list keeps its order and length.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

object StoryFeedBatchMerger {
    // Batch feeds whose non-empty id matches an existing feed replace it in place; the rest are new.
    fun merge(
        existingFeeds: List<StoryFeed>,
        batchFeeds: List<StoryFeed>
    ): StoryFeedBatchMergeResult {
        // If existing ids repeat, toMap keeps the last index, so only that position can be
        // replaced.
        val indexByInspirationId = existingFeeds
            .mapIndexedNotNull { index, feed ->
                feed.inspirationId.takeIf { it.isNotEmpty() }?.let { it to index }
            }
            .toMap()

        // A later batch feed with the same id overwrites an earlier one, but the key keeps its
        // first-match order in this linked map.
        val replacementsByIndex = linkedMapOf<Int, StoryFeed>()
        val newFeeds = mutableListOf<StoryFeed>()

        batchFeeds.forEach { batchFeed ->
            val id = batchFeed.inspirationId.takeIf { it.isNotEmpty() }
            val existingIndex = id?.let { indexByInspirationId[it] }

            if (existingIndex == null) {
                newFeeds.add(batchFeed)
            } else {
                replacementsByIndex[existingIndex] = batchFeed
            }
        }

        // For example, existing [a, b] and batch [b', c] give [a, b'], new feeds [c] and the
        // replacement (1, b').
        val updatedExistingFeeds = existingFeeds.mapIndexed { index, feed ->
            replacementsByIndex[index] ?: feed
        }

        return StoryFeedBatchMergeResult(
            updatedExistingFeeds = updatedExistingFeeds,
            newFeeds = newFeeds,
            replacements = replacementsByIndex.map { (index, feed) ->
                StoryFeedReplacement(index, feed)
            }
        )
    }
}
