/*
 * Serves a single settings entry, lag_opt_add_audio_config, as a LagOptAddAudioConfig. The config
 * getter looks in these places in order: a mock override, an in-memory sticky map, a cached map,
 * then JSON text in the injected Storage parsed with a shared Gson. If none of those gives a
 * value, it uses an InstanceCache instance built through mInstanceCreator. updateSettings works in
 * the other direction: it picks a SettingsData, either the argument or one read from LocalCache
 * depending on MetaInfo state, copies the entry's JSON text into Storage and drops the cached map
 * entry. Both methods share the three maps, the storage and the MetaInfo key string.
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
 * DESC：导入音频卡顿优化配置
 */
class `LagOptAddAudioConfigSetting$$Impl`(mStorage: Storage?) :
    LagOptAddAudioConfigSetting {


    /**
     * Every non-null value the getter returns is put here, and the getter checks this map before
     * anything else. Once filled, it fixes the returned value for this instance's lifetime,
     * because updateSettings never removes entries from it.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage. updateSettings removes the entry whenever it writes new
     * JSON, so a later lookup that also misses the sticky map reparses storage.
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
         * One Gson per class, created by the companion's init before any instance exists and
         * shared by the getters of all instances.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }

    init {
        mockManager = MockManager.f
        // Fallback factory handed to InstanceCache.a. It builds a default LagOptAddAudioConfig
        // only when asked for exactly that Class object (reference equality) and returns null for
        // any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                return if (LagOptAddAudioConfig::class.java === c) {
                    LagOptAddAudioConfig() as T
                } else null
            }
        }
        // The constructor parameter may be null. In that case the getter skips storage and goes to
        // the fallback instance, and updateSettings returns before writing anything to storage.
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * 获取配置
     */
    override val config: LagOptAddAudioConfig? get() {
        // The mock path runs before exposure recording, so a mocked read is neither recorded nor
        // checked. If b throws or the cast fails, the stack trace is printed and the normal lookup
        // continues.
        if (mockManager != null && mockManager!!.a("lag_opt_add_audio_config")) {
            try {
                return (mockManager!!.b(
                    "lag_opt_add_audio_config",
                    object : TypeToken<LagOptAddAudioConfig?>() {}.type
                ) as LagOptAddAudioConfig?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 记录字段曝光
        mExposedManager.a("lag_opt_add_audio_config")
        // When ExposedManager.d reports true for this key, the read is reported through iEnsure
        // with the time from ExposedManager.d() and the current thread name. The lookup still
        // proceeds and returns a value.
        if (ExposedManager.d("lag_opt_add_audio_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = lag_opt_add_audio_config time = "
                            + ExposedManager.d()
                            + " thread name = "
                            + Thread.currentThread().name
                )
            }
        }
        var value: LagOptAddAudioConfig? = null
        if (mStickySettings.containsKey("lag_opt_add_audio_config")) { // 粘性设置
            value = mStickySettings["lag_opt_add_audio_config"] as LagOptAddAudioConfig?
        } else if (mCachedSettings.containsKey("lag_opt_add_audio_config")) { // 缓存，更新的时候会进行清理
            value = mCachedSettings["lag_opt_add_audio_config"] as LagOptAddAudioConfig?
            if (value == null) {
                value =
                    InstanceCache.a(LagOptAddAudioConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null lag_opt_add_audio_config")
                }
            }
        } else { // 存储中查找
            // Reached only when both maps miss. If the storage's g check is false for the key, or
            // there is no storage, the value comes straight from the fallback instance.
            if (mStorage != null && mStorage!!.g("lag_opt_add_audio_config")) {
                val json: String? = mStorage!!.a("lag_opt_add_audio_config")
                try {
                    // Gson returns null for null or empty JSON text, and the null branch below
                    // turns that into the fallback instance. Malformed text throws instead and is
                    // handled in the catch, which reports the offending JSON.
                    value = GSON!!.fromJson<LagOptAddAudioConfig?>(json,
                        object : TypeToken<LagOptAddAudioConfig?>() {}.type)
                } catch (e: Exception) {
                    value =
                        InstanceCache.a(LagOptAddAudioConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                    }
                    e.printStackTrace()
                }
            } else {
                value =
                    InstanceCache.a(LagOptAddAudioConfig::class.java, mInstanceCreator).a()
            }
            // ConcurrentHashMap rejects null values, so only a non-null result is cached. A null
            // result is replaced by a fresh fallback and reported; that fallback is not cached,
            // but it still reaches the sticky map below if it is non-null.
            if (value != null) {
                mCachedSettings.put("lag_opt_add_audio_config", value)
            } else {
                value =
                    InstanceCache.a(LagOptAddAudioConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = lag_opt_add_audio_config")
                }
            }
        }
        // Same null guard for the sticky map. A null value is returned without being remembered,
        // so the next call repeats the whole lookup.
        if (value != null) {
            mStickySettings.put("lag_opt_add_audio_config", value)
        }
        return value
    }

    /**
     * 更新配置
     */
    override fun updateSettings(data: SettingsData?) {
        // Fetched again on every call from GlobalConfig.b(). All reads and writes below use the
        // same per-class key string.
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settings: SettingsData? = data
        // With no data passed in, one of three branches may read LocalCache.a(...).a(""). The
        // first runs when the stored number differs from this class's constant, the second when
        // metaInfo.c(key, "") is true, and the third only when ExposedManager.b() is true and
        // metaInfo.e(key) is false. Any of them can leave settings null.
        if (settings == null) {
            // 本地记录的值与当前值不一致时，从本地缓存读取配置
            if (-2096832702 != metaInfo.c("performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if a cached
                    // SettingsData was found. An empty cache therefore leaves the mismatch in
                    // place, and the next null-data call tries again. Otherwise the constant is
                    // recorded unconditionally.
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            metaInfo.a(
                                "performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting",
                                -2096832702
                            )
                        }
                    } else {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting",
                            -2096832702
                        )
                    }
                } catch (t: Throwable) {
                    // On any throwable, the constant is still recorded if settings were read, and
                    // the failure is reported through iEnsure.
                    if (settings != null) {
                        metaInfo.a(
                            "performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting",
                            -2096832702
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting",
                    ""
                )
            ) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settings == null && ExposedManager.b()
                        && !metaInfo.e("performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting")
                    ) {
                        settings = LocalCache.a(GlobalConfig.b()).a("")
                        // metaInfo.d(key) is called right after the read, even when the read
                        // returned null.
                        metaInfo.d("performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting")
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // This return skips the storage write and commit, but any MetaInfo writes made above have
        // already happened.
        if (mStorage == null || settings == null) {
            return
        }
        // Example: the JSON {"lag_opt_add_audio_config":{...}} stores the inner object's text
        // through optString, and the getter later parses that text with Gson. When the key is
        // absent, storage keeps its old text and the cached entry stays.
        val jsonObject: JSONObject? = settings.a()
        if (jsonObject != null) {
            if (jsonObject.has("lag_opt_add_audio_config")) {
                mStorage!!.a(
                    "lag_opt_add_audio_config",
                    jsonObject.optString("lag_opt_add_audio_config")
                )
                // 更新时先清空一次缓存
                mCachedSettings.remove("lag_opt_add_audio_config")
            }
        }
        // b() and the metaInfo.b write run whether or not the key was present, using settings.c()
        // from whichever SettingsData was chosen.
        mStorage!!.b()
        metaInfo.b(
            "performance_settings_com.mimenix.performance.setting.LagOptAddAudioConfigSetting",
            settings.c()
        )
    }
}
