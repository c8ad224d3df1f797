/*
 * Holds the explore channel activity group, read from the JSON field "group", with "v0" as the
 * default when the field is missing.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxExploreChannelActivityConfig(
    @SerializedName("group") val group: String = "v0"
) : IConfig<LynxExploreChannelActivityConfig>{
    override fun toString(): String {
        return "LynxExploreChannelActivityConfig(group=$group)"
    }
}
