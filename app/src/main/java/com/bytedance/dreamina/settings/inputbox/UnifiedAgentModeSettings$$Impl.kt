/*
 * Implements UnifiedAgentModeSettings for the single key
 * "lv_dynamic_ab_launch_unified_agent_mode", turning its stored JSON string into a
 * UnifiedAgentModeConfig. The config getter checks a mock override first, then stickySettings,
 * then cachedSettings, then parses the storage value with Gson. If none of these gives a value, it
 * falls back to an instance obtained through InstanceCache with instanceCreator. updateSettings
 * picks a SettingsData (the argument or LocalCache data), writes the key's string into storage and
 * drops the cachedSettings entry. stickySettings is never cleared, so once config has been read,
 * this instance keeps returning that value.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `UnifiedAgentModeSettings$$Impl`(private val storage: Storage?) : UnifiedAgentModeSettings {

    companion object {
        private val GSON = Gson()
    }

    /**
     * Once a key is present here, the getter returns it before any other source. Nothing in this
     * class removes it.
     */
    private val stickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val transientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    /**
     * Holds the value parsed from storage. updateSettings removes the key when new JSON arrives,
     * so a read that gets past stickySettings parses storage again.
     */
    private val cachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds a new UnifiedAgentModeConfig only when asked for exactly that class, and gives null
     * for any other class.
     */
    private val instanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(clazz: Class<T>): T? {
            return if (clazz == UnifiedAgentModeConfig::class.java) {
                UnifiedAgentModeConfig() as T
            } else {
                null
            }
        }
    }
    private val exposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: UnifiedAgentModeConfig
    get() {
        val key = "lv_dynamic_ab_launch_unified_agent_mode"
        val mockManager = this.mockManager
        // A mock value overrides everything else. If it cannot be produced or cast, the exception
        // is printed and the normal lookup below continues.
        if (mockManager != null && mockManager.a(key)) {
            try {
                return mockManager.b(key, object : TypeToken<UnifiedAgentModeConfig>() {}.type) as UnifiedAgentModeConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.exposedManager.a(key)
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var unifiedAgentModeConfig: UnifiedAgentModeConfig? = null
        if (stickySettings.containsKey(key)) {
            // Only non-null configs are ever put into this map, because the put further down is
            // null-checked, so the !! holds.
            return (stickySettings[key] as UnifiedAgentModeConfig?)!!
        }
        if (cachedSettings.containsKey(key)) {
            unifiedAgentModeConfig = cachedSettings[key] as UnifiedAgentModeConfig?
            if (unifiedAgentModeConfig == null) {
                unifiedAgentModeConfig = InstanceCache.a(UnifiedAgentModeConfig::class.java, instanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null $key")
            }
        } else {
            if (storage != null && storage.g(key)) {
                val json = storage.a(key)
                try {
                    // A parse error falls back to the InstanceCache instance and reports the bad
                    // JSON through iEnsure.
                    unifiedAgentModeConfig = GSON.fromJson<UnifiedAgentModeConfig>(json, object : TypeToken<UnifiedAgentModeConfig>() {}.type)
                } catch (e: Exception) {
                    unifiedAgentModeConfig = InstanceCache.a(UnifiedAgentModeConfig::class.java, instanceCreator).a()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                unifiedAgentModeConfig = InstanceCache.a(UnifiedAgentModeConfig::class.java, instanceCreator).a()
            }
            // Gson returns null for empty input. Such a result is not cached here, but the
            // fallback built in the else branch still reaches stickySettings below.
            if (unifiedAgentModeConfig != null) {
                cachedSettings[key] = unifiedAgentModeConfig
            } else {
                unifiedAgentModeConfig = InstanceCache.a(UnifiedAgentModeConfig::class.java, instanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null key = $key")
            }
        }
        if (unifiedAgentModeConfig != null) {
            stickySettings[key] = unifiedAgentModeConfig
        }
        return unifiedAgentModeConfig!!
    }

    /**
     * When data is null, one of three branches may load LocalCache data, depending on how the
     * version stored in metaInfo compares with the constant below.
     */
    override fun updateSettings(data: SettingsData?) {
        val version = -1070536083
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = data
        val metaKey = "common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentModeSettings"
        // Without fresh data, fall back to the locally cached settings when the stored version or meta state asks for it
        if (settingsData == null) {
            // When ExposedManager.b() holds, the version is recorded only if cached data was
            // found. If nothing is recorded, the next null-data call still sees a mismatch and
            // tries LocalCache again.
            if (version != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentModeSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(metaKey, version)
                        }
                    } else {
                        metaInfo.a(metaKey, version)
                    }
                } catch (e: Throwable) {
                    // The failure path follows the same rule: it records the version only when
                    // data was loaded.
                    if (settingsData != null) {
                        metaInfo.a(metaKey, version)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(metaKey, "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(metaKey)) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(metaKey)
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = this.storage
        if (settingsData != null && storage != null) {
            val json: JSONObject? = settingsData.a()
            val key = "lv_dynamic_ab_launch_unified_agent_mode"
            // Only this one key is copied, as a string via optString, and the getter later parses
            // it with Gson. Other keys in the JSON are ignored.
            if (json != null && json.has(key)) {
                storage.a(key, json.optString(key))
                cachedSettings.remove(key)
            }
            // This runs whenever data and storage exist, even when the JSON lacks the key.
            storage.b()
            metaInfo.b(metaKey, settingsData.c())
        }
    }
}
