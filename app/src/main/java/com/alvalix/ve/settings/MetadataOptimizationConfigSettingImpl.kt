/*
 * Serves MetadataOptimizationConfig under the key optimize_metadata_length and refreshes its
 * stored JSON from incoming settings data. The config getter checks three places in turn: a sticky
 * map that pins the first value returned, then a cache of parsed values, then the raw string in
 * Storage. If none of them gives a value, it falls back to a defaults instance built through
 * InstanceCache and the local InstanceCreator. updateSettings rewrites the stored string and
 * evicts the cached copy but leaves the sticky map as it is, so a value already returned stays in
 * effect.
 */
package com.alvalix.ve.settings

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

class `MetadataOptimizationConfigSetting$$Impl`(private var mStorage: Storage?) : MetadataOptimizationConfigSetting {
    /**
     * Once config stores a value here, every later call returns it, even after updateSettings
     * changes storage.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed configs. updateSettings removes an entry here so that the next unpinned read
     * parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    /**
     * Builds only MetadataOptimizationConfig, as an all-defaults instance, and returns null for
     * any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            var ret: T?
            if (c == MetadataOptimizationConfig::class.java) {
                @Suppress("UNCHECKED_CAST")
                ret = MetadataOptimizationConfig() as T
                return ret
            }
            return null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.getInstance(GlobalConfig.getContext())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: MetadataOptimizationConfig get() {
        val key = "optimize_metadata_length"
        // Marks the key as exposed on every access, before any lookup, so reads served from the
        // sticky map are counted too.
        mExposedManager.markExposed(key)
        // This only reports; the getter still goes on to return a value.
        if (ExposedManager.needsReporting(key)) {
            iEnsure?.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.getRequestTime() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey(key)) {
            return mStickySettings.get(key) as MetadataOptimizationConfig
        } else {
            var ret: MetadataOptimizationConfig?
            if (mCachedSettings.containsKey(key)) {
                @Suppress("UNCHECKED_CAST")
                ret = mCachedSettings.get(key) as MetadataOptimizationConfig?
                if (ret == null) {
                    ret = InstanceCache.obtain<MetadataOptimizationConfig>(
                        MetadataOptimizationConfig::class.java, mInstanceCreator
                    )
                        .create()
                    iEnsure?.ensureNotReachHere("value == null " + key)
                }
            } else {
                val storage = mStorage
                // If there is no storage or no stored key, defaults are used without any report.
                if (storage != null && storage.contains(key)) {
                    val s = storage.getString(key)
                    try {
                        // Parses the stored string with the shared Gson. Any exception is replaced
                        // by a default instance and reported along with the raw string.
                        ret = GSON.fromJson<MetadataOptimizationConfig>(s, object : TypeToken<MetadataOptimizationConfig>() {

                        }
                            .getType())
                    } catch (e: Exception) {
                        ret = InstanceCache.obtain<MetadataOptimizationConfig>(
                            MetadataOptimizationConfig::class.java, mInstanceCreator
                        )
                            .create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + s)
                        e.printStackTrace()
                    }

                } else {
                    ret = InstanceCache.obtain<MetadataOptimizationConfig>(
                        MetadataOptimizationConfig::class.java, mInstanceCreator
                    )
                        .create()
                }
                // Only non-null results are cached. A null, such as one parsed from the JSON
                // literal null, becomes a default instance and is reported.
                if (ret != null) {
                    mCachedSettings.put(key, ret)
                } else {
                    ret = InstanceCache.obtain<MetadataOptimizationConfig>(
                        MetadataOptimizationConfig::class.java, mInstanceCreator
                    )
                        .create()
                    iEnsure?.ensureNotReachHere("value == null key = " + key)
                }
            }
            if (ret != null) {
                mStickySettings.put(key, ret)
            }
            return ret!!
        }
    }

    /**
     * Picks the settings source: the caller's data if given; otherwise local data when the
     * recorded version differs from 180545684, when MetaInfo asks for an update, or once for a
     * pending one-sp migration. It then copies the raw optimize_metadata_length string into
     * storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.getInstance(GlobalConfig.getContext())
        var key = "common_settings_com.alvalix.ve.settings.MetadataOptimizationConfigSetting"
        // Data passed in by the caller is used as is, and none of the version or migration
        // bookkeeping runs.
        if (settingsData != null
        ) {
        } else if (180545684 != metaInfo.getSettingsVersion(key)) {
            settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
            try {
                if (ExposedManager.isUseOneSpForAppSettingsStatic()) {
                    if (settingsData != null) {
                        metaInfo.setSettingsVersion(key, 180545684)
                    }
                } else {
                    metaInfo.setSettingsVersion(key, 180545684)
                }
            } catch (e: Throwable) {
                // Even if the mode check throws, the version is recorded whenever data was loaded.
                if (settingsData != null) {
                    metaInfo.setSettingsVersion(key, 180545684)
                }
                iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
        } else if (metaInfo.needUpdate(key, "")) {
            settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
        } else {
            try {
                // This migration step runs once: it loads local data, then marks the migration
                // done so that later calls skip it.
                if (settingsData == null && ExposedManager.isUseOneSpForAppSettingsStatic() && !metaInfo.isOneSpMigrateDone(key)) {
                    settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                    metaInfo.setOneSpMigrateDone(key)
                }
            } catch (e: Throwable) {
                iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
        }
        val storage = mStorage
        // Without both data and storage, nothing is written and the settings id is left unchanged.
        if (!(settingsData == null || storage == null)) {
            val appSettings = settingsData.getAppSettings()
            val key2 = "optimize_metadata_length"
            // If the key is absent, the stored string and the cache are kept. If it is present,
            // the string is replaced and the parsed copy is evicted, but a value already pinned in
            // the sticky map still wins.
            if (appSettings != null && appSettings.has(key2)) {
                storage.putString(key2, appSettings.optString(key2))
                mCachedSettings.remove(key2)
            }
            // Applies storage and records the settings id even when the key was absent.
            storage.apply()
            metaInfo.setSettingsId(key, settingsData.getId())
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
