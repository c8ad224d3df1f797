/*
 * Backs UserCenterConfigSettings with a UserCenterConfig that is stored as JSON text under the
 * user_center_config key in mStorage. The config getter first tries a mock, then the
 * mCachedSettings entry, then parses the stored string with the shared Gson. If none of these
 * yields a value, it falls back to an instance from InstanceCache built with mInstanceCreator.
 * updateSettings writes fresh JSON for the key into mStorage and drops the cached entry, so a new
 * parse happens only on the first read after an update. Both paths report odd states through
 * iEnsure when it is set.
 */
package com.bytedance.ralmedor.usercenter.feature.center.config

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
 * mStorage may be null; reads then skip parsing and use the fallback instance, and updateSettings
 * returns without writing.
 */
class `UserCenterConfigSettings$$Impl`(private var mStorage: Storage?) : UserCenterConfigSettings {

    companion object {
        private val GSON = Gson()
    }

    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed config per key. ConcurrentHashMap rejects null values, so only non-null
     * results are stored, and an entry stays until updateSettings removes it.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = MockManager.f
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
 // 如果有序列化异常，某些场景可以返回兜底值
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        // Returns a plain UserCenterConfig() for that one class and null for any other class; it
        // is passed to InstanceCache on every fallback path.
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == UserCenterConfig::class.java) {
                @Suppress("UNCHECKED_CAST")
                return UserCenterConfig() as T
            }
            return null
        }
    }

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: UserCenterConfig
        get() {
        // mock
        if (mockManager != null && mockManager!!.a("user_center_config")) {
            // A mock that fails to load or cast is printed and ignored, so the read goes on to the
            // cache and storage.
            try {
                return mockManager!!.b(
                    "user_center_config",
                    object : TypeToken<UserCenterConfig>() {}.type
                ) as UserCenterConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("user_center_config")
        // Reports this read through iEnsure when ExposedManager.d flags the key, with
        // ExposedManager.d() and the thread name in the message.
        if (ExposedManager.d("user_center_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = user_center_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // A cache hit returns the stored object without touching mStorage, so a change in storage
        // becomes visible only after updateSettings removes the entry.
        var value: UserCenterConfig?
        if (mCachedSettings.containsKey("user_center_config")) {
            value = mCachedSettings["user_center_config"] as UserCenterConfig?
            if (value == null) {
                value = InstanceCache.a(UserCenterConfig::class.java, mInstanceCreator).d()
                if (iEnsure != null) iEnsure!!.ensureNotReachHere("value == null user_center_config")
            }
        } else {
            var jsonString: String? = null
            // Parsing happens only when mStorage.g(key) is true. The string from mStorage.a(key)
            // is parsed as a whole UserCenterConfig whose own user_center_config field is the
            // nested community config. For example, {"user_center_config":{"enable":false}} turns
            // only that flag off and leaves every other field at its default.
            if (mStorage != null && mStorage!!.g("user_center_config")) {
                jsonString = mStorage!!.a("user_center_config")
                try {
                    value = GSON.fromJson<UserCenterConfig>(jsonString, object :
                        TypeToken<UserCenterConfig?>() {}.type)
                } catch (e: Exception) {
                    // Malformed JSON is reported together with the raw string and replaced by the
                    // fallback instance. That fallback is then cached like a parsed value, so it
                    // is served until the next update.
                    value = InstanceCache.a(UserCenterConfig::class.java, mInstanceCreator).d()
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere(e, "gson from json error$jsonString")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(UserCenterConfig::class.java, mInstanceCreator).d()
            }
            // A null result, which Gson gives for a null or empty string, is not cached. The
            // fallback is returned and reported instead, so the next read tries storage again.
            if (value != null) {
                mCachedSettings["user_center_config"] = value
            } else {
                value = InstanceCache.a(UserCenterConfig::class.java, mInstanceCreator).d()
                if (iEnsure != null) iEnsure!!.ensureNotReachHere("value == null key = user_center_config")
            }
        }
        // Throws if the fallback from InstanceCache is also null.
        return value!!
    }

    /**
     * When settingsData is null, the MetaInfo entry for this settings class decides whether to
     * load data from LocalCache instead. After that, a null result or a null mStorage ends the
     * call without writing anything.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingDataReal = settingsData
        val meta: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingDataReal == null) {
            //settings 为空使用存储reset hash
            if (-372385544 != meta.c("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings")) {
                settingDataReal = if (settingDataReal == null) {
                    LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    settingDataReal
                }
                try {
                    if (ExposedManager.b()) {
                        if (settingDataReal != null) {
                            meta.a("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings", -372385544)
                        }
                    } else {
                        meta.a("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings", -372385544)
                    }
                } catch (e: Throwable) {
                    // If those checks throw, the constant is still passed to meta.a when
                    // LocalCache returned data, and the error is reported.
                    if (settingDataReal != null) {
                        meta.a("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings", -372385544)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // Otherwise the two-argument meta.c picks between loading LocalCache
                // unconditionally and loading it only when ExposedManager.b() is true and
                // meta.e(name) is false; in that second case meta.d(name) is also called.
                if (meta.c(
                        "common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings",
                        ""
                    )
                ) {
                    settingDataReal = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingDataReal == null) {
                            if (ExposedManager.b() && !meta.e("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings")) {
                                settingDataReal = LocalCache.a(GlobalConfig.b()).a("")
                                meta.d("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings")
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
        if (settingDataReal == null || mStorage == null) {
            return
        }
        // Only the user_center_config key is taken from the JSON. optString stores a nested object
        // as its JSON text, which the getter later parses back into UserCenterConfig.
        val originJson: JSONObject? = settingDataReal.a()
        if (originJson != null && originJson.has("user_center_config")) {
            // Storage is written before the cache entry is removed, so a read that misses the
            // cache afterwards parses the new string rather than caching the old one again.
            mStorage!!.a("user_center_config", originJson.optString("user_center_config"))
            mCachedSettings.remove("user_center_config")
        }
        // mStorage.b() and meta.b run even when the JSON lacks the key, so meta.b receives
        // settingDataReal.c() on every update that reaches this point.
        mStorage!!.b()
        meta.b("common_settings_com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings", settingDataReal.c())
    }
}
