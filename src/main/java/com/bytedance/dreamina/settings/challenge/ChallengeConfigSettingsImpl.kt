/*
 * Resolves the "challenge_config" setting by trying each source in turn: a mock override, a
 * per-instance sticky map, a parse cache, and Gson-parsed JSON from Storage. When a source has no
 * value, it falls back to a default ChallengeConfig from InstanceCache. updateSettings writes new
 * JSON for the key into Storage and clears the cache entry. Once the getter has put a value in the
 * sticky map, later reads return that value, so new JSON in Storage does not reach this instance.
 * All three maps are concurrent, so the getter can be called from any thread.
 */
package com.bytedance.dreamina.settings.challenge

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
import java.util.concurrent.ConcurrentHashMap

class `ChallengeConfigSettings$$Impl`(storage: Storage?) : ChallengeConfigSettings {
    /**
     * One key names the setting in the mock, the maps, Storage and the incoming JSON object.
     */
    private val KEY_config: String = "challenge_config"
    /**
     * Entries are only ever added here, never removed, so the first value the getter resolves
     * stays for the life of this instance.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed values; updateSettings removes the entry whenever fresh JSON for the key
     * arrives.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val mockManager = MockManager.f
    /**
     * Builds a blank ChallengeConfig only when asked for that class; any other class gets null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        public override fun <T> create(c: Class<T>): T? {
            if (c == ChallengeConfig::class.java) {
                return ChallengeConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: ChallengeConfig?
    get() {
        // A mocked value wins over everything else; if reading it throws, the getter goes on with
        // the normal lookup.
        if (mockManager != null && mockManager.a(KEY_config)) {
            try {
                return mockManager.b(
                    KEY_config,
                    object : com.google.gson.reflect.TypeToken<ChallengeConfig?>() {
                    }.getType()
                ) as ChallengeConfig?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(KEY_config)
        // Reaching this report does not stop the read; the value is still resolved below.
        if (ExposedManager.d(KEY_config)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + KEY_config + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .getName()
            )
        }
        var value: ChallengeConfig? = null
        if (mStickySettings.containsKey(KEY_config)) {
            value = mStickySettings.get(KEY_config) as ChallengeConfig?
        } else {
            // A null cached entry is replaced by a default instance and reported, but it is not
            // written back to the cache.
            if (mCachedSettings.containsKey(KEY_config)) {
                value = mCachedSettings.get(KEY_config) as ChallengeConfig?
                if (value == null) {
                    value = InstanceCache.a(ChallengeConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null $KEY_config")
                }
            } else {
                // Only JSON that is actually stored is parsed; a missing key or a null Storage
                // gives the default instance.
                if (mStorage != null && mStorage!!.g(KEY_config)) {
                    val json = mStorage!!.a(KEY_config)
                    try {
                        // Use a gson to convert json to object.
                        value = GSON.fromJson<ChallengeConfig?>(
                            json,
                            object : com.google.gson.reflect.TypeToken<ChallengeConfig?>() {
                            }.getType()
                        )
                    } catch (e: java.lang.Exception) {
                        // Bad JSON gives the default instance. That default is then cached and
                        // made sticky, so the same JSON is not parsed again.
                        value = InstanceCache.a(ChallengeConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(ChallengeConfig::class.java, mInstanceCreator).a()
                }
                if (value != null) {
                    // Only non-null values are cached. A null parse result, for example from empty
                    // JSON, takes the else branch and falls back to the default.
                    mCachedSettings.put(KEY_config, value)
                } else {
                    value = InstanceCache.a(ChallengeConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = $KEY_config")
                }
            }
            if (value != null) {
                mStickySettings.put(KEY_config, value)
            }
        }
        return value
    }

    /**
     * A null data argument is replaced from LocalCache, depending on per-class markers in
     * MetaInfo. Then any JSON for the key is saved to Storage.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // The marker read for this class's key is compared with a fixed constant. When they
            // differ, local data is loaded and the constant is written back, so a later call takes
            // the other branches.
            if (-643440994 != metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings"
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the marker is written only if LocalCache
                    // actually returned data; otherwise it is written unconditionally.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings",
                                -643440994
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings",
                            -643440994
                        )
                    }
                } catch (t: Throwable) {
                    // A throw while checking still records the marker, but only if data was
                    // loaded.
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings",
                            -643440994
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads local data once: metaInfo.d marks the key, so metaInfo.e returns true
                    // on later calls and blocks another load.
                    if (data == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings"
                        )
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(
                            "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings"
                        )
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without both data and a Storage, nothing is written and the MetaInfo record at the end
        // is skipped.
        if (data != null && mStorage != null) {
            val settingsJsonObj = data.a()
            if (settingsJsonObj != null) {
                // If the JSON lacks the key, the stored value and the cache stay as they were, but
                // b() and the MetaInfo record still run.
                if (settingsJsonObj.has(KEY_config)) {
                    mStorage!!.a(KEY_config, settingsJsonObj.optString(KEY_config))
                    // The sticky map is left as it is, so a value it already holds still shadows
                    // the newly stored JSON.
                    mCachedSettings.remove(KEY_config)
                }
            }
            mStorage!!.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.challenge.ChallengeConfigSettings", data.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON: Gson = Gson()
    }
}
