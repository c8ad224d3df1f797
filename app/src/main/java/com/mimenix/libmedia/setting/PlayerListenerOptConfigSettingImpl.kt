/*
 * Resolves PlayerListenerOptConfig for the key player_listener_config_opt, and lets updateSettings
 * replace the stored JSON behind that key. The config getter tries the mock manager first, then
 * mStickySettings, then mCachedSettings, and then parses JSON read from mStorage with the shared
 * GSON. When none of these gives a usable value, it falls back to InstanceCache.a with
 * mInstanceCreator. Every non-null result is put into mStickySettings, so later reads return that
 * same object. updateSettings writes a new string for the key into mStorage and drops only the
 * mCachedSettings entry, so a fresh parse happens only on a read that finds no sticky value.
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
import java.util.concurrent.ConcurrentHashMap

class `PlayerListenerOptConfigSetting$$Impl`(storage: Storage?) : PlayerListenerOptConfigSetting {
    /**
     * Holds the first value the getter resolves. Nothing in this class removes it, so once it is
     * filled, every later read returns it ahead of the cache and storage.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds values parsed from storage or built as fallbacks; updateSettings removes the key here
     * after writing new JSON.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    /**
     * Read once at construction; when it is null, the getter skips the mock step.
     */
    private val mockManager: MockManager? = MockManager.f

    /**
     * Passed only to InstanceCache.a in the fallback paths; create builds a no-argument
     * PlayerListenerOptConfig for that exact class and returns null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c === PlayerListenerOptConfig::class.java) {
                PlayerListenerOptConfig() as T
            } else null
        }
    }
    /**
     * Stays null when the constructor gets null; then the getter always takes a fallback instance
     * and updateSettings writes nothing.
     */
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    init {
        this.mStorage = storage
    }

    override val config: PlayerListenerOptConfig?
    get() {
        val mockManager = mockManager
        // When mockManager.a returns true for the key, the getter returns the result of
        // mockManager.b directly and bypasses every cache; if that throws, the trace is printed
        // and normal resolution continues.
        if (mockManager != null && mockManager.a("player_listener_config_opt")) {
            try {
                val type = object : TypeToken<PlayerListenerOptConfig>() {

                }.getType()
                return mockManager.b("player_listener_config_opt", type) as PlayerListenerOptConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mExposedManager.a("player_listener_config_opt")
        // When ExposedManager.d returns true for the key, the read is reported through iEnsure
        // with ExposedManager.d() and the current thread name, but resolution still goes on.
        if (ExposedManager.d("player_listener_config_opt") && iEnsure != null) {
            iEnsure.ensureNotReachHere(
                    "get settings key = player_listener_config_opt time = " + ExposedManager.d() + " thread name = " + Thread
                            .currentThread().name
            )
        }
        var value: PlayerListenerOptConfig? = null

        // The sticky check comes first, so once it is filled, neither the cache nor storage is
        // consulted again.
        if (mStickySettings.containsKey("player_listener_config_opt")) {
            value = mStickySettings["player_listener_config_opt"] as PlayerListenerOptConfig?
        } else {
            if (mCachedSettings.containsKey("player_listener_config_opt")) {
                value =
                        mCachedSettings["player_listener_config_opt"] as PlayerListenerOptConfig?
                if (value == null) {
                    value = InstanceCache.a(PlayerListenerOptConfig::class.java, mInstanceCreator)
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null player_listener_config_opt")
                    }
                }
            } else {
                // Storage is read only when it exists and mStorage.g returns true for the key;
                // otherwise a fallback instance is taken at once.
                if (mStorage != null && mStorage!!.g("player_listener_config_opt")) {
                    val storage = mStorage

                    val json = storage!!.a("player_listener_config_opt")
                    try {
                        val type = object : TypeToken<PlayerListenerOptConfig>() {

                        }.getType()
                        // A parse exception gives the fallback plus a report carrying the raw
                        // json; a null parse result is handled by the null branch below.
                        value = GSON.fromJson<PlayerListenerOptConfig>(json, type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(PlayerListenerOptConfig::class.java, mInstanceCreator)
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(PlayerListenerOptConfig::class.java, mInstanceCreator)
                }
                // Only non-null values enter mCachedSettings; if the value is null, a second
                // fallback is fetched and reported, and that one is not cached, though it can
                // still become sticky.
                if (value != null) {
                    mCachedSettings["player_listener_config_opt"] = value
                } else {
                    value = InstanceCache.a(PlayerListenerOptConfig::class.java, mInstanceCreator)
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = player_listener_config_opt")
                    }
                }
            }
            // Any non-null result, fallbacks included, becomes sticky here.
            if (value != null) {
                mStickySettings["player_listener_config_opt"] = value
            }
        }
        return value
    }

    /**
     * A non-null settingsData skips all meta-info checks and is applied directly; with null, data
     * may be loaded from LocalCache.a(GlobalConfig.b()).a("") and can still end up null, in which
     * case nothing is written.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var absSettingsData = settingsData
        if (absSettingsData == null) {
            // The meta value for this setting's key is compared with the constant; on a mismatch
            // local data is loaded and the constant is written back, except when ExposedManager.b
            // is true and the loaded data is null, or when that check throws and the data is null.
            if (363345475 != metaInfo.c("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting")) {
                absSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (absSettingsData != null) {
                            metaInfo.a("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting", 363345475)
                        }
                    } else {
                        metaInfo.a("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting", 363345475)
                    }
                } catch (e: Throwable) {
                    if (absSettingsData != null) {
                        metaInfo.a("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting", 363345475)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // On a match, local data is loaded when metaInfo.c(key, "") returns true;
                // otherwise it is loaded, and metaInfo.d is called, only when ExposedManager.b is
                // true and metaInfo.e returns false.
                if (metaInfo.c("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting", "")) {
                    absSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (absSettingsData == null && ExposedManager.b()
                                && !metaInfo.e("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting")
                        ) {
                            absSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                }
            }
        }
        val storage = mStorage
        // Applying needs both data and storage; storage.b() and the metaInfo.b call run even when
        // the object lacks the key.
        if (absSettingsData != null && storage != null) {
            val obj = absSettingsData.a()
            if (obj != null) {
                if (obj.has("player_listener_config_opt")) {
                    val value = obj.optString("player_listener_config_opt")
                    storage.a("player_listener_config_opt", value)
                    // Removing the cache entry after the write makes the next read that finds no
                    // sticky value re-parse the new JSON from storage.
                    mCachedSettings.remove("player_listener_config_opt")
                }
            }
            storage.b()
            metaInfo.b("performance_settings_com.mimenix.libmedia.setting.PlayerListenerOptConfigSetting", absSettingsData.c())
        }
    }

    companion object {


        /**
         * One Gson shared by all instances, assigned in the companion initializer before any
         * getter can use it.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
