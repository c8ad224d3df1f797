/*
 * Gson-read setting holding a private day count that defaults to 7; create returns that default,
 * and no public getter exposes it.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class FeedDetailActionCache(
    @SerializedName("sum_template_info_expired_days")
    private val cacheDays: Int = 7,
) : IDefaultValueProvider<FeedDetailActionCache> {
    override fun create(): FeedDetailActionCache {
        return FeedDetailActionCache()
    }
}
