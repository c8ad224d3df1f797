/*
 * Gson-mapped settings with a default for every field, so LowDeviceDegradeAnrOptConfig() builds
 * the fallback used by the settings Impl; delayApmTime defaults to 90 * 1000 = 90000.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LowDeviceDegradeAnrOptConfig(
    @SerializedName("enable_remove_alog") private var enableRemoveAlog: Boolean = true,
    @SerializedName("remove_alog_score") private var removeAlogScore: Double = 6.0,
    @SerializedName("enable_delay_apm") private var enableDelayApm: Boolean = true,
    @SerializedName("delay_apm_score") private var delayApmScore: Double = 6.0,
    @SerializedName("delay_apm_time") private var delayApmTime: Long = 90 * 1000
): IConfig<LowDeviceDegradeAnrOptConfig> {
}
