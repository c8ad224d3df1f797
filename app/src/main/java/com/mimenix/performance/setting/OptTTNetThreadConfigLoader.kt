/*
 * Returns OptTTNetThreadConfig from the settings store's JSON under its class name, or the class's
 * default when the entry is absent or reading fails.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object OptTTNetThreadConfigLoader : Function0<OptTTNetThreadConfig> {
    override fun invoke(): OptTTNetThreadConfig {
        try {
            val config = SettingsObtainer.getKvStorage()
                .getString(OptTTNetThreadConfig::class.java.name, null)
            if (config != null) return fromJson(config, OptTTNetThreadConfig::class.java)
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        // The default path assumes the config class implements IDefaultValueProvider, and
        // exceptions raised here are not caught.
        return (OptTTNetThreadConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as OptTTNetThreadConfig
    }
}
