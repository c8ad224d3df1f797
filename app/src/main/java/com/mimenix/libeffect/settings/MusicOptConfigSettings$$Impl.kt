/*
 * Resolves the "music_load_opt" setting into a MusicOptConfig and stores updated JSON for it. The
 * config getter tries a mock value, then mStickySettings, then mCachedSettings, then the mStorage
 * string parsed by Gson, and falls back to an instance from InstanceCache built with
 * mInstanceCreator. updateSettings writes the key's JSON into mStorage and drops the cached entry.
 * mStickySettings is never cleared, so once config has returned a value, later updates do not
 * change what this instance returns.
 */
package com.mimenix.libeffect.settings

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

class `MusicOptConfigSettings$$Impl`(mStorage: Storage) : MusicOptConfigSettings {

    /**
     * Values already returned by config; read first and never removed, so each key stays fixed for
     * this instance's lifetime.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Parsed values by key; updateSettings removes an entry whenever new JSON for that key is
     * stored.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f
        // Builds the fallback default; MusicOptConfig is the only class it constructs, and any
        // other class yields null.
        mInstanceCreator = object : InstanceCreator {

            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == MusicOptConfig::class.java) {
                    return MusicOptConfig() as T?
                } else {
                    return null
                }
            }

        }

        this.mStorage = mStorage

        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }


    override val config: MusicOptConfig


        get() {
            val key = "music_load_opt"

            // A mock value from mockManager.b is returned without being cached; if it throws,
            // resolution falls through to the normal path.
            if (mockManager?.a(key) == true) {
                try {
                    return mockManager!!.b<MusicOptConfig>(key, object : TypeToken<MusicOptConfig>() {

                    }.getType()) as MusicOptConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a(key)

            // When ExposedManager.d(key) is true the read is reported with time and thread name,
            // but the value is still resolved.
            if (ExposedManager.d(key) && iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: MusicOptConfig?
            if (mStickySettings.containsKey(key)) {
                value = mStickySettings[key] as MusicOptConfig
            } else {
                if (mCachedSettings.containsKey(key)) {
                    // updateSettings may remove the entry between containsKey and get, so get can
                    // return null; the default is then used and reported.
                    value = mCachedSettings[key] as MusicOptConfig?
                    if (value == null) {
                        value = InstanceCache.a(MusicOptConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null " + key)
                        }
                    }
                } else {
                    if (mStorage != null && mStorage!!.g(key)) {
                        val valueString = mStorage!!.a(key)
                        try {
                            // Gson returns null for an empty string, which reaches the null branch
                            // below; malformed JSON throws, giving the default and a report
                            // containing the string.
                            value = GSON.fromJson<MusicOptConfig>(valueString, object : TypeToken<MusicOptConfig>() {

                            }.getType()) as MusicOptConfig?

                        } catch (e: Exception) {
                            value = InstanceCache.a(MusicOptConfig::class.java, mInstanceCreator).a()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error$valueString")
                            }
                            e.printStackTrace()
                        }

                    } else {
                        value = InstanceCache.a(MusicOptConfig::class.java, mInstanceCreator).a()
                    }
                    // Only a non-null parse is cached; otherwise the default is used, which is
                    // then kept only in mStickySettings.
                    if (value != null) {
                        mCachedSettings.put(key, value)
                    } else {
                        value = InstanceCache.a(MusicOptConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = $key")
                        }
                    }
                }
                if (value != null) {
                    mStickySettings.put(key, value)
                }
            }
            return value!!
        }

    /**
     * 更新配置
     *
     * @param data 最新配置信息
     */
    override fun updateSettings(data: SettingsData?) {
        val settingInfo = MetaInfo.a(GlobalConfig.b())
        val clazzName = "common_settings_com.mimenix.libeffect.settings.MusicOptConfigSettings"
        var newData = data
        // With no data passed in, newData may be loaded from LocalCache depending on settingInfo
        // results for clazzName; a non-null data argument skips all of this.
        if (data == null) {
            // When settingInfo.c(clazzName) differs from -1614930764, LocalCache is read and
            // settingInfo.a is called with the constant; if ExposedManager.b() is true, that call
            // happens only when the read returned data.
            if (-1614930764 != settingInfo!!.c(clazzName)) {
                newData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (newData != null) {
                            settingInfo.a(clazzName, -1614930764)
                        }
                    } else {
                        settingInfo.a(clazzName, -1614930764)
                    }
                } catch (e: Throwable) {
                    // A throw still leads to the settingInfo.a call when data was read, and the
                    // error is reported rather than rethrown.
                    if (newData != null) {
                        settingInfo.a(clazzName, -1614930764)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // Otherwise LocalCache is read when settingInfo.c(clazzName, "") is true, or when
                // settingInfo.e(clazzName) is false, which is followed by
                // settingInfo.d(clazzName).
                if (settingInfo.c(clazzName, "")) {
                    newData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (newData == null && ExposedManager.b()) {
                            if (!settingInfo.e(clazzName)) {
                                newData = LocalCache.a(GlobalConfig.b()).a("")
                                settingInfo.d(clazzName)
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
        val storage = mStorage

        if (newData != null && storage != null) {
            val configJson = newData.a()
            val key = "music_load_opt"

            // optString turns a nested JSON object into its JSON text, which the getter later
            // parses with Gson; dropping the cached entry makes that parse happen on the next
            // miss.
            if (configJson != null && configJson.has(key)) {
                storage.a(key, configJson.optString(key))
                mCachedSettings.remove(key)
            }
            // storage.b() and settingInfo.b with newData.c() run even when the payload lacks the
            // key.
            storage.b()
            settingInfo!!.b(clazzName, newData.c())
        }
    }

    companion object {

        private val GSON = Gson()
    }
}
