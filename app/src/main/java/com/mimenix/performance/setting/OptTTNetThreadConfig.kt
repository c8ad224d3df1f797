/*
 * Holds the Cronet thread options that OptTTNetThreadConfigSetting$$Impl parses with Gson from the
 * opt_ttnet_thread_config JSON; its instance creator also calls this constructor with no arguments
 * to get these defaults.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so JSON keys that are missing keep these values, for example the
 * core priority of -16 before and -10 after, and a resetPrioTime of 20.
 */
data class OptTTNetThreadConfig(
    @SerializedName("cronet_thread_opt")
    private var cronetThreadOpt: Boolean = false,

    @SerializedName("cronet_core_prio_before")
    private var cronetCorePrioBefore: Int = -16,

    @SerializedName("cronet_core_prio_after")
    private var cronetCorePrioAfter: Int = -10,

    @SerializedName("cronet_io_prio_before")
    private var cronetIoPrioBefore: Int = -16,

    @SerializedName("cronet_io_prio_after")
    private var cronetIoPrioAfter: Int = 0,

    @SerializedName("cronet_init_prio_before")
    private var cronetInitPrioBefore: Int = -16,

    @SerializedName("cronet_init_prio_after")
    private var cronetInitPrioAfter: Int = 0,

    @SerializedName("reset_prio_time")
    private var resetPrioTime: Int = 20

) : IConfig<OptTTNetThreadConfig>
