/*
 * Gson maps the "enable" key to a raw JsonElement, left for callers to interpret; absent means
 * null.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class PippitUnifiedAgentSceneConfig(
    @SerializedName("enable")
    val enable: JsonElement? = null
)
