/*
 * Turns a load-more request into one fetched page of a profile's published or liked items.
 * loadNextFeeds validates the sec uid, cursor, scene, category and count. It then obtains the page
 * API from apiProvider and sends one request. Each new item is wrapped as a StoryFeed carrying the
 * page's request id. Items already in loadedIds or repeated within the page are dropped before
 * paging is judged.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.theatercomment.toTheaterFeedInitParams
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageApi
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageRequest
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageSource

/**
 * apiProvider is invoked on every load, so a missing API fails that call with an error rather than
 * failing construction.
 */
class StoryProfilePageBridge(
    private val apiProvider: () -> ProfileInspirationPageApi? = {
        Broker.get().with(ProfileInspirationPageApi::class.java).first();
    },
) {
    suspend fun loadNextFeeds(
        params: LoadMoreParams,
        cursor: String?,
        count: Int,
        feedParams: DefaultFeedParams,
        loadedIds: Set<String>,
    ): StoryProfilePageLoadResult {

            // Sec uid, cursor and scene are each trimmed and must be non-empty; a value like "  "
            // throws IllegalArgumentException before any request is sent.
            val targetSecUid = params.secUid?.trim()?.takeIf { value ->
                value.isNotEmpty()
            } ?: throw IllegalArgumentException("profile target_sec_uid is empty");
            val safeCursor = cursor?.trim()?.takeIf { value ->
                value.isNotEmpty()
            } ?: throw IllegalArgumentException("profile cursor is empty");
            val safecene = params.scene?.trim()?.takeIf { it -> it.isNotEmpty() } ?: throw IllegalArgumentException("profile scene is empty");
            // Only "publish" and "profile_favorite" are mapped; any other category, null included,
            // fails with IllegalStateException.
            val safeSource = when (params.category) {
                "publish" -> ProfileInspirationPageSource.PUBLISHED
                "profile_favorite" -> ProfileInspirationPageSource.LIKED
                else -> error("unsupported profile source: ${params.category}")
            };
            require(count > 0) { "count must be positive" }
            val PageApi = apiProvider.invoke() ?: error("ProfileInspirationPageApi is unavailable");
            val fetchPage = PageApi.fetchPage(
                ProfileInspirationPageRequest(
                    targetSecUid,
                    safeSource,
                    safeCursor,
                    count,
                    safecene
                )
            )
            val requestId = fetchPage.requestId ?: ""
            // skip items that were already loaded or repeat within this page
            val seenIds = loadedIds.toMutableSet()
            val defaultFeeds = fetchPage.items.mapNotNull { item ->
                val inspirationId = item.inspirationID?.takeIf { it.isNotEmpty() }
                // add returns false for an id already present, so with loadedIds {a} and page ids
                // a, b, b only the first b is kept; null or empty ids are skipped as well.
                if (inspirationId != null && seenIds.add(inspirationId)) {
                    ChallengeItemProxy.cache(item)
                    StoryFeed(
                        inspirationId,
                        item,
                        feedParams.toTheaterFeedInitParams(inspirationId, item.challengeGroupID, requestId)
                    )
                } else {
                    null
                }
            }
            val nextCursor = fetchPage.nextCursor?.trim()?.takeIf { it.isNotEmpty() }

        // stop paging when the cursor does not advance or the page brought nothing new
        return StoryProfilePageLoadResult(
            feeds = defaultFeeds,
            nextCursor = nextCursor,
            hasMore = fetchPage.hasMore && nextCursor != null && nextCursor != safeCursor && defaultFeeds.isNotEmpty(),
        )
    }
}
