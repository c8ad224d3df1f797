/*
 * Serves PlaybackCoordinatorConfig for the key "pp_playback_coordinator_config" and stores updates
 * to it. A read tries a mock value first, then the sticky map, then the cached map, then the
 * stored JSON parsed by Gson. If none of these gives a value, it falls back to a default built
 * through InstanceCache with mInstanceCreator. Any non-null result from the non-mock path is
 * pinned in mStickySettings, so later reads return that same object. updateSettings writes new
 * JSON and removes only the cached entry.
 */
package com.mimenix.libmedia.setting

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `PlaybackCoordinatorConfigSetting$$Impl`(storage: Storage?) : PlaybackCoordinatorConfigSetting {

    private val mStorage: Storage? = storage
    /**
     * Checked first on every non-mock read. Once a value is put here it is returned for all later
     * reads, and updateSettings never clears it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds the value parsed from storage. It is consulted only when the sticky map lacks the key,
     * and updateSettings removes the key when new JSON arrives.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val mockManager: MockManager? = MockManager.f
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    /**
     * Builds a PlaybackCoordinatorConfig with its default constructor and returns null for any
     * other class. It is passed to InstanceCache.a for every fallback default.
     */
    private val mInstanceCreator: InstanceCreator? = object : InstanceCreator {
        override fun <T> create(cls: Class<T>?): T? {
            if (cls === PlaybackCoordinatorConfig::class.java) {
                return PlaybackCoordinatorConfig() as T?
            }
            return null
        }
    }

    companion object {
        private val GSON: Gson = Gson()
    }

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }

    override val config: PlaybackCoordinatorConfig?
    get() {
        // A mock entry wins over all caches and is not stored in them. If reading it throws, the
        // trace is printed and the normal lookup runs.
        if (mockManager != null && mockManager.a("pp_playback_coordinator_config")) {
            try {
                return mockManager.b("pp_playback_coordinator_config", object : TypeToken<PlaybackCoordinatorConfig?>() {
                }.type) as PlaybackCoordinatorConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("pp_playback_coordinator_config")
        if (ExposedManager.d("pp_playback_coordinator_config") && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = pp_playback_coordinator_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: PlaybackCoordinatorConfig? = null
        if (mStickySettings!!.containsKey("pp_playback_coordinator_config")) {
            value = mStickySettings!!.get("pp_playback_coordinator_config") as PlaybackCoordinatorConfig?
        } else {
            if (mCachedSettings!!.containsKey("pp_playback_coordinator_config")) {
                value = mCachedSettings!!.get("pp_playback_coordinator_config") as PlaybackCoordinatorConfig?
                if (value == null) {
                    value = InstanceCache.a(PlaybackCoordinatorConfig::class.java, mInstanceCreator).f()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null pp_playback_coordinator_config")
                    }
                }
            } else {
                val storage: Storage? = mStorage
                if (storage != null && storage.g("pp_playback_coordinator_config")) {
                    val json: String? = storage.a("pp_playback_coordinator_config")
                    try {
                        // Gson returns null for a null or empty string, and the null check below
                        // replaces that with a default. Malformed JSON throws instead, and the
                        // catch reports the raw text.
                        value = GSON.fromJson(json, object : TypeToken<PlaybackCoordinatorConfig?>() {
                        }.type) as PlaybackCoordinatorConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(PlaybackCoordinatorConfig::class.java, mInstanceCreator).f()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PlaybackCoordinatorConfig::class.java, mInstanceCreator).f()
                }
                // Only a non-null value enters the cache. Otherwise a fresh default is built and
                // reported, and below it still reaches the sticky map if it is non-null.
                if (value != null) {
                    mCachedSettings!!.put("pp_playback_coordinator_config", value)
                } else {
                    value = InstanceCache.a(PlaybackCoordinatorConfig::class.java, mInstanceCreator).f()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = pp_playback_coordinator_config")
                    }
                }
            }
            if (value != null) {
                mStickySettings!!.put("pp_playback_coordinator_config", value)
            }
        }
        return value
    }

    /**
     * Given data, its JSON is applied directly. With null data, metaInfo for this setting's key
     * decides whether data is first loaded from LocalCache.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // When the number recorded for this setting differs from the constant, local data is
            // loaded and the constant is recorded. This happens unconditionally if
            // ExposedManager.b() is false, otherwise only when data was found, and also after a
            // caught failure when data was found.
            if (1362847254 != metaInfo.c("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting", 1362847254)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting", 1362847254)
                    }
                } catch (th: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting", 1362847254)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (!metaInfo.c("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting", "")) {
                try {
                    if (data == null) {
                        if (ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting")
                            }
                        }
                    }
                } catch (th2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                data = LocalCache.a(GlobalConfig.b()).a("")
            }
        }
        if (data != null && mStorage != null) {
            val settings: JSONObject? = data.a()
            // Removing the cached entry makes the next read that misses the sticky map parse the
            // newly stored string. If the key is absent, storage keeps its old value, but b() and
            // the meta update below still run.
            if (settings != null && settings.has("pp_playback_coordinator_config")) {
                mStorage.a("pp_playback_coordinator_config", settings.optString("pp_playback_coordinator_config"))
                mCachedSettings!!.remove("pp_playback_coordinator_config")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.mimenix.libmedia.setting.PlaybackCoordinatorConfigSetting", data.c())
        }
    }
}
