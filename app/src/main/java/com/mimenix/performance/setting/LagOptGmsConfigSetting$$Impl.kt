/*
 * Serves the lag_opt_gms_config setting and stores new data for it. A read tries sources in a
 * fixed order: a mock override, then a value already pinned, then a cached parse, then the JSON
 * held in storage, and finally a default instance. updateSettings writes new JSON for the key into
 * storage and drops the cached parse. It does not touch the pinned value, so once a read has
 * pinned one, later reads on this object keep returning it. One Gson instance, shared by all
 * objects of this class, does the parsing.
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

class `LagOptGmsConfigSetting$$Impl`(storage: Storage?) : LagOptGmsConfigSetting {
    private var mStorage: Storage?
    private var mExposedManager : ExposedManager
    private var mockManager : MockManager?
    private var iEnsure: IEnsure? = null
    /**
     * Values pinned by the getter. Once the key is here, the getter returns this value and skips
     * the cache and storage; no code here removes it.
     */
    private var mStickySettings: ConcurrentHashMap<String?, Any?>
    private var mTransientSettings: ConcurrentHashMap<String?, Any?>
    /**
     * Holds the value parsed from storage, or the default when parsing failed. updateSettings
     * removes the entry whenever it stores new JSON for the key.
     */
    private val mCachedSettings: ConcurrentHashMap<String?, Any?> = ConcurrentHashMap()
    private lateinit  var mInstanceCreator: InstanceCreator


    init {
        mStickySettings = ConcurrentHashMap<String?, Any?>()
        mTransientSettings = ConcurrentHashMap<String?, Any?>()
        mockManager= MockManager.f
        // Builds a default LagOptGmsConfig with both flags false. For any other class it returns
        // null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == LagOptGmsConfig::class.java) {
                    return c.cast(LagOptGmsConfig())
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LagOptGmsConfig? get() {
        val mockManager = this.mockManager
        // A mock entry for the key wins over every other source. If reading it throws, the trace
        // is printed and the normal lookup below runs.
        if (mockManager != null && mockManager.a("lag_opt_gms_config")) {
            try {
                return mockManager.b<Any>(
                    "lag_opt_gms_config", (object :
                        TypeToken<LagOptGmsConfig?>() {}).type
                ) as LagOptGmsConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The read is recorded with the exposed manager. When ExposedManager.d reports true for
        // the key, a diagnostic carrying ExposedManager.d() and the thread name is sent, and the
        // lookup still continues.
        this.mExposedManager
            .a("lag_opt_gms_config")
        if (ExposedManager.d("lag_opt_gms_config")) {
            this.iEnsure?.ensureNotReachHere(
                "get settings key = lag_opt_gms_config time = "
                        + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: LagOptGmsConfig?
        if (mStickySettings.containsKey("lag_opt_gms_config")) {
            value = mStickySettings["lag_opt_gms_config"] as LagOptGmsConfig?
        } else {
            if (mCachedSettings.containsKey("lag_opt_gms_config")) {
                value = mCachedSettings["lag_opt_gms_config"] as LagOptGmsConfig?
                if (value == null) {
                    value = InstanceCache.a(LagOptGmsConfig::class.java, this.mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null lag_opt_gms_config")
                }
            } else {
                // Only when storage exists and holds the key is its JSON parsed. Malformed JSON
                // falls back to the default instance, and the JSON text is reported.
                if (mStorage != null && mStorage!!.g("lag_opt_gms_config")) {
                    val json = mStorage!!.a("lag_opt_gms_config")
                    try {
                        value = GSON.fromJson<Any?>(
                            json,
                            (object :
                                TypeToken<LagOptGmsConfig?>() {}).type
                        ) as LagOptGmsConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(LagOptGmsConfig::class.java, this.mInstanceCreator).a()
                        this.iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LagOptGmsConfig::class.java, this.mInstanceCreator).a()
                }
                // The value is cached even when it is the default, so later uncached reads skip
                // storage until updateSettings removes the entry.
                if (value != null) {
                    mCachedSettings["lag_opt_gms_config"] = value
                } else {
                    value = InstanceCache.a(LagOptGmsConfig::class.java, this.mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = lag_opt_gms_config")
                }
            }
            // Pins the value so that later reads return it directly.
            if (value != null) {
                mStickySettings["lag_opt_gms_config"] = value
            }
        }
        return value
    }

    /**
     * Stores new settings JSON for the key. When no data is passed in, it may first load local
     * cached data, based on the meta info kept for this setting class.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var sd = settingsData
        if (sd == null) {
            // The stored version for this setting class differs from 57028301. Local data is
            // loaded and 57028301 is recorded. When ExposedManager.b() is true, the version is
            // recorded only if local data was found.
            if (57028301 != metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting")) {
                sd = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (sd != null) {

                            metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting", 57028301)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting", 57028301)
                    }
                } catch (throwable: Throwable) {
                    // After a failure, the version is still recorded if local data was loaded, and
                    // the error is reported.
                    if (sd != null) {
                        metaInfo.a("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting", 57028301)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // The version matches. Local data is reloaded when metaInfo.c(key, "") is true.
                // Otherwise it is loaded once, when ExposedManager.b() is true and metaInfo.e is
                // false for the key, and then metaInfo.d marks it.
                if (metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting", "")) {
                    sd = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (sd == null && ExposedManager.b() && !metaInfo.e("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting")) {
                            sd = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting")
                        }
                    } catch (throwable: Throwable) {
                        this.iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        // Nothing is written unless both the data and the storage are non-null.
        if (sd != null && storage != null) {
            val jsonObject = sd.a()
            if (jsonObject != null) {
                // Only a payload that contains the key replaces the stored JSON. The cache entry
                // is dropped so that the next read which is not pinned parses the new string.
                if (jsonObject.has("lag_opt_gms_config")) {
                    storage.a("lag_opt_gms_config", jsonObject.optString("lag_opt_gms_config"))
                    mCachedSettings.remove("lag_opt_gms_config")
                }
            }
            // Runs whenever data and storage exist, even if the key was absent. Afterwards, sd.c()
            // is recorded in the meta info.
            storage.b()
            metaInfo.b("performance_settings_com.mimenix.performance.setting.LagOptGmsConfigSetting", sd.c())
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
