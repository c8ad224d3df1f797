/*
 * Gson model of one action permission: a type string and a nullable enable flag.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

data class ActionPermission(
    @SerializedName("type") val type: String? = null,
    @SerializedName("enable") val enable: Boolean? = null
)
