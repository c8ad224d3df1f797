/*
 * Fills a map of setting entries, shared by all instances through the companion, by passing it to
 * AllSettingsProvider on the IO dispatcher; getAllSettings returns that same map and skips the
 * fill once the flag is set.
 */
package com.bytedance.dreamina.settingsmock

import com.bytedance.news.common.settings.AllSettingsProvider
import com.bytedance.news.common.settings.SettingItemInfo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsMockUtil {
    companion object {
        private val settingsCache = ConcurrentHashMap<String, SettingItemInfo>()
        private var settingsLoaded = false
    }

    suspend fun loadAllSettings() {
        withContext(Dispatchers.IO) {
            AllSettingsProvider.registerSettings(settingsCache)
        }
    }

    suspend fun getAllSettings(): Map<String, SettingItemInfo> {
        return withContext(Dispatchers.IO) {
            // Calling loadAllSettings directly leaves this flag unset, so a later getAllSettings
            // registers again.
            if (!settingsLoaded) {
                loadAllSettings()
                settingsLoaded = true
            }
            settingsCache
        }
    }

}
