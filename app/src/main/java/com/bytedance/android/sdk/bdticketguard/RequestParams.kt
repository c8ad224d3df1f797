package com.bytedance.android.sdk.bdticketguard

/**
 * @param requestType 请求类型
 * @param headers 请求头部
 * @param bodyParams 请求体参数
 * */
data class RequestParams(
    val requestType: String,
    val headers: List<TTHeader> = listOf(),
    val bodyParams: Map<String, String> = mapOf()
)
