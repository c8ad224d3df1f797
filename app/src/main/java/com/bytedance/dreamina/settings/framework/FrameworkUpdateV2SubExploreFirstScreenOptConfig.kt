/*
 * A Gson-mapped config with a single "group" field that defaults to "v0"; create and interceptor
 * use IConfig's default implementations.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

public data class FrameworkUpdateV2SubExploreFirstScreenOptConfig(
    @SerializedName("group") public val group: String = "v0",
) : IConfig<FrameworkUpdateV2SubExploreFirstScreenOptConfig> {
    override fun create() = super.create()

    override fun interceptor() = super.interceptor()
}
