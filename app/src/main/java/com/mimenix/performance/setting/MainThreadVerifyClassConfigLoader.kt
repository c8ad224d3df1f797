/*
 * Resolves MainThreadVerifyClassConfig each time it is invoked. Stored JSON takes priority, and an
 * absent or unparseable value gives the default from the class's IDefaultValueProvider.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object MainThreadVerifyClassConfigLoader : Function0<MainThreadVerifyClassConfig> {
    override fun invoke(): MainThreadVerifyClassConfig {
        try {
            // Nothing is cached, so every call reads storage again.
            val config = SettingsObtainer.getKvStorage().getString(MainThreadVerifyClassConfig::class.java.name, null)
            if (config != null) return fromJson(config, MainThreadVerifyClassConfig::class.java)
        } catch (ignored: Throwable) {
            // Stored value unreadable; fall back to the default below.
        }

        return (MainThreadVerifyClassConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as MainThreadVerifyClassConfig
    }
}
