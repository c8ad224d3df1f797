/*
 * Serves the lag_opt_feed_config settings entry as a LagOptFeedConfig. Reads try a mock override,
 * then a sticky in-memory map, then a cached map, then JSON text in the injected Storage decoded
 * with a class-wide Gson. If all of those fail, an InstanceCache instance from mInstanceCreator is
 * used. updateSettings takes the given SettingsData, or one read from LocalCache depending on
 * MetaInfo state, writes the entry's JSON text to Storage and clears the cached entry. The getter
 * and updater share the maps, the storage and one MetaInfo key string.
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
import org.json.JSONObject

/**
 * DESC：feed流帧率优化配置
 */
class `LagOptFeedConfigSetting$$Impl`(mStorage: Storage?) :
    LagOptFeedConfigSetting {


    /**
     * Checked first by the getter and filled with every non-null result. Nothing here removes
     * entries, so the first value stays in force for this instance even after updateSettings.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value decoded from storage. updateSettings drops it whenever new JSON is written,
     * which forces a re-decode if the sticky map also misses.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = null

    private var mInstanceCreator: InstanceCreator

    // 持久化设置存储
    private var mStorage: Storage? = null

    // 记录settings访问
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * Created once in the companion's init and reused by every instance's getter.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }

    init {
        mockManager = MockManager.f
        // Supplies InstanceCache.a with a default LagOptFeedConfig (enableAsyncPlayer true) only
        // when the requested Class is that exact class. It yields null for every other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                return if (LagOptFeedConfig::class.java === c) {
                    LagOptFeedConfig() as T
                } else null
            }
        }
        // May be null. Then reads fall through to the fallback instance and updateSettings stops
        // before its storage work.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * 获取配置
     */
    override val config: LagOptFeedConfig? get() {
        // The mock result is returned before exposure is recorded. A throwing b or a failed cast
        // only prints the trace and continues the lookup.
        if (mockManager != null && mockManager!!.a("lag_opt_feed_config")) {
            try {
                return (mockManager!!.b(
                    "lag_opt_feed_config",
                    object : TypeToken<LagOptFeedConfig?>() {}.type
                ) as LagOptFeedConfig?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 记录字段曝光
        mExposedManager.a("lag_opt_feed_config")
        // A true ExposedManager.d for this key triggers an iEnsure report carrying
        // ExposedManager.d() and the thread name. The value is still looked up and returned.
        if (ExposedManager.d("lag_opt_feed_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = lag_opt_feed_config time = "
                            + ExposedManager.d()
                            + " thread name = "
                            + Thread.currentThread().name
                )
            }
        }
        var value: LagOptFeedConfig? = null
        if (mStickySettings.containsKey("lag_opt_feed_config")) { // 粘性设置
            value = mStickySettings["lag_opt_feed_config"] as LagOptFeedConfig?
        } else if (mCachedSettings.containsKey("lag_opt_feed_config")) { // 缓存，更新的时候会进行清理
            value = mCachedSettings["lag_opt_feed_config"] as LagOptFeedConfig?
            if (value == null) {
                value = InstanceCache.a(LagOptFeedConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null lag_opt_feed_config")
                }
            }
        } else { // 存储中查找
            // Runs only after both maps miss. Without storage, or when g is false for the key, the
            // fallback instance is used.
            if (mStorage != null && mStorage!!.g("lag_opt_feed_config")) {
                val json: String? = mStorage!!.a("lag_opt_feed_config")
                try {
                    // Example: the stored text {"enable_async_player":false} decodes to
                    // enableAsyncPlayer false. Null or empty text decodes to null and is replaced
                    // below, and malformed text lands in the catch with the text reported.
                    value = GSON!!.fromJson<LagOptFeedConfig?>(json,
                        object : TypeToken<LagOptFeedConfig?>() {}.type)
                } catch (e: Exception) {
                    value = InstanceCache.a(LagOptFeedConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                    }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(LagOptFeedConfig::class.java, mInstanceCreator).a()
            }
            // ConcurrentHashMap cannot hold null, hence the guard. A null result is swapped for a
            // reported fallback that skips the cached map.
            if (value != null) {
                mCachedSettings.put("lag_opt_feed_config", value)
            } else {
                value = InstanceCache.a(LagOptFeedConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = lag_opt_feed_config")
                }
            }
        }
        // A null value is returned without being stored, so the next call runs the full lookup
        // again.
        if (value != null) {
            mStickySettings.put("lag_opt_feed_config", value)
        }
        return value
    }

    /**
     * 更新配置
     */
    override fun updateSettings(data: SettingsData?) {
        // Obtained per call through GlobalConfig.b(). Every MetaInfo read and write below uses
        // this class's key string.
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settings: SettingsData? = data
        // Three mutually exclusive branches choose whether to read LocalCache.a(...).a(""). The
        // first runs when the stored number differs from this class's constant, the second when
        // metaInfo.c(key, "") is true, and the third only when ExposedManager.b() holds and
        // metaInfo.e(key) is false. Settings may still end up null.
        if (settings == null) {
            // 本地记录的值与当前值不一致时，从本地缓存读取配置
            if (903207114 != metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() is true, the constant is written only when cached
                    // settings were found, so an empty cache keeps the mismatch for the next
                    // null-data call. Otherwise it is written regardless.
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            metaInfo.a(
                                "performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting",
                                903207114
                            )
                        }
                    } else {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting",
                            903207114
                        )
                    }
                } catch (t: Throwable) {
                    // A throwable still records the constant when settings were read, then reports
                    // the error.
                    if (settings != null) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting",
                            903207114
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting",
                    ""
                )
            ) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settings == null && ExposedManager.b()
                        && !metaInfo.e("performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting")
                    ) {
                        settings = LocalCache.a(GlobalConfig.b()).a("")
                        // Called after the read regardless of whether it returned null.
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting")
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Stops before touching storage, but MetaInfo changes made above are kept.
        if (mStorage == null || settings == null) {
            return
        }
        // Example: {"lag_opt_feed_config":{"enable_async_player":false}} stores
        // {"enable_async_player":false} as text for the getter to decode. If the key is missing,
        // storage and the cached entry are left unchanged.
        val jsonObject: JSONObject? = settings.a()
        if (jsonObject != null) {
            if (jsonObject.has("lag_opt_feed_config")) {
                mStorage!!.a("lag_opt_feed_config", jsonObject.optString("lag_opt_feed_config"))
                // 更新时先清空一次缓存
                mCachedSettings.remove("lag_opt_feed_config")
            }
        }
        // b() and the metaInfo.b write happen even when the key was missing, and they record
        // settings.c() of the chosen SettingsData.
        mStorage!!.b()
        metaInfo.b(
            "performance_settings_com.mimenix.performance.setting.LagOptFeedConfigSetting",
            settings.c()
        )
    }
}
