/*
 * Gson-mapped setting holding the enable_player_release_async flag; create returns a new instance
 * with it false.
 */
package com.mimenix.libmedia

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LvPlayerConfig(
    @SerializedName("enable_player_release_async")
    var enablePlayerReleaseAsync: Boolean = false
) : IDefaultValueProvider<LvPlayerConfig> {

    override fun create(): LvPlayerConfig {
        return LvPlayerConfig()
    }
}
