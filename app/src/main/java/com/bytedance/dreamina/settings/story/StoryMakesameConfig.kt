/*
 * Carries a single group string from the "group" JSON field, defaulting to "v0".
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class StoryMakesameConfig(
    @SerializedName("group")
    val group: String = "v0"
) : IConfig<StoryMakesameConfig>
