package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

// create() and interceptor() come from IConfig's default implementations.
data class TurboLibraConfig(
        @SerializedName("turbo_enable")
        private var turboEnable: Boolean = false,

        @SerializedName("turbo_start_pool_enable")
        private var turboStartPoolEnable: Boolean = false,

        @SerializedName("turbo_cor_enable")
        private var turboCorEnable: Boolean = false,

        @SerializedName("turbo_fresco_enable")
        private var turboFrescoEnable: Boolean = false,

        @SerializedName("turbo_adj_pri_enable")
        private var turboAdjPriEnable: Boolean = false,

        @SerializedName("turbo_low_pri_enable")
        private var turboLowPriEnable: Boolean = false,

        @SerializedName("turbo_debug_enable")
        private var turboDebugEnable: Boolean = false,

        @SerializedName("imm_size")
        private var immSize: Int = 20,

        @SerializedName("low_device_core_size")
        private var lowDeviceCoreSize: Int = 32,

        @SerializedName("low_device_max_size")
        private var lowDeviceMaxSize: Int = 64,

        @SerializedName("mid_device_core_size")
        private var midDeviceCoreSize: Int = 32,

        @SerializedName("mid_device_max_size")
        private var midDeviceMaxSize: Int = 64,

        @SerializedName("high_device_core_size")
        private var highDeviceCoreSize: Int = 32,

        @SerializedName("high_device_max_size")
        private var highDeviceMaxSize: Int = 64,

        @SerializedName("turbo_imm")
        private var turboImm: String = "",

        @SerializedName("turbo_high")
        private var turboHigh: String = "",

        @SerializedName("turbo_low")
        private var turboLow: String = "",

        @SerializedName("turbo_first")
        private var turboFirst: String = "",

        @SerializedName("turbo_single_high")
        private var turboSingleHigh: String = "",

        @SerializedName("turbo_single_low")
        private var turboSingleLow: String = ""
) : IConfig<TurboLibraConfig>
