/*
 * Holds one homepage tool entry as Gson reads it from JSON, mapping snake_case keys through
 * SerializedName; any missing key keeps its default.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor Gson can use,
 * so showRedDot is false unless set.
 */
data class PippitHomepageToolItemConfig(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("badge_text")
    val badgeText: String? = null,
    @SerializedName("badge_style")
    val badgeStyle: PippitHomepageToolBadgeStyleConfig? = null,
    @SerializedName("icon_key")
    val iconKey: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("show_red_dot")
    val showRedDot: Boolean = false,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("route")
    val route: PippitHomepageToolRouteConfig? = null,
)
