/*
 * Reports two settings-performance switches by asking settingsOpt. While settingsOpt is null, as
 * it starts out, both return false.
 */
package com.mimenix.performance

import com.google.gson.Gson
import com.mimenix.performance.setting.SettingsPerformanceOpt

object SettingsPerformanceHelper {

    private var settingsOpt: SettingsPerformanceOpt? = null
    private val gson = Gson()

    fun isSettingsPerformanceEnabled(): Boolean {
        return settingsOpt?.isInitInAdvance() ?: false
    }

    fun isSettingsPerformanceBoosted(): Boolean {
        return settingsOpt?.isReplaceSpImpl() ?: false
    }
}
