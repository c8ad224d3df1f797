/*
 * Loads the signed-in user's liked inspirations in cursor-based pages of 20. The cursor is the
 * only state kept between calls: loadFirst and refresh clear it, loadMore reuses it, and each
 * successful request replaces it with the response's cursor.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsRequest
import com.mimenix.core.api.LoginService

class InspirationLikesListSource(
    private val loginService: LoginService = Broker.get()
        .createAgent(LoginService::class.java)
        .first() as LoginService
) : InspirationListSource {
    /**
     * Null asks for the first page. It changes only on success, so a failed request leaves it as
     * it was.
     */
    private var cursor: String? = null

    override val page: Int = 1

    private val fetchService = InspirationDataFetchService
    private val parser = InspirationDataParser()

    override suspend fun loadFirst(): Result<InspirationListPage> {
        cursor = null
        return request()
    }

    override suspend fun refresh(): Result<InspirationListPage> {
        cursor = null
        return request()
    }

    override suspend fun loadMore(): Result<InspirationListPage> {
        return request()
    }

    suspend fun request(): Result<InspirationListPage> {
        // This is checked before any network call, so a signed-out user gets a failure instead of
        // an empty page.
        if (!loginService.isLogin) {
            return Result.failure(IllegalStateException("Login is required to load liked inspirations."))
        }

        val request = GetMyLikeInspirationsRequest(
            num = pageSize,
            cursor = cursor
        )
        return fetchService.getMyLikeInspirations(request).map { response ->
            cursor = response.data?.cursor
            InspirationListPage(
                items = parser.parseMyLikeInspirations(1, response).items,
                hasMore = response.data?.hasMore ?: false,
                sessionId = null,
                requestId = response.logID
            )
        }
    }

    private companion object {
        private const val pageSize = 20
    }
}
