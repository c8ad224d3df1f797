package com.mimenix.config

import com.google.gson.annotations.SerializedName

/**
 * Network response size guard. An empty maxBytesByLevel resolves to 0, which means no limit; a
 * whitelist entry can only raise the limit.
 */
data class OomResponseGuardConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("report_only")
    val reportOnly: Boolean = false,
    @SerializedName("observe_enable")
    val observeEnable: Boolean = true,
    @SerializedName("streaming_interceptor_parse_enable")
    val streamingInterceptorParseEnable: Boolean = false,
    @SerializedName("max_bytes_by_level")
    val maxBytesByLevel: Map<String, Int> = emptyMap(),
    @SerializedName("api_whitelist")
    val apiWhitelist: List<OomApiWhiteListConfig> = emptyList()
)
