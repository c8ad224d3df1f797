/*
 * Two Gson-mapped switches for base and VE memory metrics, both false by default; defaultConfig
 * ignores the receiver's values.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class MemMetricsReportConfig(
    @SerializedName("enableBaseMemMetrics")
    val enableBaseMemMetrics: Boolean = false,
    @SerializedName("enableVEMemMetrics")
    val enableVEMemMetrics: Boolean = false,
) {
    fun defaultConfig(): MemMetricsReportConfig {
        return MemMetricsReportConfig()
    }
}
