/*
 * Serves the LagOptQ3Config stored under the JSON key "lag_opt_q3_config" and refreshes that
 * stored string. updateSettings uses the SettingsData passed in. If none is passed, it may pull
 * one from LocalCache, depending on the number MetaInfo has recorded for this setting, then writes
 * the key's string to mStorage and evicts the parsed copy in mCachedSettings. The config getter
 * tries MockManager, then mStickySettings, then mCachedSettings, then Gson parsing of the stored
 * string, and finally a default instance. Whatever it finds is pinned in mStickySettings, which
 * updateSettings leaves untouched.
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

/**
 * A null storage means updateSettings saves nothing and the getter always ends at a default
 * instance.
 */
class `LagOptQ3ConfigSetting$$Impl`(mStorage: Storage?) : LagOptQ3ConfigSetting {

    /**
     * Pins the first value returned for the key. No code here removes it, so repeated reads on
     * this instance yield one object.
     */
    private val mStickySettings = ConcurrentHashMap<String?, Any>()
    private val mTransientSettings = ConcurrentHashMap<String?, Any>()
    /**
     * Caches the parsed object. updateSettings evicts it whenever the incoming JSON carries the
     * key, forcing a re-parse on the next read that reaches this map.
     */
    private val mCachedSettings = ConcurrentHashMap<String?, Any>()
    /**
     * If manager.a(key) holds, the getter returns manager.b's result ahead of every other source.
     */
    private var mockManager = MockManager.f

    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    /**
     * Returns a fresh LagOptQ3Config for that class and null for any other class. It serves as the
     * factory passed to InstanceCache.a for each fallback.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>?): T? {
            if (c == LagOptQ3Config::class.java) {
                return LagOptQ3Config() as T?
            }
            return null
        }
    }

    private var mStorage: Storage? = null

    companion object {
        /**
         * One Gson instance per process, shared by all instances and set up in the companion init.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    init {
        // The parameter has the same name as the field, so this line is what stores it.
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * A null argument makes the method look for local data. The metadata key joins
     * "performance_settings_" with the interface's full name.
     */
    override fun updateSettings(data: SettingsData?) {
        var data1 = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (data1 == null) {
            // Reload from the local cache when the stored version of this setting differs
            if (-726736442 != (info.c("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting"))) {
                data1 = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true, the number is saved only when the cache
                    // yielded data. Without it, the number is saved unconditionally.
                    if (ExposedManager.b()) {
                        if (data1 != null) {
                            info.a("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting", -726736442)
                        }
                    } else {
                        info.a("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting", -726736442)
                    }
                } catch (throwable: Throwable) {
                    // Even on failure, the number is saved if data was loaded. The error is
                    // reported through iEnsure, not rethrown.
                    if (data1 != null) {
                        info.a("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting", -726736442)
                    }
                    if (null != iEnsure) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                if (info.c("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting", "")) {
                    data1 = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Loading happens only when info.e(key) is false, and info.d(key) is
                        // called right after. Errors are reported rather than thrown.
                        if (data1 == null && ExposedManager.b()) {
                            if (!info.e("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting")) {
                                data1 = LocalCache.a(GlobalConfig.b()).a("")
                                info.d("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting")
                            }
                        }
                    } catch (throwable: Throwable) {
                        if (null != iEnsure) {
                            iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        val storage = mStorage
        // Nothing is saved unless both data and storage exist. JSON without the key leaves the
        // stored string and cache unchanged, yet storage.b() and info.b still run.
        if (data1 != null && storage != null) {
            val settingJson = data1.a()
            if (settingJson != null && settingJson.has("lag_opt_q3_config")) {
                storage.a("lag_opt_q3_config", settingJson.optString("lag_opt_q3_config"))
                mCachedSettings.remove("lag_opt_q3_config")
            }
            storage.b()
            // Hands data1.c() to MetaInfo under the metadata key.
            info.b("performance_settings" + "_" + "com.mimenix.performance.setting.LagOptQ3ConfigSetting", data1.c())
        }
    }

    override val config: LagOptQ3Config
        get() {
            val manager = this.mockManager
            if (manager != null && manager.a("lag_opt_q3_config")) {
                try {
                    // A throwing mock prints its trace, and the normal lookup takes over.
                    return manager.b("lag_opt_q3_config", object : TypeToken<LagOptQ3Config>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            this.mExposedManager.a("lag_opt_q3_config")
            // ExposedManager.d(key) causes only a report with time and thread name; the read is
            // not blocked.
            if (ExposedManager.d("lag_opt_q3_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = lag_opt_q3_config"
                            + " time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name
                )
            }

            var value: LagOptQ3Config?
            // Sticky values stay fixed for the process lifetime once read
            if (mStickySettings.containsKey("lag_opt_q3_config")) {
                value = mStickySettings["lag_opt_q3_config"] as LagOptQ3Config?
            } else {
                if (mCachedSettings.containsKey("lag_opt_q3_config")) {
                    value = mCachedSettings["lag_opt_q3_config"] as LagOptQ3Config?
                    if (value == null) {
                        value = InstanceCache.a(LagOptQ3Config::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null lag_opt_q3_config")
                    }
                } else {
                    val storage = mStorage
                    if (storage != null && storage.g("lag_opt_q3_config")) {
                        val json = storage.a("lag_opt_q3_config")
                        // Malformed JSON gives a default instance and a report containing the raw
                        // string, instead of an exception.
                        value = try {
                            GSON.fromJson<LagOptQ3Config>(json, object : TypeToken<LagOptQ3Config>() {}.type)
                        } catch (e: Exception) {
                            InstanceCache.a(LagOptQ3Config::class.java, mInstanceCreator).a()
                                .also {
                                    iEnsure?.ensureNotReachHere(
                                        e,
                                        "gson from json error$json"
                                    )
                                }
                                .also { e.printStackTrace() }
                        }
                    } else {
                        value = InstanceCache.a(LagOptQ3Config::class.java, mInstanceCreator).a()
                    }
                    // Example: if storage has the key with valid JSON, the first read parses it,
                    // caches it and pins it. A later update with different JSON changes storage
                    // but not the pinned object.
                    if (value != null) {
                        mCachedSettings.put("lag_opt_q3_config", value)
                    } else {
                        value = InstanceCache.a(LagOptQ3Config::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(
                            "value == null"
                                    + " key = " + "lag_opt_q3_config"
                        )
                    }
                }
                if (value != null) {
                    mStickySettings.put("lag_opt_q3_config", value)
                }
            }

            // !! throws when no source produced a value.
            return value!!
        }

}
