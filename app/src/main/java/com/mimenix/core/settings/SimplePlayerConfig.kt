/*
 * Holds player switches read from JSON through Gson serialized names. Every flag defaults to false
 * except reportByEngine, which defaults to true. create() supplies the fallback instance, which is
 * built from those same constructor defaults.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can call
 * it, which lets keys missing from the JSON keep these defaults.
 */
data class SimplePlayerConfig(
    @SerializedName("set_custom_tt_net")
    val setTTNet: Boolean = false,
    @SerializedName("enable_multi_url")
    val enableMultiURL: Boolean = false,
    @SerializedName("enable_soft_decode_optimize")
    val enableSoftDecodeOptimize: Boolean = false,
    @SerializedName("enable_h264_hw_decode")
    val enableH264HwDecode: Boolean = false,
    @SerializedName("enable_bytevc1_hw_decode")
    val enableByteVC1HwDecode: Boolean = false,
    @SerializedName("enable_change_init_call")
    val enableChangeInit: Boolean = false,
    @SerializedName("report_by_engine")
    val reportByEngine: Boolean = true,
    @SerializedName("enable_single_thread")
    val enableSingleThread: Boolean = false,
    @SerializedName("reset_init_value")
    val enableResetInitValue: Boolean = false,
    @SerializedName("clear_mdl_cache")
    val enableCleanMdlCache: Boolean = false,
) : IDefaultValueProvider<SimplePlayerConfig> {
    override fun create(): SimplePlayerConfig {
        return SimplePlayerConfig()
    }
}
