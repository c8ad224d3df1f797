/*
 * Lets callers invoke the object itself to get the performance settings from SettingsObtainer.
 */
package com.mimenix.performance.setting

import com.mimenix.core.settings.obtain.SettingsObtainer

object PerformanceSettingsProvider : () -> PerformanceSettings {
    override fun invoke(): PerformanceSettings {
        return SettingsObtainer.obtain(PerformanceSettings::class.java)
    }
}
