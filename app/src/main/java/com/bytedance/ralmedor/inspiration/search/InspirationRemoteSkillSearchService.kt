/*
 * Fetches one skill-scene search page and checks its cards and paging cursor before returning it.
 * A failed fetch or a failed check both surface as a failed Result.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationSearchPage
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource

internal class InspirationRemoteSkillSearchService : InspirationSkillSearchService {
    override suspend fun search(
        query: String?,
        cursor: String,
        searchId: String,
        count: Int,
        source: InspirationSearchSource
    ): Result<InspirationSearchPage> {
        // The searchId argument is sent as the fetch's source, the tab is fixed, and a null query
        // becomes an empty keyword.
        val result = InspirationDataFetchService.searchInspirationPage(
            keyword = query.orEmpty(),
            source = searchId,
            cursor = cursor,
            pageSize = count,
            searchSource = source,
            searchScene = InspirationSearchScene.SKILL,
            tab = "inspiration"
        )
        return result.mapCatching { page ->
            val cardList = page.feed.data?.inspirationList.orEmpty()
            // Every card must be SKILL with a non-blank skillID. A missing or empty list passes,
            // since all is true on no elements.
            check(
                cardList.all { card ->
                    card.type == "SKILL" && !card.skillCardInfo?.skillID.isNullOrBlank()
                }
            ) { "Invalid skill search cards" }
            if (page.hasMore) {
                // A next page needs a non-blank searchId and a new cursor, so paging never
                // re-requests the cursor just sent.
                check(
                    page.searchId.isNullOrBlank().not() &&
                        page.cursor.isNullOrBlank().not() &&
                        page.cursor != cursor
                ) { "Invalid skill search cursor" }
            }
            page
        }
    }
}
