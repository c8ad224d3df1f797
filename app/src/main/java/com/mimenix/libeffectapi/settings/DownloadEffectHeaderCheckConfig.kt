package com.mimenix.libeffectapi.settings

import com.google.gson.annotations.SerializedName

/**
 * Switch for the resource SDK's effect download header check; off unless the settings payload turns it on.
 */
data class DownloadEffectHeaderCheckConfig(
    @SerializedName("enable")
    val enable: Boolean = false
)
