/*
 * Describes one media asset for Gson JSON mapping: a numeric type code, a video id, a content URL,
 * a cover URL, a duration, width, height and an image URI.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any absent JSON key stays null, and durationMs holds milliseconds
 * as an Int.
 */
data class AgentSugAssetItem(
    @SerializedName("asset_type")
    val assetType: Int? = null,
    @SerializedName("vid")
    val vID: String? = null,
    @SerializedName("url")
    val uRL: String? = null,
    @SerializedName("duration_ms")
    val durationMs: Int? = null,
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("image_uri")
    val imageURI: String? = null
)
