/*
 * Holds the explore load-more "group" field read by Gson, defaulting to "v0". Both overrides
 * simply return the IConfig interface's own implementations.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class FrameworkUpdateV2SubExploreLoadMoreConfig constructor(
    // 分组，v0为默认值
    @SerializedName("group")
    private var group: String = "v0"
) : IConfig<FrameworkUpdateV2SubExploreLoadMoreConfig> {

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun create(): FrameworkUpdateV2SubExploreLoadMoreConfig {
        return super.create()
    }
}
