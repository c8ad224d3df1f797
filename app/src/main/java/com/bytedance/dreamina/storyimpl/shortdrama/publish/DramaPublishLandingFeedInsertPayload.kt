/*
 * Picks the one inspiration item a landing payload should insert from the JSON feed list in
 * StoryInitParams.defaultFeed and pairs it with feed params whose resId is that item's id. It
 * returns null when the feed, its JSON, every item or the chosen id is missing.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog

object DramaPublishLandingFeedInsertPayload {
    private val gson = Gson()

    /**
     * TypeToken keeps the element type that erasure drops, so Gson builds InspirationItem objects.
     */
    private val listType = object : TypeToken<List<InspirationItem>>() {}.type

    fun parsePayload(params: StoryInitParams): Payload? {
        val defaultFeed = params.defaultFeed ?: return null
        val feedListJsonArray = defaultFeed.feedListJsonArray ?: return null
        // A parse failure is logged and treated like an empty list, which then yields null.
        return runCatching {
            gson.fromJson<List<InspirationItem>?>(feedListJsonArray.toString(), listType)
        }
            .onFailure { throwable ->
                BLog.c("DramaPublishLandingFeedInsert", "parse payload failed", throwable)
            }
            .getOrNull()
            .let { items ->
                val safeItems = items ?: emptyList()
                // Negative indexes clamp to 0, and an index past the end falls back to the first
                // item: index 5 over two items picks item 0.
                val index = defaultFeed.feedItemIndex?.coerceAtLeast(0) ?: 0
                val insertedItem = safeItems.getOrNull(index) ?: safeItems.firstOrNull() ?: return null
                Payload(
                    item = insertedItem,
                    params = defaultFeed.copy(resId = insertedItem.inspirationID.nonEmptyOrNull() ?: return null),
                )
            }
    }

    data class Payload(
        val item: InspirationItem,
        val params: DefaultFeedParams,
    )
}
