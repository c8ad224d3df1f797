/*
 * Gson-mapped cold launch settings holding an enable flag, the parallel_type integer exposed as
 * splashOptType, and a splash_opt_vid long. The no-argument constructor and create() both give
 * false, 0 and 0.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class ColdLaunchOptConfig(@SerializedName("enable") val enable: Boolean ,
        @SerializedName("parallel_type") val splashOptType: Int ,
        @SerializedName("splash_opt_vid") val splashOptVid: Long ) :
        IDefaultValueProvider<ColdLaunchOptConfig> {

    constructor() : this(false, 0, 0)

    override fun create(): ColdLaunchOptConfig {
        return defaultConfig()
    }

    private fun defaultConfig(): ColdLaunchOptConfig {
        return ColdLaunchOptConfig()
    }
}
