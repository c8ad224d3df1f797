package com.mimenix.libeffectapi.settings

import com.google.gson.annotations.SerializedName

/**
 * Switch for the resource SDK's new way of fetching models; off unless the settings payload turns it on.
 */
data class ModelFetchNewWayConfig(
    @SerializedName("enable")
    val enable: Boolean = false
)
