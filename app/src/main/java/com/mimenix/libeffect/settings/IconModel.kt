/*
 * Gson-mapped icon settings: an enable flag plus a width and height, which default to off and
 * zero.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName

data class IconModel(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
)
