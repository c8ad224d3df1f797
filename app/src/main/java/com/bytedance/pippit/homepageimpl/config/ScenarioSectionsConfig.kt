/*
 * Holds string lists under "enhanced", "regular" and "all"; a missing key gives null rather than
 * an empty list.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class ScenarioSectionsConfig(
    @SerializedName("enhanced")
    val enhanced: List<String>? = null,
    @SerializedName("regular")
    val regular: List<String>? = null,
    @SerializedName("all")
    val all: List<String>? = null
)
