/*
 * Holds a tool's route, read by Gson from the schema key; null when absent.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class PippitHomepageToolRouteConfig(
    @SerializedName("schema")
    val schema: String? = null
)
