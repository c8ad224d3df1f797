/*
 * Serves VideoPreloadConfig for the key cc_dynamic_ab_preload_simple_sdk and refreshes its stored
 * JSON from incoming settings. The config getter tries the mock manager, then mStickySettings,
 * then mCachedSettings, then parses the raw string from mStorage with Gson, and otherwise falls
 * back to a default instance. updateSettings writes the key's raw string into mStorage and drops
 * only the mCachedSettings entry. Because every non-null result is pinned in mStickySettings, a
 * value once read stays the one this instance returns.
 */
package com.mimenix.core.settings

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

class `VideoPreloadConfigSetting$$Impl`(mStorage: Storage?) : VideoPreloadConfigSetting {

    /**
     * Holds values config has already returned; it is checked before the other maps and nothing
     * here ever removes from it.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any?>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Holds values parsed from mStorage; updateSettings removes the key's entry when new JSON for
     * it arrives.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mockManager: MockManager? = null
    /**
     * Assigned in init: it returns VideoPreloadConfig() for that class and null cast to T for any
     * other class.
     */
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * May be null; then config uses the fallback and updateSettings returns before writing
     * anything.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    /**
     * Each report is guarded by a null check, so a missing instance only skips reporting.
     */
    private var iEnsure: IEnsure? = null
    override val config: VideoPreloadConfig?
        get() {
            var value: VideoPreloadConfig?
            if (mockManager != null && mockManager!!.a("cc_dynamic_ab_preload_simple_sdk")) {
                try {
                    return mockManager!!.b(
                            "cc_dynamic_ab_preload_simple_sdk",
                            object : TypeToken<VideoPreloadConfig?>() {
                            }.type
                    ) as VideoPreloadConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // These exposure calls run on every non-mocked read before any cache; when
            // ExposedManager.d(key) is true, the read is reported with ExposedManager.d() and the
            // thread name.
            mExposedManager.a("cc_dynamic_ab_preload_simple_sdk")
            if (ExposedManager.d("cc_dynamic_ab_preload_simple_sdk")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere(
                            "get settings key = cc_dynamic_ab_preload_simple_sdk time = "
                                    + ExposedManager.d() + " thread name = "
                                    + Thread.currentThread().name
                    )
                }
            }
            // A sticky hit returns without touching mStorage, so later updateSettings calls do not
            // change the result for this instance.
            if (mStickySettings.containsKey("cc_dynamic_ab_preload_simple_sdk")) {
                value = mStickySettings["cc_dynamic_ab_preload_simple_sdk"] as VideoPreloadConfig?
            } else if (mCachedSettings.containsKey("cc_dynamic_ab_preload_simple_sdk")) {
                value = mCachedSettings["cc_dynamic_ab_preload_simple_sdk"] as VideoPreloadConfig?
                if (value == null) {
                    value = InstanceCache.a(VideoPreloadConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null cc_dynamic_ab_preload_simple_sdk")
                    }
                }
            } else {
                // Storage is read only when mStorage.g(key) returns true; otherwise the fallback
                // is used.
                if (mStorage != null && mStorage!!.g("cc_dynamic_ab_preload_simple_sdk")) {
                    val rawValue: String? = mStorage!!.a("cc_dynamic_ab_preload_simple_sdk")
                    try {
                        // Example: raw {"enable_preload_sdk":true} yields enablePreloadSdk true
                        // and the other two flags false from the constructor defaults; malformed
                        // JSON lands in the catch, which substitutes the fallback and reports the
                        // raw string.
                        value = GSON.fromJson<VideoPreloadConfig?>(rawValue, object : TypeToken<VideoPreloadConfig?>() {
                        }.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(VideoPreloadConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$rawValue")
                        }
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(VideoPreloadConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null parse is cached; a null result, as Gson gives for a null raw
                // string, is replaced by the fallback and reported without caching.
                if (value != null) {
                    mCachedSettings["cc_dynamic_ab_preload_simple_sdk"] = value as Any?
                } else {
                    value = InstanceCache.a(VideoPreloadConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = cc_dynamic_ab_preload_simple_sdk")
                    }
                }
            }
            if (value != null) {
                mStickySettings["cc_dynamic_ab_preload_simple_sdk"] = value as Any?
            }
            return value
        }
    /**
     * With null input it may load data from LocalCache, depending on the integer metaInfo.c holds
     * for this class's key; data still null, or a null mStorage, ends the call with nothing
     * written.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo? = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the stored integer differs from 1601205602, data is loaded from LocalCache and
            // the constant recorded; if ExposedManager.b() is true, it is recorded only when data
            // was found.
            if (1601205602 != metaInfo!!.c("common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo!!.a(
                                    "common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting",
                                    1601205602
                            )
                        }
                    } else {
                        metaInfo!!.a(
                                "common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting",
                                1601205602
                        )
                    }
                } catch (t: Throwable) {
                    if (settingsData != null) {
                        metaInfo!!.a(
                                "common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting",
                                1601205602
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else if (metaInfo!!.c("common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null) {
                        if (ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting")) {
                                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo
                                        .d("common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting")
                            }
                        }
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }
        if (settingsData == null) {
            return
        }
        val storage: Storage? = mStorage ?: return
        // Example: {"cc_dynamic_ab_preload_simple_sdk":{"enable_preload_video":true}} stores the
        // string {"enable_preload_video":true}, which config parses when it next reads storage;
        // JSON without the key leaves storage and caches untouched.
        val json: JSONObject? = settingsData.a()
        if (json != null) {
            if (json.has("cc_dynamic_ab_preload_simple_sdk")) {
                storage!!.a("cc_dynamic_ab_preload_simple_sdk", json.optString("cc_dynamic_ab_preload_simple_sdk"))
                mCachedSettings.remove("cc_dynamic_ab_preload_simple_sdk")
            }
        }
        // These two calls run whenever data was present, even when json was null or lacked the
        // key.
        storage!!.b()
        metaInfo!!.b("common_settings_com.mimenix.core.settings.VideoPreloadConfigSetting", settingsData.c())
    }

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T {
                if (c === VideoPreloadConfig::class.java) {
                    return VideoPreloadConfig() as T
                }
                return null as T
            }

        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        private val GSON: Gson = Gson()
    }
}
