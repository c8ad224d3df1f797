/*
 * Holds optimization switches, both of which currently return true unconditionally.
 */
package com.bytedance.android.live.core.setting.v2.helper

object SettingOptConfig {
    fun isOptimizationEnabled(): Boolean = true
    fun isOptimizationActive(): Boolean = true
}
