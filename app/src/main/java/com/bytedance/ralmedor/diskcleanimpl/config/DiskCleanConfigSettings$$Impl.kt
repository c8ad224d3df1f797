/*
 * Supplies the DiskCleanConfig stored under the key "disk_clean_config". updateSettings takes the
 * given SettingsData, or, when it is null, may load one from LocalCache depending on MetaInfo
 * values kept for this class's key. It then copies the key's JSON string into mStorage and drops
 * the cached parsed copy. The config getter checks the mock manager first, then looks in
 * mStickySettings, then mCachedSettings, then parses the JSON in mStorage with Gson. If none of
 * these gives a value, it uses a default instance from InstanceCache built by mInstanceCreator.
 * The first value resolved this way becomes sticky and is returned on every later read by this
 * instance.
 */
package com.bytedance.ralmedor.diskcleanimpl.config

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
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `DiskCleanConfigSettings$$Impl`(private val mStorage: Storage?) : DiskCleanConfigSettings {

    /**
     * Holds the first resolved value for each key; the getter returns it ahead of every other
     * source, and updateSettings never clears it.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Holds parsed values read from storage. updateSettings removes the entry when new JSON
     * carries the key, so the next non-sticky read parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Only DiskCleanConfig is handled; any other class gives null. The no-argument constructor
     * gives the declared defaults: 500 MB, 7 days, reboot clean enabled, 20 top files, and an
     * empty target map.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(clazz: Class<T>): T? {
            val classKey = clazz as Class<out Any?>
            if (classKey == DiskCleanConfig::class.java) {
                return DiskCleanConfig() as T
            }
            return null
        }
    }
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val globalMetaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())

        // With no incoming data, one of three branches is chosen from the MetaInfo values stored
        // under this class's key.
        if (data == null) {
            // When the stored int differs from this constant, data is reloaded from LocalCache and
            // the constant is recorded. If ExposedManager.b() is true, the constant is recorded
            // only when data was actually loaded.
            if (-1684473510 != globalMetaInfo.c("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            globalMetaInfo.a("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings", -1684473510)
                        }
                    } else {
                        globalMetaInfo.a("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings", -1684473510)
                    }
                } catch (t: Throwable) {
                    // On failure, the constant is still recorded when data was loaded, and the
                    // throwable is reported, so this branch does not repeat for loaded data.
                    if (data != null) {
                        globalMetaInfo.a("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings", -1684473510)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (globalMetaInfo.c("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads from LocalCache here only when ExposedManager.b() holds and
                    // globalMetaInfo.e is false for the key; globalMetaInfo.d is then called for
                    // the key.
                    if (data == null && ExposedManager.b() && !globalMetaInfo.e("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        globalMetaInfo.d("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings")
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is written when data is still null or when there is no storage.
        if (data != null && mStorage != null) {
            val json = data.a()
            // Only the disk_clean_config field is copied, as a string. A payload without that
            // field leaves both storage and cache untouched for this key.
            if (json != null && json.has("disk_clean_config")) {
                mStorage.a("disk_clean_config", json.optString("disk_clean_config"))
                mCachedSettings.remove("disk_clean_config")
            }
            // Called whether or not the key was present in the JSON.
            mStorage.b()
            globalMetaInfo.b("common_settings_com.bytedance.ralmedor.diskcleanimpl.config.DiskCleanConfigSettings", data.c())
        }
    }

    override val config: DiskCleanConfig get() {
        // 检查Mock数据
        if (mockManager != null && mockManager.a("disk_clean_config")) {
            try {
                return mockManager.b<Any>("disk_clean_config", object : TypeToken<DiskCleanConfig?>() {}.type) as DiskCleanConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("disk_clean_config")
        // The read is reported with its time and thread name, but it still goes on to return a
        // value.
        if (ExposedManager.d("disk_clean_config") && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = disk_clean_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        val config: Any?
        if (mStickySettings.containsKey("disk_clean_config")) {
            config = mStickySettings["disk_clean_config"]
        } else {
            var value: Any?
            if (mCachedSettings.containsKey("disk_clean_config")) {
                value = mCachedSettings["disk_clean_config"]
                // A key that is present in the cache but maps to null falls back to the default
                // instance, and this is reported.
                if (value == null) {
                    value = InstanceCache.a(DiskCleanConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null disk_clean_config")
                    }
                }
            } else {
                if (mStorage != null && mStorage.g("disk_clean_config")) {
                    val jsonStr = mStorage.a("disk_clean_config")
                    try {
                        value = GSON.fromJson<Any>(jsonStr, object : TypeToken<DiskCleanConfig?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(DiskCleanConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$jsonStr")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(DiskCleanConfig::class.java, mInstanceCreator).b()
                }
                // Only non-null results are cached. A null result from Gson, such as for the JSON
                // literal null, is replaced by the default instance and reported.
                if (value != null) {
                    mCachedSettings.put("disk_clean_config", value)
                } else {
                    value = InstanceCache.a(DiskCleanConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = disk_clean_config")
                    }
                }
            }

            config = value
            // Making the value sticky means later updateSettings calls no longer change what this
            // instance returns.
            if (value != null) {
                mStickySettings.put("disk_clean_config", value)
            }
        }

        return config as DiskCleanConfig
    }

    companion object {
        /**
         * A single Gson instance is shared by every instance of this class.
         */
        private val GSON: com.google.gson.Gson = com.google.gson.Gson()
    }

}
