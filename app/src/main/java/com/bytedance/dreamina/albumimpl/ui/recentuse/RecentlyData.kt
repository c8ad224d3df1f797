/*
 * A serializable record of one recently used album item, with its source, media type and the time
 * it was used.
 */
package com.bytedance.dreamina.albumimpl.ui.recentuse

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaType
import java.io.Serializable

/**
 * When callers omit them, assetId and userID default to empty strings and assetType defaults to
 * null.
 */
data class RecentlyData(
    val id: String,
    val dataType: AlbumDataSource,
    val mediaType: MediaType,
    val usedTime: Long,
    val assetId: String = "",
    val assetType: Int? = null,
    val userID: String = ""
) : Serializable
