/*
 * Groups media resources under one category id and display name, with an update time.
 */
package com.bytedance.dreamina.albumapi.model

import java.io.Serializable

data class MediaCategory(
    val id: String,
    val categoryName: String,
    val updatedTime: Long,
    val resources: List<MediaResource>
) : Serializable
