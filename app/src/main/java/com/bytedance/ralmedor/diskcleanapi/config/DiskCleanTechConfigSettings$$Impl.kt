/*
 * Resolves DiskCleanTechConfig for its settings interface and stores updates to it. The config
 * getter tries a mock value first, then a sticky map, then a cached map, then JSON from Storage
 * parsed with Gson. When those give nothing, it falls back to a default made through
 * mInstanceCreator. Whatever it returns is pinned in the sticky map. updateSettings may first load
 * data from LocalCache, based on MetaInfo state, when it receives null. It then writes the config
 * JSON string to Storage and drops only the cached entry, so the pinned value keeps being
 * returned.
 */
package com.bytedance.ralmedor.diskcleanapi.config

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

class `DiskCleanTechConfigSettings$$Impl`(storage: Storage?) : DiskCleanTechConfigSettings {
    private companion object {
        private val GSON = Gson()
        private const val DISK_CLEAN_TECH_CONFIG = "disk_clean_tech_config"

        // Value compared with and written to MetaInfo for this settings class
        private const val COMMON_SETTINGS_KEY_CRC = 458220019
    }

    /**
     * Holds values config has already returned. A value here wins over every other source except a
     * mock, and nothing in this class removes it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds values parsed from storage. updateSettings removes the key, so a read that finds no
     * sticky value parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    private var mStorage: Storage? = storage
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    /**
     * Builds the default DiskCleanTechConfig used by every fallback path. Any other requested
     * class gets null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == DiskCleanTechConfig::class.java) {
                return DiskCleanTechConfig() as T
            }
            return null
        }
    }
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: DiskCleanTechConfig get() {
        // A mock value for the key wins over all stored data. If fetching or casting it throws,
        // the trace is printed and the normal lookup goes on.
        if (mockManager != null && mockManager.a(DISK_CLEAN_TECH_CONFIG)) {
            try {
                return mockManager.b(
                    DISK_CLEAN_TECH_CONFIG,
                    object : TypeToken<DiskCleanTechConfig>() {}.type
                ) as DiskCleanTechConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(DISK_CLEAN_TECH_CONFIG)
        // When this check on the key is true, an ensure report with the time value and the thread
        // name is sent. The read still continues.
        if (ExposedManager.d(DISK_CLEAN_TECH_CONFIG)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = disk_clean_tech_config time = "
                        + ExposedManager.d() + " thread name = "
                        + Thread.currentThread().name
            )
        }
        var value = mStickySettings[DISK_CLEAN_TECH_CONFIG]
        if (value != null) {
            return value as DiskCleanTechConfig
        }
        // ConcurrentHashMap holds no null values, so the value can only be null here if the entry
        // was removed between the containsKey and get calls. A default is then used and reported.
        if (mCachedSettings.containsKey(DISK_CLEAN_TECH_CONFIG)) {
            value = mCachedSettings[DISK_CLEAN_TECH_CONFIG]
            if (value == null) {
                value = InstanceCache.a(
                    DiskCleanTechConfig::class.java,
                    mInstanceCreator
                ).create()
                iEnsure?.ensureNotReachHere("value == null disk_clean_tech_config")
            }
        } else {
            val storage = mStorage
            val data: String?
            if (null != storage && storage.g(DISK_CLEAN_TECH_CONFIG)) {
                data = storage.a(DISK_CLEAN_TECH_CONFIG)
                // Malformed JSON falls back to a default, and the raw string is included in the
                // report. A null string makes Gson return null, which is handled below instead.
                try {
                    value = GSON.fromJson<Any>(
                            data,
                            object : TypeToken<DiskCleanTechConfig>() {}.type
                    ) as DiskCleanTechConfig?
                } catch (e: Exception) {
                    value = InstanceCache.a(
                        DiskCleanTechConfig::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$data")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(
                    DiskCleanTechConfig::class.java,
                    mInstanceCreator
                ).create()
            }
            // Only a parsed value goes into mCachedSettings. A null parse gets a default that is
            // reported and left out of the cache.
            if (value != null) {
                mCachedSettings[DISK_CLEAN_TECH_CONFIG] =
                    value
            } else {
                value = InstanceCache.a(
                    DiskCleanTechConfig::class.java,
                    mInstanceCreator
                ).create()
                iEnsure?.ensureNotReachHere("value == null key = " + DISK_CLEAN_TECH_CONFIG)
            }
        }
        // Pinning the value means later reads skip storage, even after updateSettings writes new
        // JSON.
        if (value != null) {
            mStickySettings[DISK_CLEAN_TECH_CONFIG] = value
        }
        return value as DiskCleanTechConfig
    }

    /**
     * Passed data is stored directly. With null data, MetaInfo state decides whether data is
     * loaded from LocalCache first.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var localSettingsData: SettingsData? = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (localSettingsData == null) {
            // A CRC on record that differs from COMMON_SETTINGS_KEY_CRC triggers a local-cache
            // load. If the ExposedManager check is true, the CRC is recorded only when data was
            // found, so a null load is retried on the next call. If the check is false, the CRC is
            // recorded unconditionally. If the check throws, the CRC is recorded only when data
            // exists, and the error is reported.
            if (COMMON_SETTINGS_KEY_CRC
                != metaInfo.c("common_settings_" +
                    "com.bytedance.ralmedor.diskcleanapi.config.DiskCleanTechConfigSettings")
            ) {
                val localCache: LocalCache = LocalCache.a(GlobalConfig.b())
                localSettingsData = localCache.a("")

                try {
                    if (ExposedManager.b()) {
                        if (localSettingsData != null) {
                            metaInfo.a("common_settings_" +
                                    "com.bytedance.ralmedor.diskcleanapi.config." +
                                    "DiskCleanTechConfigSettings", COMMON_SETTINGS_KEY_CRC)
                        }
                    } else {
                        metaInfo.a("common_settings_" +
                                "com.bytedance.ralmedor.diskcleanapi.config." +
                                "DiskCleanTechConfigSettings", COMMON_SETTINGS_KEY_CRC)
                    }
                } catch (e: Throwable) {
                    if (localSettingsData != null) {
                        metaInfo.a("common_settings_" +
                                "com.bytedance.ralmedor.diskcleanapi.config." +
                                "DiskCleanTechConfigSettings", COMMON_SETTINGS_KEY_CRC)
                    }

                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_" +
                        "com.bytedance.ralmedor.diskcleanapi.config." +
                        "DiskCleanTechConfigSettings", "")
            ) {
                localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (localSettingsData == null && ExposedManager.b()) {
                        // Local data is loaded only when this MetaInfo check fails, and the class
                        // key is then passed to metaInfo.d. That key is the same string as above,
                        // only split differently.
                        if (!metaInfo.e("common_settings_" +
                                    "com.bytedance.ralmedor.diskcleanapi.config." +
                                    "DiskCleanTechConfigSettings")
                        ) {
                            localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_" +
                                    "com.bytedance.ralmedor.diskcleanapi." +
                                    "config.DiskCleanTechConfigSettings")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Nothing happens without both storage and data. The config string is written only when
        // the JSON object has the key, but the storage.b call and the MetaInfo write run either
        // way.
        mStorage?.let { storage ->
            localSettingsData?.let { data ->
                data.a()?.let { jsonObject ->
                    if (jsonObject.has(DISK_CLEAN_TECH_CONFIG)) {
                        // optString keeps a nested JSON object as its text, which is the format
                        // the config getter later parses with Gson.
                        storage.a(DISK_CLEAN_TECH_CONFIG, jsonObject.optString(DISK_CLEAN_TECH_CONFIG))
                        mCachedSettings.remove(DISK_CLEAN_TECH_CONFIG)
                    }
                }
                storage.b()
                metaInfo.b("common_settings_" +
                        "com.bytedance.ralmedor.diskcleanapi.config." +
                        "DiskCleanTechConfigSettings", data.c())
            }
        }
    }

}
