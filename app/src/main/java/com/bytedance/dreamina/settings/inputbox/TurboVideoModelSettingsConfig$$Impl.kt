/*
 * Implements TurboVideoModelSettingsConfig for the single key
 * lv_dynamic_turbo_video_model_settings. The config getter tries the mock manager first. Otherwise
 * it returns a parsed value from mCachedSettings, or parses the JSON string in mStorage with the
 * shared Gson, or falls back to a default built through mInstanceCreator. updateSettings uses the
 * data it is given, or loads it from LocalCache when that is null. It then writes the key's JSON
 * string into mStorage and evicts the cached copy, so the next config read parses the new value.
 */
package com.bytedance.dreamina.settings.inputbox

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

class `TurboVideoModelSettingsConfig$$Impl`(storage: Storage) : TurboVideoModelSettingsConfig {
    private var mStickySettings =
        ConcurrentHashMap<String, Any>()
    private var mTransientSettings =
        ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed config under the settings key. The getter fills it and updateSettings
     * clears it. ConcurrentHashMap rejects null values, so only non-null configs are stored here.
     */
    private var mCachedSettings =
        ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds a default TurboVideoModelConfig only for that exact class and returns null for any
     * other class. It is passed to InstanceCache each time the getter needs a fallback.
     */
    private var mInstanceCreator: InstanceCreator =
        object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                return if (clazz == TurboVideoModelConfig::class.java) {
                    TurboVideoModelConfig() as T
                } else null
            }
        }
    private var mStorage: Storage? = storage
    private var mExposedManager = ExposedManager.a(
        GlobalConfig.b()
    )
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    /**
     * Lookup order is mock value, then cached parse, then a fresh parse of the stored string, then
     * a default instance. Each branch that lacks a real value reports through iEnsure but still
     * returns a value.
     */
    override val config: TurboVideoModelConfig
    get() {
        // If the mock lookup throws, including on a failed cast, the exception is printed and
        // ignored, and the normal path runs.
        mockManager?.apply {
            if (a("lv_dynamic_turbo_video_model_settings")) {
                try {
                    return b(
                        "lv_dynamic_turbo_video_model_settings",
                        object : TypeToken<TurboVideoModelConfig?>() {}.type
                    ) as TurboVideoModelConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("lv_dynamic_turbo_video_model_settings")
        if (ExposedManager.d("lv_dynamic_turbo_video_model_settings")) {
            iEnsure?.apply {
                ensureNotReachHere("get settings key = lv_dynamic_turbo_video_model_settings time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        // A cache hit is used as is; on a miss, the value is read from storage and then cached.
        var value: TurboVideoModelConfig?
        if (mCachedSettings?.containsKey("lv_dynamic_turbo_video_model_settings") == true) {
            value =
                mCachedSettings.get("lv_dynamic_turbo_video_model_settings") as TurboVideoModelConfig?
            if (value == null) {
                // ConcurrentHashMap holds no nulls, so a null here means updateSettings removed
                // the entry between containsKey and get. The default returned in that case is not
                // cached.
                value = InstanceCache.a(
                    TurboVideoModelConfig::class.java,
                    mInstanceCreator
                ).c()
                iEnsure?.apply {
                    ensureNotReachHere("value == null lv_dynamic_turbo_video_model_settings")
                }
            }
        } else {
            // The string is parsed only when mStorage.g returns true for the key. Otherwise the
            // default instance is used directly, and it is cached below.
            if (mStorage?.g("lv_dynamic_turbo_video_model_settings") == true) {
                val valueStr: String? =
                    mStorage!!.a("lv_dynamic_turbo_video_model_settings")
                // Gson returns null for a null string, and that null leads to the uncached default
                // further down.
                value = try {
                    GSON.fromJson(
                        valueStr,
                        object : TypeToken<TurboVideoModelConfig?>() {}.type
                    ) as TurboVideoModelConfig?
                } catch (e: java.lang.Exception) {
                    // On malformed JSON, this default becomes the value and is cached below. The
                    // bad string is therefore not parsed again until updateSettings evicts the
                    // entry.
                    val instance: TurboVideoModelConfig? =
                        InstanceCache.a(
                            TurboVideoModelConfig::class.java,
                            mInstanceCreator
                        ).c()
                    iEnsure?.apply {
                        ensureNotReachHere(e, "gson from json error$valueStr")
                    }
                    e.printStackTrace()
                    instance
                }
            } else {
                value = InstanceCache.a(
                    TurboVideoModelConfig::class.java,
                    mInstanceCreator
                ).c()
            }
            if (value != null) {
                mCachedSettings?.put("lv_dynamic_turbo_video_model_settings", value)
            } else {
                // Reached only when parsing produced null or InstanceCache returned null. This
                // value is not cached, so the next read tries storage again.
                value = InstanceCache.a(
                    TurboVideoModelConfig::class.java,
                    mInstanceCreator
                ).c()
                iEnsure?.apply {
                    ensureNotReachHere("value == null key = lv_dynamic_turbo_video_model_settings")
                }
            }
        }
        return value!!
    }

    /**
     * When data is null, metaInfo state decides whether settings are loaded from LocalCache. Then,
     * if both data and storage exist, the key's JSON is stored and settingsData.c() is recorded in
     * metaInfo.
     */
    public override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(
            GlobalConfig.b()
        )
        var settingsData = data
        if (settingsData == null) {
            val sign =
                metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig")
            // A stored sign that differs from -87550189 triggers a LocalCache load and then
            // records that constant, so later calls take the other branches. When
            // ExposedManager.b() is true, the constant is recorded only if the load produced data.
            if (-87550189 != sign) {
                settingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig",
                                -87550189
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig",
                            -87550189
                        )
                    }
                } catch (t: Throwable) {
                    // Even after a failure, the sign is recorded only when data was loaded, so an
                    // empty load is retried on the next call.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig",
                            -87550189
                        )
                    }
                    iEnsure?.apply {
                        ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig",
                    ""
                )
            ) {
                settingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                try {
                    // The load runs only while metaInfo.e returns false for the key, and
                    // metaInfo.d is called right after it.
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig")) {
                            settingsData = LocalCache.a(
                                GlobalConfig.b()
                            ).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.apply {
                        ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        if (settingsData != null && storage != null) {
            val json = settingsData.a()
            // If the key is missing, storage keeps its old string, but storage.b() and the
            // metaInfo record still run.
            if (json != null && json.has("lv_dynamic_turbo_video_model_settings")) {
                storage.a(
                    "lv_dynamic_turbo_video_model_settings",
                    json.optString("lv_dynamic_turbo_video_model_settings")
                )
                // The entry is evicted after the write, so a concurrent getter that misses the
                // cache parses the new string instead of caching the old one again.
                mCachedSettings?.remove("lv_dynamic_turbo_video_model_settings")
            }
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.TurboVideoModelSettingsConfig",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every implementation instance; Gson is thread-safe, so
         * concurrent getters can use it.
         */
        private val GSON: Gson = Gson()
    }
}
