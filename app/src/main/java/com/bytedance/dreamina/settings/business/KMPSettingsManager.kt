/*
 * Keeps a registry of SettingsInfo by key and reads values through the KMPSettings implementation,
 * which is obtained once, on the first read. Keys must be registered before updates or reads,
 * because the implementation skips unregistered keys when storing and treats them as non-sticky
 * and non-mock.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog

internal object KMPSettingsManager {
    private val settingsLazy = lazy { SettingsObtainer.obtain(KMPSettings::class.java) }
    private fun getSettingsApi(): KMPSettings = settingsLazy.value

    /**
     * Registering a key again replaces its earlier info.
     */
    private val settingsRegistry = mutableMapOf<String, SettingsInfo>()

    fun isRegistered(key: String): Boolean {
        return settingsRegistry.containsKey(key)
    }

    fun register(settingsInfo: SettingsInfo) {
        settingsRegistry[settingsInfo.key] = settingsInfo
        BLog.b("KMPSettingsManager", "register setting: ${settingsInfo.key}")
    }

    fun getSettingsInfo(key: String): SettingsInfo? {
        return settingsRegistry[key]
    }

    fun getSettingsValue(key: String): String? {
        return getSettingsApi().getSettings(key)
    }

    fun expose(key: String) {
        ExposedManager.a(GlobalConfig.b()).a(key)
    }
}
