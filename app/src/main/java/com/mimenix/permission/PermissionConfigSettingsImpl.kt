/*
 * Resolves the permission_config setting for PermissionConfigSettings and persists updates to it.
 * A read through config tries a mock override first, then stickySettings, then cachedSettings,
 * then JSON from storage parsed with Gson. If none of these gives a value, it falls back to an
 * InstanceCache default built by instanceCreator. updateSettings writes new JSON for the key into
 * storage and removes the cachedSettings entry. stickySettings is never cleared here, so once a
 * read has stored a value there, later updates do not change what config returns on this instance.
 */
package com.mimenix.permission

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

import java.util.concurrent.ConcurrentHashMap

/**
 * A null storage makes every non-mock first read fall back to the default, and makes
 * updateSettings return without writing anything.
 */
class `PermissionConfigSettings$$Impl`(private val storage: Storage?): PermissionConfigSettings {

    companion object {
        private val GSON: Gson = Gson()
    }

    private var stickySettings = ConcurrentHashMap<String, Any?>()
    private var transientSettings = ConcurrentHashMap<String, Any?>()
    private var cachedSettings = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Yields a new PermissionConfig, whose enable is false, for that class, and null for any other
     * class requested.
     */
    private val instanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            if (c == PermissionConfig::class.java) {
                return PermissionConfig() as T
            }
            return null
        }
    }
    private var exposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PermissionConfig? get() {
        var value: PermissionConfig? = null
        val mockManager = this.mockManager
        // A mock hit returns before sticky or cached values are consulted; if the mock lookup
        // throws, the trace is printed and normal resolution continues.
        if (mockManager != null && mockManager.a("permission_config")) {
            try {
                return mockManager.b("permission_config", object : TypeToken<PermissionConfig>() {}.type) as PermissionConfig?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        exposedManager.a("permission_config")
        // When this static check on the key is true, an ensureNotReachHere report with the time
        // and thread name is sent, but the read still proceeds.
        if (ExposedManager.d("permission_config")) {
            iEnsure?.ensureNotReachHere("get settings key = permission_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        if (stickySettings.containsKey("permission_config")) {
            value = stickySettings["permission_config"] as PermissionConfig?
        } else {
            if (cachedSettings.containsKey("permission_config")) {
                value = cachedSettings["permission_config"] as PermissionConfig?
                if (value == null) {
                    value = InstanceCache.a(PermissionConfig::class.java, instanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null " + "permission_config")
                }
            } else {
                val json: String?
                if (storage != null && storage.g("permission_config")) {
                    json = storage.a("permission_config")
                    try {
                        value = GSON.fromJson(json, object : TypeToken<PermissionConfig>() {}.type)
                    } catch (e: java.lang.Exception) {
                        value = InstanceCache.a(PermissionConfig::class.java, instanceCreator).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PermissionConfig::class.java, instanceCreator).b()
                }
                // Only non-null results are cached; Gson returns null for a null json string,
                // which leads to an uncached default plus a report.
                if (value != null) {
                    cachedSettings["permission_config"] = value
                } else {
                    value = InstanceCache.a(PermissionConfig::class.java, instanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = " + "permission_config")
                }
            }
            if (value != null) {
                stickySettings["permission_config"] = value
            }
        }
        return value
    }

    /**
     * With null input, the number metaInfo holds under this class key is compared to 310731698 to
     * decide whether to load data from LocalCache instead.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // On a mismatch, LocalCache data is loaded and the number is recorded. When
            // ExposedManager.b() is true it is recorded only if data was found, and after a throw
            // it is still recorded when data exists.
            if (metaInfo.c("common_settings_com.mimenix.permission.PermissionConfigSettings") != 310731698) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.permission.PermissionConfigSettings", 310731698)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.permission.PermissionConfigSettings", 310731698)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.permission.PermissionConfigSettings", 310731698)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.permission.PermissionConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Here LocalCache is loaded only when ExposedManager.b() is true and metaInfo.e is
                // false for the key, after which metaInfo.d is called for the key.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.mimenix.permission.PermissionConfigSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.permission.PermissionConfigSettings")
                        }
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without data or storage, nothing is written and metaInfo is not updated.
        if (settingsData == null || storage == null) {
            return
        }
        val jsonObject = settingsData.a()
        // Storage is written and the cache entry dropped only when the JSON has the key, so the
        // next read that misses stickySettings reparses it. storage.b() and metaInfo.b with
        // settingsData.c() run either way.
        if (jsonObject != null && jsonObject.has("permission_config")) {
            storage.a("permission_config", jsonObject.optString("permission_config"))
            cachedSettings.remove("permission_config")
        }
        storage.b()
        metaInfo.b("common_settings_com.mimenix.permission.PermissionConfigSettings", settingsData.c())
    }
}
