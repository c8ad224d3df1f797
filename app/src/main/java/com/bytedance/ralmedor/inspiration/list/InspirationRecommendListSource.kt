/*
 * Loads pages of a recommended inspiration feed for one tab, asking for 20 items per request. Each
 * successful response stores its pool id, which is sent back with the next request; loadFirst and
 * refresh clear it first so loading starts over, while loadMore keeps it. The pool id string is
 * also parsed as JSON to take a session id for the page.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationRequest
import com.mimenix.log.BLog
import org.json.JSONObject

class InspirationRecommendListSource(private val tab: Int) : InspirationListSource {

    override val page: Int? = tab
    /**
     * Pool id from the latest successful response; a failed request leaves it as it was, so a
     * retried loadMore reuses it.
     */
    var inspirationPoolId: String? = null
        private set
    private val fetchService = InspirationDataFetchService
    private val parser = InspirationDataParser()

    override suspend fun loadFirst(): Result<InspirationListPage> {
        inspirationPoolId = null
        return request()
    }

    override suspend fun refresh(): Result<InspirationListPage> {
        inspirationPoolId = null
        return request()
    }

    override suspend fun loadMore(): Result<InspirationListPage> {
        return request()
    }

    suspend fun request(): Result<InspirationListPage> {
        val request = ListFeedInspirationRequest(
            tab = tab,
            count = 20,
            inspirationPoolID = inspirationPoolId
        )
        // A failed fetch is passed on unchanged; only a successful response is turned into a page
        return fetchService.getInspirationList(request).map { response ->
            inspirationPoolId = response.data?.inspirationPoolID
            val parsed = parser.parseFeedInspirations(tab, response)
            InspirationListPage(
                items = parsed.items,
                hasMore = response.data?.hasMore ?: false,
                sessionId = parseInspirationPoolId(response.data?.inspirationPoolID),
                requestId = response.logID
            )
        }
    }

    companion object {
        fun parseInspirationPoolId(json: String?): String? {
            if (json.isNullOrEmpty()) {
                return null
            }

            // A missing or empty session_id gives null, as does text that is not a JSON object,
            // which is also logged; for example {"session_id":""} returns null.
            return runCatching { JSONObject(json).optString("session_id").takeIf { it.isNotEmpty() } }.fold(
                onSuccess = { it },
                onFailure = {
                    BLog.d("InspirationRecommendListSource", "parse inspiration_pool_id failed")
                    null
                }
            )
        }
    }
}
