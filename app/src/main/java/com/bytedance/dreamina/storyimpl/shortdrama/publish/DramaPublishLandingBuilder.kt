/*
 * Turns a publish-success event into StoryInitParams that open the story feed on the newly
 * published works. Items without a non-blank inspirationID are dropped and the rest get their
 * status normalized. The first item becomes a single-item vertical feed, and when more than one
 * remains, the full list is passed as preloaded horizontal feed JSON. Load-more is off in both
 * directions. The report params merge the launch params with publish details, and landingFeedId
 * reads back the id the landing opens on.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishEvent
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.Gson
import com.mimenix.log.BLog
import org.json.JSONArray

internal object DramaPublishLandingBuilder {
    private val gson = Gson()

    // Items in status 3 or 7 are shown as status 1 on the landing feed.
    private fun InspirationItem.normalizeStatus(): InspirationItem {
        // statusDetail is cleared as well, so no detail from the old status remains.
        return if (status == 3 || status == 7) copy(status = 1, statusDetail = null) else this
    }

    private fun buildReportParams(
        success: DramaPublishEvent.PublishSuccess,
        params: DramaPublishLaunchParams
    ): Map<String, Any?> {
        // toMutableMap copies the caller's map, so that map is left unchanged. The fixed keys
        // overwrite any entries with the same name.
        return params.reportParams.toMutableMap<String, Any?>().apply {
            this["landing_from"] = "drama_publish"
            this["suppress_audit_marker"] = true
            params.publishOperationId
                ?.takeIf { it.isNotBlank() }
                ?.let { this["publish_operation_id"] = it }
            // Example: ids [a, b] give published_ids "a,b", and an empty list adds no key. Blank
            // operation ids and blank episode ids are likewise left out.
            if (success.inspirationIds.isNotEmpty()) {
                this["published_ids"] = success.inspirationIds.joinToString(",")
            }
            success.lastEpisodeId?.takeIf { it.isNotBlank() }?.let {
                this["last_episode_id"] = it
            }
        }
    }

    fun buildStoryInitParams(
        event: DramaPublishEvent.PublishSuccess,
        launchParams: DramaPublishLaunchParams
    ): StoryInitParams? {
        val feedItems = event.publishedItems
            .filterValidInspirations()
            .map { it.normalizeStatus() }
        // Returns null with a warning when no valid item is left, so callers must handle a missing
        // result.
        if (feedItems.isEmpty()) {
            BLog.warn(
                "DramaPublishLandingBuilder",
                "build failed, no published item has a valid inspirationID, ids=${event.inspirationIds}"
            )
            return null
        }

        // Only the first item goes into the vertical feed, which matches feedItemIndex 0 below.
        val verticalFeedItems = listOf(feedItems.first())
        // The Gson output is parsed again into a JSONArray. A failure is logged and returns null
        // instead of throwing.
        val feedListJsonArray = runCatching { JSONArray(gson.toJson(verticalFeedItems)) }.getOrElse {
            BLog.logThrowableWithMessage(
                "DramaPublishLandingBuilder",
                "build feedListJsonArray failed, ids=${event.inspirationIds}",
                it
            )
            return null
        }
        // Example: three valid items give one vertical item and a three-item horizontal JSON,
        // while a single item gives null here.
        val preloadedHorizontalFeedJson = if (feedItems.size > 1) {
            gson.toJson(feedItems)
        } else {
            null
        }

        BLog.info(
            "DramaPublishLandingBuilder",
            "build success, verticalCount=${verticalFeedItems.size}, horizontalCount=${feedItems.size}, ids=${event.inspirationIds}"
        )
        return StoryInitParams(
            defaultFeed = DefaultFeedParams(
                feedListJsonArray = feedListJsonArray,
                feedItemIndex = 0,
                preloadedHorizontalFeedJson = preloadedHorizontalFeedJson,
                suppressAuditMarker = true
            ),
            loadMoreParams = LoadMoreParams(
                category = "publish",
                preHasMore = false,
                nextHasMore = false
            ),
            reportParams = buildReportParams(event, launchParams)
        )
    }
}

fun filterValidInspirations(items: List<InspirationItem>): List<InspirationItem> {
    // Keeps only items whose inspirationID is non-null and not blank, in their original order.
    return items.filter { it.inspirationID?.isNotBlank() == true }
}

/**
 * The JVM name is renamed because this extension and the function above would otherwise share the
 * same static signature.
 */
@JvmName("filterValidInspirationsOf")
fun List<InspirationItem>.filterValidInspirations(): List<InspirationItem> = filterValidInspirations(this)

/**
 * The inspiration id of the feed item a landing opens on: the first item of the vertical feed,
 * as buildStoryInitParams lays it out. Null when the params carry no feed or the id is blank.
 */
fun landingFeedId(params: StoryInitParams): String? {
    // If the array is empty, the first element is not an object, or the key is absent, the result
    // is also null.
    return params.defaultFeed?.feedListJsonArray?.optJSONObject(0)
        ?.optString("inspiration_id")
        ?.takeIf { it.isNotBlank() }
}
