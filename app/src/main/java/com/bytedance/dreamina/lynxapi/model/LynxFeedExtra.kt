/*
 * Gson model for feed extra data that maps snake_case JSON keys to nullable fields, each
 * defaulting to null.
 */
package com.bytedance.dreamina.lynxapi.model

import com.google.gson.annotations.SerializedName

data class LynxFeedExtra(
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("from_page") val fromPage: String? = null,
    @SerializedName("impression_id") val impressionId: String? = null,
)
