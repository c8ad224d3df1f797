/*
 * Serves AIShortsConfig for the settings key "ai_shorts_sub_ab". The config getter tries, in
 * order, a mock value, a sticky map, a map of parsed values, and the JSON string in Storage parsed
 * with Gson. When none of these gives a value, it uses a default instance from mInstanceCreator.
 * updateSettings writes new JSON for the key into Storage and removes only the parsed copy, not
 * the sticky one. So once the getter has returned a value, this instance keeps returning that same
 * object even after an update.
 */
package com.mimenix.gallery.config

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
 * storage may be null; then the getter always falls back to a default instance and updateSettings
 * writes nothing.
 */
class `AIShortsConfigSetting$$Impl`(storage: Storage?) : AIShortsConfigSetting {
    private val mStorage: Storage?
    private val mStickySettings: MutableMap<String?, Any?>
    private val mTransientSettings: MutableMap<String?, Any?>
    /**
     * mCachedSettings holds parse results and is cleared per key by updateSettings;
     * mStickySettings, above, pins whatever the getter resolved and is never cleared here.
     */
    private val mCachedSettings: MutableMap<String?, Any?>
    private val mockManager: MockManager?

    override val config: AIShortsConfig?
        get() {
            // The same string is the JSON field that updateSettings copies into storage.
            val key = "ai_shorts_sub_ab"
            if (mockManager != null) {
                // A mocked key returns the mock's value directly; if casting or reading it throws,
                // the error is printed and the normal lookup continues.
                if (mockManager.a(key)) {
                    try {
                        return mockManager.b(
                            key, object : TypeToken<AIShortsConfig?>() {}.type
                        ) as AIShortsConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mExposedManager.a(key)
            // This only reports the read, with key, time and thread name, and never stops the
            // lookup.
            if (ExposedManager.d(key)) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere(
                        "get settings key = " + key + " time = " + ExposedManager.d() +
                                " thread name = " + Thread.currentThread().name
                    )
                }
            }
            var value: AIShortsConfig?
            if (mStickySettings.containsKey(key)) {
                // A sticky entry wins over storage, so later updates do not reach callers of this
                // instance.
                value = mStickySettings.get(key) as AIShortsConfig?
            } else {
                if (mCachedSettings.containsKey(key)) {
                    value = mCachedSettings.get(key) as AIShortsConfig?
                    if (value == null) {
                        // A cached null is replaced by a default instance and reported; the null
                        // stays in the cache.
                        value = InstanceCache.a(
                            AIShortsConfig::class.java,
                            mInstanceCreator
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null $key")
                        }
                    }
                } else {
                    if (mStorage != null && mStorage.g(key)) {
                        val s = mStorage.a(key)
                        try {
                            // Kotlin gives AIShortsConfig a no-arg constructor because every field
                            // has a default, so a stored {} parses to allowMinVideoDuration 900. A
                            // null string makes Gson return null, which is handled below.
                            value = GSON.fromJson<AIShortsConfig>(
                                s,
                                object : TypeToken<AIShortsConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            // Malformed JSON yields a default instance, and the report includes
                            // the raw string.
                            value = InstanceCache.a(
                                AIShortsConfig::class.java,
                                mInstanceCreator
                            ).b()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(
                                    e, "gson from json error" + s
                                )
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            AIShortsConfig::class.java,
                            mInstanceCreator
                        ).b()
                    }
                    // Only non-null results are cached; a null result is replaced by a default
                    // instance and reported.
                    if (value != null) {
                        mCachedSettings.put(key, value)
                    } else {
                        value = InstanceCache.a(
                            AIShortsConfig::class.java,
                            mInstanceCreator
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = $key")
                        }
                    }
                }
                // Each value resolved past the sticky check is pinned here for all later reads.
                if (value != null) {
                    mStickySettings.put(key, value)
                }
            }
            return value
        }

    /**
     * With null data, local cached settings may be loaded instead, depending on the number
     * recorded in MetaInfo under this class's name.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            val i =
                metaInfo.c("common_settings_com.mimenix.gallery.config.AIShortsConfigSetting")
            // A recorded number other than 116125809 means local settings are reloaded and that
            // number is recorded. When ExposedManager.b() is true, it is recorded only if
            // something was loaded.
            if (116125809 != i) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.gallery.config.AIShortsConfigSetting",
                                116125809
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.gallery.config.AIShortsConfigSetting",
                            116125809
                        )
                    }
                } catch (e: Throwable) {
                    // On failure the number is still recorded if data was loaded, then the error
                    // is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.gallery.config.AIShortsConfigSetting",
                            116125809
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (!metaInfo.c(
                    "common_settings_com.mimenix.gallery.config.AIShortsConfigSetting", ""
                )
            ) {
                try {
                    // A reload happens only when no data was passed, ExposedManager.b() is true
                    // and metaInfo.e is false for this name; d then records it.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.mimenix.gallery.config.AIShortsConfigSetting"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.gallery.config.AIShortsConfigSetting")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            }
        }
        // Nothing is written without both data and storage.
        if (settingsData != null && mStorage != null) {
            val jSONObject = settingsData.a()
            if (jSONObject != null) {
                // The raw JSON string is stored and the parsed copy dropped, so a reader without a
                // sticky entry re-parses it.
                if (jSONObject.has("ai_shorts_sub_ab")) {
                    mStorage.a(
                        "ai_shorts_sub_ab", jSONObject.optString("ai_shorts_sub_ab")
                    )
                    mCachedSettings.remove("ai_shorts_sub_ab")
                }
            }
            // This runs even when the key was absent, before settingsData.c() is recorded under
            // this class's name.
            mStorage.b()
            metaInfo.b(
                "common_settings_com.mimenix.gallery.config.AIShortsConfigSetting",
                settingsData.c()
            )
        }
    }

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mStorage = storage
    }

    private val mExposedManager: ExposedManager = ExposedManager.a(
        GlobalConfig.b()
    )
    /**
     * Returns a default AIShortsConfig for that class and null for any other.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>?): T? {
            return if (cls === AIShortsConfig::class.java) {
                AIShortsConfig() as T
            } else null
        }
    }
    /**
     * May be null, so every report above checks it first.
     */
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    companion object {
        // One Gson instance is shared by all instances of this class.
        private val GSON: Gson = Gson()
    }
}
