package com.bytedance.pippit.homepageapi.model

data class HomepageRouteContext(
    val source: String = "",
    val enterFrom: String = "",
    val rawQuery: Map<String, String> = emptyMap(),
    val reportParams: Map<String, String> = emptyMap(),
    val loginResumeToken: String? = null,
)
