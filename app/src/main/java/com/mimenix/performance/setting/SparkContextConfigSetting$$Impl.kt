/*
 * Serves a SparkContextConfig from layered sources and refreshes its stored JSON when new settings
 * arrive. The config getter first tries mockManager, then records the read with mExposedManager.
 * It then looks in mStickySettings, then in mCachedSettings, and finally parses the string held by
 * mStorage with GSON, using an InstanceCache default whenever nothing usable comes back.
 * updateSettings writes the spark_context_config string into mStorage and drops the cached entry,
 * so the next read that misses mStickySettings parses it again.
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

class `SparkContextConfigSetting$$Impl`(
    mStorage: Storage?
): SparkContextConfigSetting {

    companion object{
        private val GSON = Gson()
    }

    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds the fallback for InstanceCache: an all-false SparkContextConfig for that class, and
     * null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == SparkContextConfig::class.java) {
                return SparkContextConfig() as T
            }
            return null
         }
    }
    private var mStorage: Storage? = mStorage
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: SparkContextConfig get() {
        // When mockManager.a accepts the key, the value from mockManager.b is returned. A null or
        // wrongly typed result makes the cast throw, the catch below absorbs it, and the normal
        // lookup runs instead.
        mockManager?.let {
            if (it.a("spark_context_config")) {
                try {
                    val realObj = it.b("spark_context_config", object :
                        TypeToken<SparkContextConfig?>() {
                    }.type) as SparkContextConfig?
                    return realObj as SparkContextConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The read is recorded before any lookup, so every call that gets past the mock branch
        // reaches mExposedManager, including ones answered from the maps.
        mExposedManager.a("spark_context_config")
        val isExposed: Boolean = ExposedManager.d("spark_context_config")
        // When ExposedManager.d reports the key, ensureNotReachHere receives a message with the
        // key, ExposedManager.d() and the thread name. The read still continues after that.
        if (isExposed) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = spark_context_config time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name
                )
            }
        }
        // mStickySettings wins over every other source. Once a value lands there, later reads
        // return it even after updateSettings rewrites storage, because updateSettings clears only
        // mCachedSettings.
        if (mStickySettings.containsKey("spark_context_config")) {
            return mStickySettings["spark_context_config"] as SparkContextConfig

        } else if (mCachedSettings.containsKey("spark_context_config")) {
            // The entry can vanish between containsKey and get if updateSettings removes it at the
            // same time. That yields null and the InstanceCache default.
            var value = mCachedSettings["spark_context_config"] as SparkContextConfig?
            if (value == null) {
                value = InstanceCache.a(SparkContextConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null spark_context_config")
                }
            }
            // Promoting the value into mStickySettings makes later reads skip mCachedSettings.
            value?.let {
                mStickySettings["spark_context_config"] = it
            }
            return value!!
        } else {
            // The stored string is parsed only when mStorage exists and mStorage.g returns true
            // for the key; otherwise the InstanceCache default is used.
            var value: SparkContextConfig?
            if (mStorage != null && mStorage!!.g("spark_context_config")) {
                val valueStr = mStorage!!.a("spark_context_config")
                try {
                    // GSON returns null for a null string or a JSON null, and the null branch
                    // after the parse handles that case.
                    value = GSON.fromJson<SparkContextConfig>(valueStr,
                        object : TypeToken<SparkContextConfig?>() {
                        }.type
                    )
                } catch (e: Exception) {
                    // A malformed string falls back to the default, and ensureNotReachHere gets
                    // the exception plus the raw string.
                    value = InstanceCache.a(SparkContextConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error$valueStr")
                    }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(SparkContextConfig::class.java, mInstanceCreator).a()
            }
            // Only a non-null parse is kept in mCachedSettings. A null one is replaced by the
            // default, which goes only into mStickySettings.
            value?.let {
                mCachedSettings["spark_context_config"] = it
            } ?: let {
                value = InstanceCache.a(SparkContextConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = spark_context_config")
                }
            }
            value?.let {
                mStickySettings["spark_context_config"] = it
            }
            return value!!
        }
    }

    /**
     * With data supplied, its JSON is applied directly. With null data, MetaInfo state decides
     * whether to load data from LocalCache first. The method returns without change if no data
     * results or mStorage is null.
     */
    override fun updateSettings(data: SettingsData?) {
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = data
        if (settingsData == null) {
            // A LocalCache load happens when info.c for this class's key differs from the
            // constant. The constant is then written back through info.a, unless
            // ExposedManager.b() is true and no data was loaded.
            if (-589423244 != info.c("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        info.a("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting", -589423244)
                    } else if (settingsData != null) {
                        info.a("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting", -589423244)
                    }
                } catch (e: Throwable) {
                    // If ExposedManager.b throws, the constant is still written when data was
                    // loaded, and the error is reported.
                    if (settingsData != null) {
                        info.a("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting", -589423244)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // Otherwise the Boolean info.c overload decides whether to reload. Failing that,
                // when ExposedManager.b() is true and info.e returns false, data is loaded and
                // info.d is then called with the key.
                if (info.c("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b()) {
                            val perData: Boolean = info.e("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting")
                            if (!perData) {
                                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                info.d("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting")
                            }
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }

        }
        if (settingsData == null || mStorage == null) {
            return
        }
        // settingsData.a() supplies the JSON, and only the spark_context_config field is copied
        // into mStorage, as a string through optString.
        val json = settingsData.a()
        json?.let {
            if (it.has("spark_context_config")) {
                mStorage!!.a("spark_context_config", it.optString("spark_context_config"))
                // Removing the cached entry makes the next read that misses mStickySettings parse
                // the new string.
                mCachedSettings.remove("spark_context_config")
            }
        }

        // mStorage.b() and info.b run even when the JSON lacks the key, so they follow every
        // processed update rather than a change to this setting.
        mStorage!!.b()
        info.b("performance_settings_com.mimenix.performance.setting.SparkContextConfigSetting", settingsData.c())
    }
}
