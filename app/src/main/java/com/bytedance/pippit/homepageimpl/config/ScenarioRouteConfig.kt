/*
 * Gson maps the JSON "schema" key to one nullable route string.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class ScenarioRouteConfig(
    @SerializedName("schema")
    val schema: String? = null
)
