/*
 * Opens the story feed on a tapped search result and hands over the deduplicated result list plus
 * the search state, so the feed can keep paging the same search. openDramaDetail reads each item's
 * outline id from state.currentParams, filters the items and finds the tapped one, then passes
 * everything to the StoryApi it gets through Broker. buildSearchParams builds the report map. That
 * map is used both as the feed's extra JSON and as its report params.
 */
package com.bytedance.ralmedor.inspiration.search

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyapi.model.TheaterSearchPageParams
import com.google.gson.Gson
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import org.json.JSONArray
import org.json.JSONObject

internal object InspirationSearchDramaDetailRoute {

    fun openDramaDetail(
        context: Context,
        item: InspirationDetailItem,
        state: InspirationSearchUiState,
    ): Boolean {
        // A null or blank id never matches a kept item, so in that case the open is refused below.
        val targetOutlineId = state.currentParams[item.inspirationId]
        // Keep items that have an origin item and a non-blank story outline id, one per outline id.
        val seenOutlineIds = LinkedHashSet<String>()
        val dedupItems = state.currentItems.filter { candidate ->
            val outlineId = state.currentParams[candidate.inspirationId]
            // seenOutlineIds.add runs last, and only for otherwise valid items, so an invalid item
            // never claims an outline id. For example, items A(x), B(x), C(y) keep A and C.
            candidate.originItem != null && !outlineId.isNullOrBlank() && seenOutlineIds.add(outlineId)
        }
        // The match is by outline id, not item id. If the tapped item was a dropped duplicate, the
        // feed starts at the first kept item sharing its outline id.
        val targetOriginIndex = dedupItems.indexOfFirst { candidate ->
            state.currentParams[candidate.inspirationId] == targetOutlineId
        }
        if (targetOriginIndex < 0) {
            BLog.e(
                "InspirationSearchDramaDetailRoute",
                "open blocked: missing story_outline_id, id=${item.inspirationId}",
            )
            showToast(com.bytedance.ralmedor.R.string.str_open_failed)
            return false
        }
        // Every kept item has a non-null originItem, so this list stays index-aligned with
        // dedupItems and targetOriginIndex.
        val currentItems = dedupItems.mapNotNull { it.originItem }
        val homePageParams = buildSearchParams(state)
        val service = Broker.get().with(StoryApi::class.java).first() as StoryApi
        // The same homePageParams map is serialized as the feed extra and also passed as
        // reportParams. getValue in the outline map below cannot throw, because every kept item
        // has a non-blank entry.
        service.startStoryActivity(
            storyId = "InspirationSearchDramaDetailRoute",
            context = context,
            params = StoryInitParams(
                defaultFeed = DefaultFeedParams(
                    resId = item.inspirationId,
                    extra = JSONObject(homePageParams).toString(),
                    feedListJsonArray = JSONArray(Gson().toJson(currentItems)),
                    initialFeedIds = dedupItems.map { it.inspirationId },
                    feedItemIndex = targetOriginIndex,
                ),
                reportParams = homePageParams,
                theaterSearchPageParams = TheaterSearchPageParams(
                    state.submittedKeyword,
                    state.source.value,
                    state.currentSearchId,
                    state.currentCursor,
                    state.currentHasMore,
                    dedupItems.associate { candidate ->
                        candidate.inspirationId to state.currentParams.getValue(candidate.inspirationId)
                    },
                ),
            ),
        )
        return true
    }

    /**
     * is_use_trending_words is 1 exactly when a word snapshot exists. trending_words_info is added
     * only when buildReportJson returns non-null for that snapshot.
     */
    fun buildSearchParams(state: InspirationSearchUiState): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>(
            "page_from" to "search_page",
            "enter_from" to "search",
            "tab_name" to state.currentScene.toSceneValue(),
            "search_id" to state.currentSearchId,
            "search_word" to state.submittedKeyword,
            "query" to state.submittedKeyword,
            "is_use_trending_words" to if (state.wordSnapshot != null) 1 else 0,
            "is_remix" to 1,
        ).apply {
            state.wordSnapshot?.let { snapshot ->
                buildReportJson(snapshot)?.let { put("trending_words_info", it) }
            }
        }
    }
}
