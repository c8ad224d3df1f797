/*
 * Two integer settings decoded by Gson from enable and max_sdk_version. Because enable is an Int,
 * the JSON must give it a number, not true or false.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class JitCodeCacheExpandConfig constructor(
    @SerializedName("enable")
    val enable: Int = 0,
    @SerializedName("max_sdk_version")
    val maxSdkVersion: Int = 0
): IDefaultValueProvider<JitCodeCacheExpandConfig> {

    /**
     * Yields enable=0 and maxSdkVersion=0.
     */
    override fun create(): JitCodeCacheExpandConfig {
        return JitCodeCacheExpandConfig()
    }

    override fun toString(): String {
        return "JitCodeCacheExpandConfig(enable=$enable, maxSdkVersion=$maxSdkVersion)"
    }
}
