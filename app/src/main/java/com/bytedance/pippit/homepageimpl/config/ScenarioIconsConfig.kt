/*
 * Gson reads three ScenarioIconConfig entries from keys "enhanced", "regular" and "more"; an
 * absent key leaves null.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class ScenarioIconsConfig(
    @SerializedName("enhanced")
    val enhanced: ScenarioIconConfig? = null,
    @SerializedName("regular")
    val regular: ScenarioIconConfig? = null,
    @SerializedName("more")
    val more: ScenarioIconConfig? = null
)
