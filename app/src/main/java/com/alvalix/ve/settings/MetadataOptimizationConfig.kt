/*
 * Metadata settings that Gson reads from JSON, with each serialized name as its JSON key. Every
 * field has a default, so an instance can be built with no arguments, as the setting
 * implementation does for fallbacks.
 */
package com.alvalix.ve.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class MetadataOptimizationConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("report_length")
    private val largeValueThreshold: Int = 30,
    @SerializedName("black_list")
    val blackList: Map<String, Int> = mapOf(),
    @SerializedName("export_exception_enabled")
    val exportExceptionEnabled: Boolean = true,
    @SerializedName("save_exception_enabled")
    val saveExceptionEnabled: Boolean = true
) : IConfig<MetadataOptimizationConfig>
