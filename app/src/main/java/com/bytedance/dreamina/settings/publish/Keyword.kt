/*
 * Gson model of a text and url pair; missing fields keep their default values.
 */
package com.bytedance.dreamina.settings.publish

import com.google.gson.annotations.SerializedName

data class Keyword(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("url")
    val url: String = "",
)
