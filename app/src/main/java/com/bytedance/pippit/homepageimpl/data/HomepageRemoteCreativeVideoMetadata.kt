/*
 * Gson model for a creative video's metadata: width and height, duration in milliseconds, format
 * and MIME type, all null when absent.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeVideoMetadata(
    @SerializedName("width") val width: Double? = null,
    @SerializedName("height") val height: Double? = null,
    @SerializedName("duration_ms") val durationMs: Double? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("mime") val mime: String? = null,
)
