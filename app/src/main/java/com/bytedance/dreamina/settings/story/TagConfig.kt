/*
 * Holds a tag's JSON id, icon URL and background colour; only the id defaults to empty rather than
 * null.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName

data class TagConfig(
    @SerializedName("tag_id")
    val tagId: String = "",
    @SerializedName("tag_icon_url")
    val tagIconUrl: String? = null,
    @SerializedName("tag_bg_color")
    val tagBgColor: String? = null
)
