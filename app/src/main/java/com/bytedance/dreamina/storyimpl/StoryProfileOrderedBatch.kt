/*
 * Trims item ids, drops blank ones and removes duplicates, keeping first-seen order.
 */
package com.bytedance.dreamina.storyimpl

object StoryProfileOrderedBatch {

    fun normalizeItemIds(itemIds: List<String>): List<String> {
        return itemIds.mapNotNull { value ->
            value.trim().takeIf { it.isNotEmpty() }
        }.distinct()
    }
}
