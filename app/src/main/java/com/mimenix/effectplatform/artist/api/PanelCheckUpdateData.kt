/*
 * One panel's update-check result as read through Gson: the panel name, whether it changed, and
 * which categories changed.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

class PanelCheckUpdateData(
    @SerializedName("panel") val panel: String = "",
    @SerializedName("update_panel") val updatePanel: Boolean = false,
    @SerializedName("update_category_list") val updateCategoryList: List<String> = listOf()
)
