/*
 * One category entry of a panel as decoded by Gson; when code builds it without arguments, the id
 * is 0, strings are empty and both flags are false.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

class PanelInfoCategoryData(
    @SerializedName("category_id") val categoryId: Long = 0L,
    @SerializedName("category_name") val categoryName: String = "",
    @SerializedName("category_icon") val categoryIcon: String = "",
    @SerializedName("category_is_top") val categoryIsTop: Boolean = false,
    @SerializedName("category_is_vip") val categoryIsVip: Boolean = false,
    @SerializedName("category_extra") val categoryExtra: String = ""
)
