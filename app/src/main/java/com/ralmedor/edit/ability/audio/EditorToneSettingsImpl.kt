/*
 * Resolves ToneCategoryConfig for the key editor_tone_config. It tries, in order, a mock manager,
 * a per-instance sticky map, a parsed-value cache and JSON held in Storage, and falls back to a
 * default from mInstanceCreator. updateSettings is the write side: it finds settings data, writes
 * the key's JSON string into Storage and clears the parsed cache. mStickySettings is filled only
 * by the getter.
 */
package com.ralmedor.edit.ability.audio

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

class `EditorToneSettings$$Impl`(storage: Storage?) : EditorToneSettings {

    /**
     * Once the getter stores a value here, every later read of config returns that instance;
     * updateSettings never touches this map.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f

    /**
     * Fallback factory handed to InstanceCache: builds a default ToneCategoryConfig, whose
     * categoryList is toneCategories, and returns null for any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>): T? {
            return if (type == ToneCategoryConfig::class.java) {
                ToneCategoryConfig() as T
            } else {
                null
            }
        }
    }
    private val mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(
        GlobalConfig.b()
    )
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: ToneCategoryConfig
        get() {
            val localStorage: String?
            var toneCategoryConfig: ToneCategoryConfig? = null

            // A mock result skips every cache; any exception, including a failed cast of a null or
            // wrong-typed result, is printed and the normal lookup continues.
            if (mockManager != null && mockManager.a("editor_tone_config")) {
                try {
                    val type = object : TypeToken<ToneCategoryConfig?>() {
                    }.type
                    return mockManager.b(
                        "editor_tone_config",
                        type
                    ) as ToneCategoryConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Every read, including one later served from the sticky map, passes through these
            // calls; when ExposedManager.d is true for the key, the read is reported with the
            // thread name but still proceeds.
            mExposedManager.a("editor_tone_config")
            if (
                ExposedManager.d("editor_tone_config")
            ) {
                iEnsure?.ensureNotReachHere("get settings key = editor_tone_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            if (mStickySettings.containsKey("editor_tone_config")) {
                return mStickySettings["editor_tone_config"] as ToneCategoryConfig
            }
            // ConcurrentHashMap holds no nulls, so null here means the entry was removed, for
            // example by updateSettings, between containsKey and get; a default is then used,
            // reported and not cached.
            if (mCachedSettings.containsKey("editor_tone_config")) {
                toneCategoryConfig =
                    mCachedSettings["editor_tone_config"] as ToneCategoryConfig?
                if (toneCategoryConfig == null) {
                    toneCategoryConfig = InstanceCache.a(
                        ToneCategoryConfig::class.java, mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null editor_tone_config")
                }
            } else {
                val storage = mStorage
                if (storage == null || !storage.g("editor_tone_config")) {
                    toneCategoryConfig = InstanceCache.a(
                        ToneCategoryConfig::class.java, mInstanceCreator
                        ).create()
                } else {
                    localStorage = storage.a("editor_tone_config")
                    try {
                        // JSON that parses to null, such as the literal null, is handled below; a
                        // parse exception yields the default and is reported with the raw string.
                        toneCategoryConfig = GSON.fromJson(localStorage, object : TypeToken<ToneCategoryConfig?>() {}.type)
                    } catch (e: Exception) {
                        toneCategoryConfig = InstanceCache.a(
                            ToneCategoryConfig::class.java, mInstanceCreator
                            ).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$localStorage")
                        e.printStackTrace()
                    }
                }
                // Any non-null result, parsed or defaulted above, is cached; only a null parse
                // result gets a fresh default that stays out of the cache.
                if (toneCategoryConfig != null) {
                    mCachedSettings["editor_tone_config"] = toneCategoryConfig
                } else {
                    toneCategoryConfig = InstanceCache.a(
                        ToneCategoryConfig::class.java, mInstanceCreator
                        ).create()
                    iEnsure?.ensureNotReachHere("value == null key = editor_tone_config")
                }

            }
            // Whatever was resolved becomes sticky, so the lookup work above normally runs once
            // per instance.
            if (toneCategoryConfig != null) {
                mStickySettings["editor_tone_config"] = toneCategoryConfig
            }
            return toneCategoryConfig!!
        }

    /**
     * With a null argument, settings data is loaded from LocalCache under one of three branches
     * chosen by metaInfo state for this class's key; a non-null argument goes straight to the
     * write step.
     */
    override fun updateSettings(jsonObject: SettingsData?) {
        var jsonObject: SettingsData? = jsonObject
        val metaInfo = MetaInfo.a(
            GlobalConfig.b()
        )
        if (jsonObject == null) {
            // When the stored value differs from this constant, data is loaded and the constant
            // recorded: always if ExposedManager.b() is false, otherwise, or after a throw, only
            // if data was found.
            if (-1308641571 != metaInfo.c("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings")) {
                jsonObject = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                try {
                    if (ExposedManager.b()) {
                        if (jsonObject != null) {
                            metaInfo.a("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings", -1308641571)
                        }
                    } else {
                        metaInfo.a("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings", -1308641571)
                    }
                } catch (e: Throwable) {
                    if (jsonObject != null) {
                        metaInfo.a("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings", -1308641571)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings", "")) {
                jsonObject = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                // Here data is loaded only when ExposedManager.b() is true and metaInfo.e is
                // false, after which metaInfo.d is called for the key.
                try {
                    if (jsonObject == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings")) {
                            jsonObject = LocalCache.a(
                                GlobalConfig.b()
                            ).a("")
                            metaInfo.d("common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written without both data and storage; storage.b() and metaInfo.b still run
        // when the data lacks editor_tone_config.
        if (jsonObject != null && storage != null) {
            val optJSONObject = jsonObject.a()
            if (optJSONObject != null && optJSONObject.has("editor_tone_config")) {
                storage.a(
                    "editor_tone_config",
                    optJSONObject.optString("editor_tone_config")
                )
                // Dropping the parsed copy makes the next read that misses mStickySettings parse
                // the string just written.
                mCachedSettings.remove("editor_tone_config")
            }
            storage.b()
            metaInfo.b(
                "common_settings_com.ralmedor.edit.ability.audio.EditorToneSettings",
                jsonObject.c()
            )
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
