/*
 * Serves setting strings by key from several layers in turn: mock values, a per-instance sticky
 * map, a per-instance cache, the injected storage and finally the local settings cache.
 * updateSettings copies registered keys from incoming or locally cached settings JSON into storage
 * and evicts their cached entries. getSettings fills the caches as it reads. Both use
 * KMPSettingsManager's registry to decide which keys to accept and how each one behaves.
 */
package com.bytedance.dreamina.settings.business

import android.content.Context
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

internal class `KMPSettings$$Impl`(val storage: Storage) : KMPSettings {

    companion object {}

    /**
     * Holds values read from storage or the local cache. updateSettings removes a key here so that
     * the next read goes back to storage.
     */
    private val cacheSettings = ConcurrentHashMap<String, String>()
    /**
     * Pins the first value read for each sticky key. Nothing in this class clears it, so later
     * updates never change what a sticky key returns.
     */
    private val stickySettings = ConcurrentHashMap<String, String>()
    private val mockManager = KMPMockManager()
    private val exposedManager = ExposedManager.a(ModuleCommon.context)

    private fun isStickySettings(key: String): Boolean {
        return KMPSettingsManager.getSettingsInfo(key)?.isSticky ?: false
    }

    private fun enableMock(key: String): Boolean {
        return KMPSettingsManager.getSettingsInfo(key)?.enableMock ?: false
    }

    private fun deepCopyKeys(abSettings: JSONObject): Iterable<String> {
        // Try copying the keys up to 5 times before giving up
        for (i in 0 until 5) {
            try {
                val keys = LinkedHashSet<String>()
                val it: Iterator<*> = abSettings.keys()
                while (it.hasNext()) {
                    val key = it.next() as String
                    keys.add(key)
                }
                return keys
            } catch (e: Throwable) {
            }
        }
        // After five throwing attempts, the empty set means updateSettings stores nothing.
        EnsureManager.a("DynamicSettings, deep copy keys failed")
        return setOf()
    }

    // ISettings
    override fun updateSettings(settingsData: SettingsData?) {
        // With no incoming data, the settings JSON is taken from the local cache. If neither
        // source yields JSON, nothing is written.
        val data = settingsData ?: LocalCache.a(GlobalConfig.b()).a("")
        val abSettings: JSONObject? = data?.a()
        if (abSettings == null) return
        val keys: Iterable<String> = deepCopyKeys(abSettings)
        for (key in keys) {
            if (!KMPSettingsManager.isRegistered(key)) {
                continue
            }
            storage.a(key, abSettings.optString(key))
            cacheSettings.remove(key)
        }
        storage.b()
    }

    // KMPSettings
    override fun getSettings(key: String): String? {
        // Mock values apply only to registered keys whose info has enableMock set. Unregistered
        // keys are also read as non-sticky.
        if (enableMock(key) && mockManager.a(key)) {
            return mockManager.getMockValue(key, String::class.java)
        }
        exposedManager.a(key)
        var settings: String?
        val sticky = isStickySettings(key)
        if (sticky && stickySettings.containsKey(key)) {
            settings = stickySettings[key]
        } else {
            settings = cacheSettings[key]
            if (settings == null) {
                if (storage.g(key)) {
                    settings = storage.a(key)
                    if (settings != null) cacheSettings.put(key, settings)
                } else {
                    val data = LocalCache.a(GlobalConfig.b()).a("")
                    val obj = data?.a()
                    if (obj != null && obj.has(key)) {
                        settings = obj.optString(key)
                        if (settings != null) cacheSettings.put(key, settings)
                    } else {
                        settings = null
                    }
                }
            }
            // Example: a sticky key found nowhere returns "{}" on this call and on every later
            // call, even after updateSettings stores a real value.
            if (sticky) {
                settings = settings ?: "{}"
                stickySettings[key] = settings
            }
        }
        return settings
    }
}
