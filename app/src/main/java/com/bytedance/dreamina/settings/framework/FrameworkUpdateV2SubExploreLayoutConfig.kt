/*
 * Holds the explore layout group read from the JSON field "group" and reports whether it equals
 * "v1".
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 灵感页试验配置
 */
data class FrameworkUpdateV2SubExploreLayoutConfig(
    @SerializedName("group")
    private val group: String
) : IConfig<FrameworkUpdateV2SubExploreLayoutConfig> {

    /**
     * A config built without arguments gets group "v0", so isV1 is false.
     */
    constructor() : this("v0")


    override fun create(): FrameworkUpdateV2SubExploreLayoutConfig {
        return withDefaults()
    }

    fun isV1(): Boolean {
        return group == "v1"
    }

    /**
     * create delegates here, returning IConfig's default create cast to this type.
     */
    fun withDefaults(): FrameworkUpdateV2SubExploreLayoutConfig =
        super.create() as FrameworkUpdateV2SubExploreLayoutConfig
}
