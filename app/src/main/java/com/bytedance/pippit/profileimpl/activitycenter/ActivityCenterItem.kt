package com.bytedance.pippit.profileimpl.activitycenter

import com.google.gson.annotations.SerializedName

/**
 * One activity of the activity center list, as the server sends it.
 */
data class ActivityCenterItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("status_text")
    val statusText: String? = null,
    @SerializedName("jump_url")
    val jumpUrl: String? = null,
)
