/*
 * Request body for the homepage creative query, with snake_case field names for Gson.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageCreativeQueryRequest(
    val scene: String,
    @SerializedName("homepage_sub_scene")
    val homepageSubScene: String,
    private val extra: Map<String, String> = emptyMap(),
    @SerializedName("shown_creative_id_set")
    val shownCreativeIdSet: List<String> = emptyList(),
    @Transient
    val bypassCookie: Boolean = false
)
