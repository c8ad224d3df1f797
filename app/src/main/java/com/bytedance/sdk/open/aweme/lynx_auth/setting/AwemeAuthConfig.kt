/*
 * Gson-mapped auth settings: the deep link that opens the auth Lynx page, plus the query list
 * config.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.setting

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so AwemeAuthSetting can build a fallback with no arguments; the
 * default link's surl value is percent-encoded.
 */
data class AwemeAuthConfig(
    @SerializedName("lynx_url")
    var lynxAuthUrl: String = "aweme://lynxview/?surl=https%3A%2F%2Fcdn.example%2Fobj%2Fauth%2Fpages%2Findex%2Ftemplate.js&channel=douyin_auth_lynx&bundle=pages/index/template.js&accessKey=YOUR_ACCESS_KEY&hide_nav_bar=true&block_back_press=1&loader_name=forest&enable_preload=main&enable_prefetch=1&enable_code_cache=1&bdhm_bid=douyin_open_lynx_auth&bdhm_pid=index_v1",
    @SerializedName("query_config")
    val queryConfig: AnnieAuthQueryConfig? = AnnieAuthQueryConfig(),
)
