/*
 * One page of activity items parsed from Gson "items" and "has_more". items may be null.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import com.google.gson.annotations.SerializedName

data class ActivityCenterPage(
    @SerializedName("items")
    val items: List<ActivityCenterItem>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false
)
