package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName

/**
 * Tab 配置项
 */
data class ProductHistoryCategoryTabItemConfig(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("request_type")
    val requestType: String = ""
)
