/*
 * Holds the live-photo import switches, parsed from JSON by Gson under the snake_case keys. Every
 * parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these defaults for
 * keys the JSON omits.
 */
package com.mimenix.gallery.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 导入实况配置
 */
data class ImportLiveConfig(
        @SerializedName("enable_import")
        val enableImport: Boolean = false,
        @SerializedName("enable_use_ve")
        val enableUseVe: Boolean = false,
        @SerializedName("force_use_ve")
        val forceUseVE: Boolean = false,
        @SerializedName("filter_once_count")
        val filterOnceCount: Int = 500,
        @SerializedName("enable_huawei")
        val enableHuawei: Boolean = false,
        @SerializedName("enable_oppo_new_sdk")
        val enableOppoNewSdk: Boolean = false
) : IConfig<ImportLiveConfig> {
    /**
     * The cast throws ClassCastException if the inherited create returns some other type.
     */
    override fun create(): ImportLiveConfig = super.create() as ImportLiveConfig

    override fun interceptor() =
            super.interceptor()
}
