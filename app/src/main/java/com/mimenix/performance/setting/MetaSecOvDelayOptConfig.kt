/*
 * Holds two settings that Gson reads from the keys metasec_ov_opt_enable and delay_time, and
 * create() supplies the default instance: disabled, with a zero delay.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class MetaSecOvDelayOptConfig(
    @SerializedName("metasec_ov_opt_enable")
    val enable: Boolean = false,
    @SerializedName("delay_time")
    val delayTime: Long = 0
) : IDefaultValueProvider<MetaSecOvDelayOptConfig> {
    override fun create(): MetaSecOvDelayOptConfig {
        return MetaSecOvDelayOptConfig()
    }
}
