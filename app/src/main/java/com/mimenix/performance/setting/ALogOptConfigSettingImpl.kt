/*
 * Resolves the alog_opt_config setting to an ALogOptConfig and stores fresh JSON for it. A read
 * tries a mock override first, then a sticky map, then a cached map, then JSON in Storage parsed
 * with Gson. If none of these gives a value, it falls back to a default built through the instance
 * creator. A value parsed from storage goes into both maps. When updateSettings gets null it may
 * load locally cached data, depending on recorded meta info. It then writes the key's raw JSON
 * string into storage and drops the cached parse. The sticky map is only ever added to here, so a
 * value that was already read keeps being returned after an update.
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

class `ALogOptConfigSetting$$Impl`(private var mStorage: Storage?) :
    ALogOptConfigSetting {
    /**
     * Holds every value config has returned. This map is checked before all other sources except
     * the mock, so once the key is here, stored updates no longer change what config returns.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds values parsed from storage. updateSettings removes the key so that a later read which
     * misses the sticky map parses the new JSON.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private var mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    init {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Supplies default ALogOptConfig instances to the instance cache and returns null for any
        // other class.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                if (cls == ALogOptConfig::class.java) {
                    return (ALogOptConfig() as T)
                }
                return null
            }
        }
        this.mExposedManager = ExposedManager.a(
            GlobalConfig.b()
        )
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ALogOptConfig? get() {
        // A mock registered for the key takes priority over every other source. If fetching the
        // mock throws, the error is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("alog_opt_config")) {
            try {
                val mocked = mockManager.b<ALogOptConfig>(
                    "alog_opt_config",
                    object :
                        TypeToken<ALogOptConfig>() {
                    }.type
                )
                return mocked as ALogOptConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The key is passed to the exposed manager. When ExposedManager.d(key) is true and an
        // IEnsure exists, the read is reported with a timestamp and the thread name, and the
        // lookup still goes on.
        mExposedManager.a("alog_opt_config")
        if (ExposedManager.d("alog_opt_config")
            && iEnsure != null
        ) {
            iEnsure.ensureNotReachHere(
                "get settings key = " + "alog_opt_config" +
                        " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        val aLogOptConfig: ALogOptConfig?
        if (mStickySettings.containsKey("alog_opt_config")) {
            aLogOptConfig = mStickySettings.get("alog_opt_config") as ALogOptConfig?
        } else {
            // A hit in the cached map skips JSON parsing, and the value found is made sticky
            // below.
            if (mCachedSettings.containsKey("alog_opt_config")) {
                val orDefault = mCachedSettings.get("alog_opt_config") as ALogOptConfig?
                aLogOptConfig = if (orDefault == null) {
                    val creator: ALogOptConfig? =
                        InstanceCache.a(
                            ALogOptConfig::class.java,
                            mInstanceCreator
                        ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null " + "alog_opt_config")
                    }
                    creator
                } else orDefault
            } else {
                val storage = mStorage
                // The stored string from storage.a(key) is parsed only when storage.g(key) returns
                // true. Otherwise a default from the instance cache is used, with no report.
                val storedConfig: ALogOptConfig? = if (storage != null && storage.g(
                        "alog_opt_config"
                    )
                ) {
                    val json = storage.a("alog_opt_config")
                    try {
                        // If Gson throws, the error and the raw JSON are reported and printed, and
                        // a default instance is used. If Gson returns null, the null handling
                        // below applies.
                        GSON.fromJson<Any>(
                            json,
                            object : TypeToken<ALogOptConfig>() {
                            }.type
                        ) as ALogOptConfig?
                    } catch (e: Exception) {
                        val creator: ALogOptConfig? =
                            InstanceCache.a(
                                ALogOptConfig::class.java,
                                mInstanceCreator
                            ).a()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                        creator
                    }
                } else {
                    InstanceCache.a(
                        ALogOptConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Any non-null result goes into the cached map, including a default used after a
                // parse failure. A null result is replaced by a fresh default, which is reported
                // and not cached.
                aLogOptConfig = if (storedConfig != null) {
                    mCachedSettings.put("alog_opt_config", storedConfig)
                    storedConfig
                } else {
                    val creator: ALogOptConfig? =
                        InstanceCache.a(
                            ALogOptConfig::class.java,
                            mInstanceCreator
                        ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = " + "alog_opt_config")
                    }
                    creator
                }
            }
            // Any non-null value chosen here becomes sticky, so the next read returns it from the
            // first branch.
            if (aLogOptConfig != null) {
                mStickySettings.put("alog_opt_config", aLogOptConfig)
            }
        }
        return aLogOptConfig
    }

    /**
     * Persists server data for this key. When given null, it may first recover local cached data,
     * and at the end it records settingsData.c() in meta info under this setting's key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val info = MetaInfo.a(
            GlobalConfig.b()
        )
        if (settingsData == null) {
            // When the number stored in meta info differs from this constant, local cached data is
            // loaded and the constant is recorded so later calls skip this branch. If
            // ExposedManager.b() is true, the constant is recorded only when data was found.
            if (1180464330 != info.c("performance_settings_com.mimenix.performance.setting.ALogOptConfigSetting")) {
                settingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a(
                                "performance_settings_" + "com.mimenix.performance.setting.ALogOptConfigSetting",
                                1180464330
                            )
                        }
                    } else {
                        info.a(
                            "performance_settings_" + "com.mimenix.performance.setting.ALogOptConfigSetting",
                            1180464330
                        )
                    }
                } catch (th: Throwable) {
                    // If the check throws, the constant is still recorded when data was loaded,
                    // and the error is reported.
                    if (settingsData != null) {
                        info.a(
                            "performance_settings_" + "com.mimenix.performance.setting.ALogOptConfigSetting",
                            1180464330
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(
                            th,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (info.c(
                    "performance_settings_" + "com.mimenix.performance.setting.ALogOptConfigSetting",
                    ""
                )
            ) {
                // This branch runs when the constant matches and info.c(key, "") is true. It
                // reloads local cached data and leaves meta info unchanged.
                settingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                try {
                    // Otherwise, local data is loaded when ExposedManager.b() is true and
                    // info.e(key) is false. info.d then marks the key, so a later null call skips
                    // this load.
                    if (settingsData == null && ExposedManager.b() && !info.e(
                            "performance_settings_com.mimenix.performance.setting.ALogOptConfigSetting"
                        )
                    ) {
                        settingsData = LocalCache.a(
                            GlobalConfig.b()
                        ).a("")
                        info.d(
                            "performance_settings_com.mimenix.performance.setting.ALogOptConfigSetting"
                        )
                    }
                } catch (th2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(
                            th2,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        // Without data or storage, nothing is written and meta info is left unchanged.
        if (settingsData == null || storage == null) {
            return
        }
        val settingsJson = settingsData.a()
        // Only this key's JSON fragment is stored, as a string. If the key is absent, the old
        // stored value stays and the cached parse is kept.
        if (settingsJson != null && settingsJson.has("alog_opt_config")) {
            storage.a(
                "alog_opt_config",
                settingsJson.optString("alog_opt_config")
            )
            mCachedSettings.remove("alog_opt_config")
        }
        // storage.b() runs whether or not the key was present, and it runs before settingsData.c()
        // is recorded.
        storage.b()
        info.b(
            "performance_settings_com.mimenix.performance.setting.ALogOptConfigSetting",
            settingsData.c()
        )
    }

    companion object {
        /**
         * A single Gson instance, shared by every instance of this class, parses all stored
         * values.
         */
        private val GSON: Gson = Gson()
    }
}
