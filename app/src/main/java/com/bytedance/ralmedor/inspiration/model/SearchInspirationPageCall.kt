/*
 * Runs one inspiration search page request and turns the raw JSON reply into an
 * InspirationSearchPage. The reply is fetched as a plain string and parsed with the shared Gson
 * instance, so each list element can be read both as an InspirationItem and for its
 * story_outline_id field. A transport failure is returned unchanged, and any parse or validation
 * error inside runCatching becomes a failed Result.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponseData
import com.bytedance.dreamina.utils.network.DreaminaRequester2

suspend fun searchInspirationPageCall(
    keyword: String,
    count: Int,
    cursor: String,
    searchId: String,
    source: InspirationSearchSource,
    scene: InspirationSearchScene,
    extra: String
): Result<InspirationSearchPage> {
    // The response type is String, so the requester does no parsing and Gson parses the body
    // below.
    val resp = DreaminaRequester2<SearchRequestBody, String>()
        .setReqAndRespClass(SearchRequestBody::class, String::class)
        .setPath("/api/biz/v1/inspiration/search")
        .setMethod("GET")
        .request(
            SearchRequestBody(
                keyword,
                count.toLong(),
                cursor,
                searchId,
                source.value,
                scene.value,
                extra,
            )
        )

    if (resp.isFailure) {
        // This re-wraps the original exception, and the !! holds because a failed Result always
        // carries one.
        return Result.failure(resp.exceptionOrNull()!!)
    }
    val targetScene = scene

    return runCatching {
        val body = resp
            .getOrThrow()
            .let {
                InspirationDataFetchService.gson.fromJson(
                    it, SearchResponseBody::class.java
                )
            }

        // In the skill scene, a page without its list or its hasMore flag is rejected: check
        // throws, and runCatching turns that into a failure.
        if (targetScene == InspirationSearchScene.SKILL) {
            check(body.data?.inspirationList != null && body.data?.hasMore != null) {
                "Invalid skill search page"
            }
        }
        // inspiration id -> story outline id, read from the raw item json
        val map = mutableMapOf<String, String>()
        val list = body
            .data
            ?.inspirationList
            .orEmpty()
            .map {
                // A JSON null story_outline_id counts as absent, the same as a missing key.
                InspirationDataFetchService.gson.fromJson(it, InspirationItem::class.java).also { item ->
                    val storyId = it.get("story_outline_id")
                        ?.takeUnless { jsonElement -> jsonElement.isJsonNull }
                        ?.asString
                    val id = item.inspirationID
                    // Items that lack either id are skipped, and a repeated inspiration id keeps
                    // the last story id it was given.
                    if (!id.isNullOrBlank() && !storyId.isNullOrBlank()) {
                        map[id] = storyId
                    }
                }
            }

        val hasMore = body.data?.hasMore ?: false
        val responseSearchId = body.data?.searchId
        val nextCursor = resolveCursor(
            cursor = body.data?.cursor,
            inspirationItems = list,
        )

        InspirationSearchPage(
            feed = ListFeedInspirationResponse(
                logID = body.logId,
                data = ListFeedInspirationResponseData(
                    hasMore = hasMore,
                    inspirationList = list,
                )
            ),
            cursor = nextCursor, hasMore = hasMore, searchId = responseSearchId, storyOutlineIds = map
        )
    }
}
