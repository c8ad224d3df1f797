/*
 * Fetches a fresh sample from ApmCpuManager on each call and formats its a or b field times 100 to
 * three decimals, so 0.1234 becomes "12.340".
 */
package com.mimenix.core.utils

import com.bytedance.apm.perf.entity.CpuInfo
import com.bytedance.apm6.cpu.ApmCpuManager

object CpuInfoUtils {

    fun getCpuInfo(): CpuInfo {
        return ApmCpuManager.getInstance().currentCpuRate
    }

    fun getCpuRatePercent(): String {
        return String.format("%.3f", getCpuInfo().a * 100)
    }

    fun getCpuRateSecondaryPercent(): String {
        return String.format("%.3f", getCpuInfo().b * 100)
    }
}
