package com.tordetix.settings

import com.google.gson.annotations.SerializedName

/**
 * Whether the story feed lists the characters of a work under its info; off unless the settings
 * turn it on.
 */
data class RoleListConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
)
