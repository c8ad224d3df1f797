/*
 * Loads LagOptGmsConfig from JSON in the settings key-value store. When nothing is stored or
 * reading throws, it falls back to the default built by the class's own IDefaultValueProvider.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object LagOptGmsConfigLoader : Function0<LagOptGmsConfig> {
    override fun invoke(): LagOptGmsConfig {
        try {
            val config = SettingsObtainer.getKvStorage().getString(LagOptGmsConfig::class.java.name, null)
            if (config != null) return fromJson(config, LagOptGmsConfig::class.java)
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        // This runs outside the try, so any error here reaches the caller.
        return (LagOptGmsConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptGmsConfig
    }
}
