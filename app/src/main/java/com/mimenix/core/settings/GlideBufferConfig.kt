/*
 * Holds a size limit that Gson reads from "limit_size", defaulting to 50 * 1024 * 1024 =
 * 52,428,800; create() returns that default instance.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class GlideBufferConfig(
    @SerializedName("limit_size")
    val limitSize: Int = 50 * 1024 * 1024
) : IDefaultValueProvider<GlideBufferConfig> {

    override fun create(): GlideBufferConfig {
        return GlideBufferConfig()
    }
}
