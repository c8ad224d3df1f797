/*
 * Gson-mapped fetch request; JSON key params fills query, and data fills param.
 */
package com.bytedance.dreamina.web.task

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing keys keep these values.
 */
data class FetchRequest(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("params")
    val query: JsonObject? = null,
    @SerializedName("data")
    val param: JsonObject? = null,
    @SerializedName("header")
    val header: JsonObject? = null,
    @SerializedName("needCommonParams")
    val needCommonParams: Boolean? = false,
)
