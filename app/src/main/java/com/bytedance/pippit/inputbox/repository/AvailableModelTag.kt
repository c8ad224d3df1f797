/*
 * Gson data class for a tag on an available model: a label, background and foreground colours, and
 * an icon type, each null when absent.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableModelTag(
    @SerializedName("tag_name")
    val tagName: String? = null,
    @SerializedName("tag_background_color")
    val tagBackgroundColor: String? = null,
    @SerializedName("tag_foreground_color")
    val tagForegroundColor: String? = null,
    @SerializedName("tag_icon_type")
    val tagIconType: String? = null
)
