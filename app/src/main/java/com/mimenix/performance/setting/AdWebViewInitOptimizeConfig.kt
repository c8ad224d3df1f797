/*
 * Three private flags that Gson fills from enable_opt, post_message and by_region. create()
 * returns the constructor defaults: optimization off and the other two on.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * webview初始化优化
 */
data class AdWebViewInitOptimizeConfig(

    @SerializedName("enable_opt")
    private var enableOpt: Boolean = false,

    @SerializedName("post_message")
    private var postMsg: Boolean = true,

    @SerializedName("by_region")
    private var byRegion: Boolean = true,

    ) : IDefaultValueProvider<AdWebViewInitOptimizeConfig> {

    override fun create() = getDefault()

    fun getDefault() = AdWebViewInitOptimizeConfig()
}
