/*
 * Serves a MainTabConfig through layered lookups, and stores fresh JSON for it when settings data
 * arrives. The config getter tries a mock value first. It then tries the sticky map, the cached
 * map and the stored string parsed by Gson, and otherwise falls back to a default built from
 * mInstanceCreator. updateSettings writes the raw "main_tab_config" JSON to storage and drops the
 * cached entry. Nothing here clears the sticky map, so once a read resolves a value, later
 * non-mocked reads on this instance keep returning that same object.
 */
package com.bytedance.dreamina.settings.main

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

public class `MainTabSettings$$Impl` : MainTabSettings{
    /**
     * The getter fills this with the first value it resolves, and lookups return from here before
     * touching the cache or storage.
     */
    private final val mStickySettings: ConcurrentHashMap<String,Any?>
    private final val mTransientSettings: ConcurrentHashMap<String,Any?>
    /**
     * Holds the parsed value from storage. updateSettings removes the entry, so a read that misses
     * the sticky map parses the stored string again.
     */
    private val mCachedSettings : ConcurrentHashMap<String,Any?>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    override val config: MainTabConfig
        get() {
            // A mock for the key wins over everything else. If converting it throws, the trace is
            // printed and the normal lookup goes on.
            if (mockManager != null && mockManager!!.a("main_tab_config")) {
                var mockData: MainTabConfig
                try {
                    mockData =
                        mockManager!!.b("main_tab_config", object : TypeToken<MainTabConfig?>() {}.getType()) as MainTabConfig
                    return mockData
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("main_tab_config")
            if (ExposedManager.d("main_tab_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = main_tab_config time = " + ExposedManager.d() +
                            " thread name = " + Thread.currentThread().getName()
                )
            }
            if (mStickySettings.containsKey("main_tab_config")) return mStickySettings.get("main_tab_config") as MainTabConfig
            var value: MainTabConfig?
            if (mCachedSettings.containsKey("main_tab_config")) {
                // ConcurrentHashMap holds no null values, so null here means updateSettings
                // removed the entry between containsKey and get. In that case the default instance
                // is used instead.
                value = mCachedSettings.get("main_tab_config") as MainTabConfig?
                if (value == null) {
                    value = InstanceCache.a(MainTabConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null main_tab_config")
                }
            } else {
                if (mStorage != null && mStorage!!.g("main_tab_config")) {
                    val str = mStorage!!.a("main_tab_config")
                    try {
                        // A malformed string lands in the catch below, which substitutes the
                        // default instance and reports the string along with the exception.
                        value = GSON.fromJson(str, object : TypeToken<MainTabConfig?>() {}.getType())
                    } catch (e: Exception) {
                        value = InstanceCache.a(MainTabConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$str")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MainTabConfig::class.java, mInstanceCreator).a()
                }
                // Gson yields null for empty input. That case gets the default, which is reported
                // and left out of the cache but still becomes sticky below.
                if (value != null) {
                    mCachedSettings.put("main_tab_config", value)
                } else {
                    value = InstanceCache.a(MainTabConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = main_tab_config")
                }
            }
            if (value != null) {
                mStickySettings.put("main_tab_config", value)
            }
            return value as MainTabConfig
        }
    /**
     * Every report goes through iEnsure?., so a null wrapper instance just skips reporting.
     */
    private var iEnsure: IEnsure? = null

    public constructor(mStorage : Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Supplies the default config when nothing usable is stored.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == MainTabConfig::class.java) return MainTabConfig() as T?
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
    /**
     * When no data is passed in, local cache data is loaded only under MetaInfo conditions on this
     * interface's key. Whatever data is passed in or loaded is then written to storage.
     */
    public override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // First case: MetaInfo's number for the key is not 780054898, so local cache data is
            // loaded and the number is recorded afterwards.
            if (780054898 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the number is recorded only if data was
                    // loaded, so an empty load is tried again on the next null call. Otherwise the
                    // number is recorded regardless, and a throw follows the data-only rule.
                    if (ExposedManager.b()) {
                        if (settingsData != null) metaInfo.a("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings",
                            780054898
                        )
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings",
                            780054898
                        )
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) metaInfo.a("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings",
                        780054898
                    )
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Second case, where the number already matches: data is loaded when
                // metaInfo.c(key, "") is true. It is also loaded when ExposedManager.b() holds and
                // metaInfo.e(key) is false, after which metaInfo.d(key) is called.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings")) {
                                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Neither the caller nor the local cache supplied data, so storage and MetaInfo are left
        // as they are.
        if (settingsData == null) return
        if (mStorage != null) {
            val json = settingsData.a()
            // optString stores the value as a string, which the getter later parses back with
            // Gson.
            if (json != null && json.has("main_tab_config")) {
                mStorage!!.a("main_tab_config", json.optString("main_tab_config"))
                mCachedSettings.remove("main_tab_config")
            }
            // mStorage.b() and the MetaInfo update run even when the JSON lacks the key.
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.main.MainTabSettings", settingsData.c())
        }
    }

    public companion object {
        private val GSON = Gson()
    }
}
