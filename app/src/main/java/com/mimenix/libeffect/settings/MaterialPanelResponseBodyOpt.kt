/*
 * Holds one switch read by Gson from "response_body_opt"; it is false when the field is absent.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName

data class MaterialPanelResponseBodyOpt(
    @SerializedName("response_body_opt")
    val responseBodyOpt: Boolean = false,
)
