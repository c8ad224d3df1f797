/*
 * Gson-mapped content record; every field is nullable with a null default, so absent JSON keys
 * stay null.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingContentInfo(
    @SerializedName("content_url")
    val contentUrl: String? = null,
    @SerializedName("content_type")
    val contentType: Int? = null,
    @SerializedName("download_url")
    val downloadUrl: String? = null,
)
