/*
 * Loads the user's badges through the fetch service and parser, and reports back to the server
 * which badges have been shown. Any Throwable on either path is logged and turned into an empty
 * list or false, so neither method throws to its caller. getLatestBadge runs the same full fetch
 * and keeps only its first element.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BatchMarkBadgeShowStatusRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetUserBusinessExtraInfoRequest
import com.bytedance.dreamina.storyapi.model.InspirationBadgeBizModel
import com.bytedance.dreamina.storyapi.repository.IInspirationBadgeRepository
import com.mimenix.log.BLog

/**
 * 勋章数据仓库实现
 *
 * 功能：
 * - 获取用户勋章列表
 * - 解析勋章数据
 * - 批量标记勋章已展示状态
 */
class InspirationBadgeRepositoryImpl(
    private val dataFetchService: InspirationDataFetchService,
    private val dataParser: InspirationDataParser
) : IInspirationBadgeRepository {

    override suspend fun getLatestBadge(): InspirationBadgeBizModel? {
        // Picks the first item in the parser's order and returns null when the list is empty,
        // which includes every failed fetch.
        return getBadges().firstOrNull()
    }

    override suspend fun getBadges(): List<InspirationBadgeBizModel> {
        return try {
            val response = dataFetchService.getUserBusinessExtraInfo(
                GetUserBusinessExtraInfoRequest()
            )
            dataParser.parseBadges(response)
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(TAG, "getUserBusinessExtraInfo failed", e)
            emptyList()
        }
    }

    override suspend fun markBadgesShown(badgeIds: List<String>): Boolean {
        // An empty id list counts as success and makes no network call.
        if (badgeIds.isEmpty()) return true
        return try {
            val response = dataFetchService.batchMarkBadgeShowStatus(
                BatchMarkBadgeShowStatusRequest(badgeIds)
            )
            if (response == null) {
                BLog.e(TAG, "batchMarkBadgeShowStatus response is null")
                false
            } else {
                // Only a ret string of exactly "0" counts as success; for example "1" yields
                // false.
                val isSuccess = response.ret == "0"
                if (!isSuccess) {
                    BLog.e(TAG, "batchMarkBadgeShowStatus failed: ${response.errmsg}")
                }
                isSuccess
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(TAG, "batchMarkBadgeShowStatus error", e)
            false
        }
    }

    companion object {
        private const val TAG = "InspirationBadgeRepository"
    }
}
