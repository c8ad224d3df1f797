/*
 * Gson-mapped wrapper pairing a source type label with its metadata payload and an optional
 * integer tag.
 */
package com.alvalix.ve.data

import com.google.gson.annotations.SerializedName

data class VideoMetadata(
    @SerializedName("source_type")
    val sourceType: String = "douyin_beauty_me",
    @SerializedName("data")
    val data: DouyinMetadata,
    @SerializedName("oplustag")
    val oplustag: Int? = null
)
