/*
 * Gson mapping for a response envelope: a ret status string plus a nested data payload, both
 * nullable.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RawHomepageBannerRepository(
    private val rawService: HomepageBannerRawService,
    private val gson: Gson = Gson()
) : HomepageBannerRepository {
    override suspend fun fetchBanners(): Result<List<HomepageTopBanner>> = withContext(Dispatchers.IO) {
        // runCatching also captures exceptions from the raw service and from item conversion, and
        // returns them as Result.failure.
        runCatching {
            val rawJson = rawService.fetchRawBannerJson()
                ?.takeIf { it.isNotBlank() }
                ?: throw HomepageBannerDataException("response is empty")

            // 1. 解析 Banner 原始响应数据。
            val response = try {
                // A JSON null literal yields null here, and the ret check below then rejects it.
                gson.fromJson(rawJson, RawHomepageBannerResponse::class.java)
            } catch (e: JsonSyntaxException) {
                throw HomepageBannerDataException("response cannot be parsed", e)
            }

            // 2. 校验业务响应状态，只接受 ret 为 "0" 的响应。
            if (response?.ret != "0") {
                // A null response or a missing ret is reported as an empty ret value.
                throw HomepageBannerDataException("request failed, ret=${response?.ret.orEmpty()}")
            }

            // 3. 提取 banners 列表。
            val rawBanners = response?.data?.banners
                ?: throw HomepageBannerDataException("response banners are missing")

            // 4. 最多取前 8 条原始数据，规范化并按 Banner 标识去重。
            rawBanners
                .take(8)
                .mapNotNull(RawHomepageBannerItem::toHomepageTopBanner)
                .distinctBy { it.id }
        }
    }
}
