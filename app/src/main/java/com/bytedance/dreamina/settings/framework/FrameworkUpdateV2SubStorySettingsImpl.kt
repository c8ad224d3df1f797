/*
 * Serves the FrameworkUpdateV2SubStoryConfig stored under the key dreamina_framework_story and
 * refreshes it from settings data. The config getter tries the sources in this order: a mock
 * value, the sticky map, the cached map, JSON parsed from storage, and finally a fallback instance
 * from InstanceCache. It saves what it finds into the cached and sticky maps. updateSettings
 * writes the key's new JSON string into storage and drops only the cached entry, so a value
 * already in the sticky map keeps being returned by this instance. When no settings data is
 * passed, metaInfo state decides whether local cached data is loaded instead.
 */
package com.bytedance.dreamina.settings.framework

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

class `FrameworkUpdateV2SubStorySettings$$Impl`(
    mStorage: Storage?,
) : FrameworkUpdateV2SubStorySettings {

    companion object {
        private val GSON = Gson()
    }

    /**
     * Holds the first value the getter returned; nothing in this class removes it, so it outranks
     * later updates.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any?>
    private lateinit	var mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Holds values parsed from storage; updateSettings removes the key so that a read which misses
     * the sticky map parses storage again.
     */
    private lateinit	var mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mockManager: MockManager? = null
    private lateinit	var mInstanceCreator: InstanceCreator
    private var	mStorage: Storage? = null
    private lateinit	var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a fresh default config when asked for FrameworkUpdateV2SubStoryConfig and returns
        // null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                val clazz = c
                if (clazz == FrameworkUpdateV2SubStoryConfig::class.java) {
                    return FrameworkUpdateV2SubStoryConfig() as T
                }
                return null
            }
        }

        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FrameworkUpdateV2SubStoryConfig
    get() {
        val mockManager = this.mockManager
        // When mockManager returns true for the key, its value wins over every other source; a
        // failure while fetching or casting it is printed, and lookup continues.
        if (mockManager != null && mockManager.a("dreamina_framework_story")) {
            try {
                return mockManager.b(
                    "dreamina_framework_story",
                    object : TypeToken<FrameworkUpdateV2SubStoryConfig>() {

                    }.getType()
                ) as FrameworkUpdateV2SubStoryConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("dreamina_framework_story")
        // Reports through iEnsure, with the time and thread name, whenever ExposedManager.d flags
        // this key; the read still goes on.
        if (ExposedManager.d("dreamina_framework_story")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_framework_story"
                + " time = " + ExposedManager.d()
                + " thread name = " + Thread.currentThread().name)
        }

        var value: FrameworkUpdateV2SubStoryConfig?
        if (mStickySettings.containsKey("dreamina_framework_story")) {
            value = mStickySettings.get("dreamina_framework_story") as FrameworkUpdateV2SubStoryConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_framework_story")) {
                value = mCachedSettings.get("dreamina_framework_story") as FrameworkUpdateV2SubStoryConfig?
                if (value == null) {
                    value = InstanceCache.a(FrameworkUpdateV2SubStoryConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_framework_story")
                }
            } else {
                // Storage is read only when its g check passes for the key; otherwise the default
                // instance is used.
                if (mStorage != null && mStorage!!.g("dreamina_framework_story")) {
                    val json = mStorage!!.a("dreamina_framework_story")
                    try {
                        value = GSON.fromJson<FrameworkUpdateV2SubStoryConfig?>(
                            json,
                            object : TypeToken<FrameworkUpdateV2SubStoryConfig>() {

                            }.getType()
                        ) as FrameworkUpdateV2SubStoryConfig?
                    } catch (e: Exception) {
                        // Malformed JSON falls back to the default instance and reports the raw
                        // string.
                        value = InstanceCache.a(FrameworkUpdateV2SubStoryConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FrameworkUpdateV2SubStoryConfig::class.java, mInstanceCreator).a()
                }
                // The null check guards put, since ConcurrentHashMap throws on null values.
                if (value != null) {
                    mCachedSettings.put("dreamina_framework_story", value)
                } else {
                    value = InstanceCache.a(FrameworkUpdateV2SubStoryConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_framework_story")
                }
            }
            if (value != null) {
                mStickySettings.put("dreamina_framework_story", value)
            }
        }
        // The cast throws if value is still null.
        return value as FrameworkUpdateV2SubStoryConfig
    }

    /**
     * Takes new settings data, or, given null, may load local data depending on metaInfo; then
     * stores this key's JSON string.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var localSetting = settingsData

        if (localSetting == null) {
            // A null argument loads LocalCache data unless metaInfo's c value for this class's key
            // already equals the constant. The constant is then recorded, but when
            // ExposedManager.b is true only if data was found.
            if (-1341323218 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings")) {
                localSetting = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localSetting != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings", -1341323218)
                        }
                    } else {
						metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings", -1341323218)
                    }
                } catch (throwable: Throwable) {
					// On an exception the constant is recorded only if data was found, and the
					// error is reported.
					if (localSetting != null) {
						metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings", -1341323218)
					}
					iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings", "")) {
                localSetting = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    val isUse = ExposedManager.b()
                    if (localSetting == null && isUse && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings")) {
                        localSetting = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings")
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        // Nothing is written without both data and storage. A payload lacking the key leaves that
        // key's stored content unchanged, but storage.b is still called and localSetting.c is
        // recorded in metaInfo.
        if (localSetting != null && storage != null) {
            val jsonObject = localSetting.a()
            if (jsonObject != null &&
                jsonObject.has("dreamina_framework_story")
            ) {
                storage.a("dreamina_framework_story", jsonObject.optString("dreamina_framework_story"))
                // Dropping the cached entry makes the next read that misses the sticky map parse
                // the new JSON.
                mCachedSettings.remove("dreamina_framework_story")
            }
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubStorySettings", localSetting.c())
        }
    }
}
