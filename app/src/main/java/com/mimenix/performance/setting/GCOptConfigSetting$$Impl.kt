/*
 * Serves GCOptConfig under the gc_opt_config key through a refresh step and a layered read.
 * updateSettings takes incoming or locally cached settings data, writes the raw gc_opt_config JSON
 * into mStorage and drops the parsed copy from mCachedSettings. The config getter tries the mock
 * manager, then mStickySettings, then mCachedSettings, then parses mStorage with the shared Gson,
 * and otherwise uses a default instance. Since updateSettings clears only the cached entry, a
 * value already in mStickySettings keeps being returned by this instance.
 */
package com.mimenix.performance.setting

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

class `GCOptConfigSetting$$Impl`(mStorage: Storage?) : GCOptConfigSetting {

    /**
     * Holds the value the getter settles on; once set, it is returned before every source except a
     * mock, and nothing here removes it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Parsed values from storage; updateSettings removes the entry so a getter call without a
     * sticky value parses the new JSON.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds a fresh GCOptConfig, both flags false, only when asked for exactly that class; any
     * other class yields null.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>?): T? {
            if (clazz === GCOptConfig::class.java) {
                @Suppress("UNCHECKED_CAST")
                return GCOptConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = mStorage
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    // Stores gc_opt_config from the given data; without data it falls back to the local cache.
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without incoming data, one of three branches decides whether to load data from the local
        // cache, chosen by what metaInfo holds under this setting's key.
        if (data == null) {
            // When metaInfo.c for this key differs from the constant, local data is loaded and the
            // constant is recorded, always if ExposedManager.b() is false, otherwise only when
            // data was found.
            if (1573476753 != metaInfo.c("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting", 1573476753)
                    } else if (data != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting", 1573476753)
                    }
                } catch (e: Throwable) {
                    // A failure still records the constant when data was loaded, then is reported
                    // through iEnsure if one is present.
                    if (data != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting", 1573476753)
                    }
                    if (iEnsure != null) {
                        val ensure = iEnsure
                        ensure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads local data only when ExposedManager.b() holds and metaInfo.e is false
                    // for the key, then calls metaInfo.d on the key.
                    if (data == null && ExposedManager.b()
                        && !metaInfo.e("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting")
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is stored when data or mStorage is null.
        if (data != null && mStorage != null) {
            val settingsJson = data.a()
            // Only a present key overwrites storage; otherwise the stored JSON and any cached
            // value stay as they are, though mStorage.b() and the metaInfo update still run.
            if (settingsJson != null && settingsJson.has("gc_opt_config")) {
                mStorage!!.a("gc_opt_config", settingsJson.optString("gc_opt_config"))
                mCachedSettings.remove("gc_opt_config")
            }
            mStorage!!.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.GCOptConfigSetting", data.c())
        }
    }

    // Lookup order: mock, sticky values, cached values, storage, default instance.
    override val config: GCOptConfig get() {
        var config: GCOptConfig?
        if (mockManager != null && mockManager!!.a("gc_opt_config")) {
            try {
                val mockedConfig = mockManager!!.b<GCOptConfig>(
                    "gc_opt_config",
                    object : TypeToken<GCOptConfig>() {}.type
                )
                return mockedConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("gc_opt_config")
        // Reports the read, with ExposedManager.d() and the thread name, when ExposedManager.d
        // flags this key.
        if (ExposedManager.d("gc_opt_config") && iEnsure != null) {
            val ensure = iEnsure
            ensure!!.ensureNotReachHere("get settings key = gc_opt_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("gc_opt_config")) {
            config = mStickySettings["gc_opt_config"] as GCOptConfig?
        } else {
            if (mCachedSettings.containsKey("gc_opt_config")) {
                config = mCachedSettings["gc_opt_config"] as GCOptConfig?
                if (config == null) {
                    config = InstanceCache.a<GCOptConfig>(GCOptConfig::class.java, mInstanceCreator).c()
                    if (iEnsure != null) {
                        val ensure2 = iEnsure
                        ensure2!!.ensureNotReachHere("value == null gc_opt_config")
                    }
                }
            } else {
                if (mStorage != null && mStorage!!.g("gc_opt_config")) {
                    val json = mStorage!!.a("gc_opt_config")
                    // Malformed JSON falls back to the default instance and reports the raw text;
                    // that default is then cached like a parsed value.
                    try {
                        config = GSON.fromJson<GCOptConfig>(json, object : TypeToken<GCOptConfig>() {}.type)
                    } catch (e: Exception) {
                        config = InstanceCache.a<GCOptConfig>(GCOptConfig::class.java, mInstanceCreator).c()
                        if (iEnsure != null) {
                            val ensure3 = iEnsure
                            ensure3!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    config = InstanceCache.a<GCOptConfig>(GCOptConfig::class.java, mInstanceCreator).c()
                }
                // Gson returns null for empty JSON text; such a result is replaced by the default
                // and reported, and is not put in mCachedSettings, although it still becomes
                // sticky below.
                if (config != null) {
                    mCachedSettings.put("gc_opt_config", config)
                } else {
                    config = InstanceCache.a<GCOptConfig>(GCOptConfig::class.java, mInstanceCreator).c()
                    if (iEnsure != null) {
                        val ensure4 = iEnsure
                        ensure4!!.ensureNotReachHere("value == null key = gc_opt_config")
                    }
                }
            }
            // From here every later call returns this same object from mStickySettings.
            if (config != null) {
                mStickySettings.put("gc_opt_config", config)
            }
        }
        return config!!
    }

    companion object {
        /**
         * One Gson instance shared by all instances of this class for parsing stored JSON.
         */
        private val GSON = Gson()
    }
}
