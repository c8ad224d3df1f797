/*
 * Holds a group string that Gson reads from the "group" key; create() returns the default
 * instance, whose group is "v1".
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ImageLoaderConfig(
    @SerializedName("group")
    val group: String = "v1"
) : IDefaultValueProvider<ImageLoaderConfig> {

    override fun create(): ImageLoaderConfig {
        return ImageLoaderConfig()
    }
}
