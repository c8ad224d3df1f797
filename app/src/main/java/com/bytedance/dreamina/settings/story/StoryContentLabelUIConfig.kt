/*
 * Holds the tag configuration entries read from the "tag_configs" JSON field, with an empty list
 * by default.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class StoryContentLabelUIConfig(
    @SerializedName("tag_configs")
    val tagConfigs: List<Any> = emptyList()
) : IConfig<StoryContentLabelUIConfig>
