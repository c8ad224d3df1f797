/*
 * Produces an AnrMainThreadMonitorConfig from stored JSON, or from the class's own default
 * provider when the key is absent or reading or parsing throws.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object AnrMainThreadMonitorConfigInitializer : () -> AnrMainThreadMonitorConfig {
    override fun invoke(): AnrMainThreadMonitorConfig {
        val obtainer = SettingsObtainer
        try {
            val json = obtainer.kvStorage.getString(AnrMainThreadMonitorConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(AnrMainThreadMonitorConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        // This fallback sits outside the try, so a failing constructor, cast or create() here
        // propagates to the caller.
        return (AnrMainThreadMonitorConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as AnrMainThreadMonitorConfig
    }
}
