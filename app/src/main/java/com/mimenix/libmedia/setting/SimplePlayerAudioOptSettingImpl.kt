/*
 * Resolves the simple_player_audio_opt config through a fixed chain: a mock override, then the
 * sticky map, then the cached map, then JSON in mStorage parsed with Gson, and finally a default
 * instance built via InstanceCache and mInstanceCreator. updateSettings is the write side. It
 * stores the key's raw JSON string in mStorage and drops the cached entry, so a later read that
 * misses the sticky map parses storage again. Both paths key metaInfo and ExposedManager calls on
 * the same setting name. Failures are reported through iEnsure rather than thrown, except for the
 * final non-null assertion in the getter.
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

class `SimplePlayerAudioOptSetting$$Impl` : SimplePlayerAudioOptSetting {

    companion object {
        private val GSON: Gson = Gson()
    }

    private var mStorage: Storage? = null
    /**
     * Holds the value returned by the first successful read. The getter checks this map before
     * anything else, so an instance keeps returning that value even after updateSettings rewrites
     * storage.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Holds parsed values so storage is parsed at most once per key until updateSettings removes
     * the entry.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        mockManager = MockManager.f
        // Builds a default only for SimplePlayerAudioOptConfig and returns null for any other
        // class. InstanceCache.a uses it for every fallback in the getter.
        mInstanceCreator = object : InstanceCreator {

            override fun <T> create(c: Class<T>): T? {
                if (c == SimplePlayerAudioOptConfig::class.java) {
                    return SimplePlayerAudioOptConfig() as T
                }
                return null
            }

        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: SimplePlayerAudioOptConfig
        get() {
            val mm = mockManager
            // When mockManager's a check passes for the key, the value comes from its b. Any
            // exception there, such as a failed cast, is printed and the normal lookup continues.
            if (mm != null && mm.a("simple_player_audio_opt")) {
                try {
                    val mockType = object : TypeToken<SimplePlayerAudioOptConfig>() {
                    }.type

                    return mm.b("simple_player_audio_opt", mockType) as SimplePlayerAudioOptConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("simple_player_audio_opt")
            // Reports through iEnsure, with the time and the thread name, when ExposedManager.d
            // flags the key. The read still goes on.
            if (ExposedManager.d("simple_player_audio_opt")) {
                iEnsure?.ensureNotReachHere("get settings key = simple_player_audio_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: SimplePlayerAudioOptConfig? = null
            if (mStickySettings.containsKey("simple_player_audio_opt")) {
                value = mStickySettings["simple_player_audio_opt"] as SimplePlayerAudioOptConfig?
            } else {
                if (mCachedSettings.containsKey("simple_player_audio_opt")) {
                    value = mCachedSettings["simple_player_audio_opt"] as SimplePlayerAudioOptConfig?
                    if (value == null) {
                        value = InstanceCache.a(SimplePlayerAudioOptConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null simple_player_audio_opt")
                    }
                } else {
                    val storage = mStorage
                    // Parses the string from storage only when storage's g passes for the key. If
                    // parsing throws, the default is used and the offending JSON is included in
                    // the report.
                    if (storage != null && storage.g("simple_player_audio_opt")) {
                        val json = storage.a("simple_player_audio_opt")
                        try {
                            value = GSON.fromJson<SimplePlayerAudioOptConfig>(json, object : TypeToken<SimplePlayerAudioOptConfig>() {
                            }.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(SimplePlayerAudioOptConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error${json}")
                            e.printStackTrace()
                        }

                    } else {
                        value = InstanceCache.a(SimplePlayerAudioOptConfig::class.java, mInstanceCreator).a()
                    }
                    // Only a non-null parsed or default value goes into mCachedSettings. A null is
                    // replaced by a default that is not cached but still becomes sticky below.
                    if (value != null) {
                        mCachedSettings["simple_player_audio_opt"] = value
                    } else {
                        value = InstanceCache.a(SimplePlayerAudioOptConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = simple_player_audio_opt")
                    }
                }
                if (value != null) {
                    mStickySettings["simple_player_audio_opt"] = value
                }
            }
            // Throws NullPointerException if every fallback, including InstanceCache, produced
            // null.
            return value!!
        }

    override fun updateSettings(data: SettingsData?) {
        var data: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // When metaInfo's c for the setting name differs from 1749899737, data is loaded from
            // LocalCache and that constant is recorded. In the ExposedManager.b() branch it is
            // recorded only when data was loaded.
            if (1749899737 != metaInfo.c("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting", 1749899737)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting", 1749899737)
                    }
                } catch (throwable: Throwable) {
                    // If the block threw, the constant is recorded only when data was loaded, and
                    // the throwable is reported.
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting", 1749899737)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }

            } else {
                // Otherwise, LocalCache is read when metaInfo's two-argument c passes. Failing
                // that, it is read once under ExposedManager.b(), guarded by metaInfo's e and d
                // for the setting name.
                if (metaInfo.c("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting")
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }

                }
            }
        }
        val sp = mStorage
        // Nothing is written unless both data and mStorage exist.
        if (data != null && sp != null) {
            val jsonObj = data.a()
            // Storage is overwritten only when the payload contains the key. The cache entry is
            // removed so the next non-sticky read parses the new string.
            if (jsonObj != null && jsonObj.has("simple_player_audio_opt")) {
                sp.a("simple_player_audio_opt", jsonObj.optString("simple_player_audio_opt"))
                mCachedSettings.remove("simple_player_audio_opt")
            }
            // sp.b() and metaInfo.b run even when the payload lacked the key.
            sp.b()
            metaInfo.b("common_settings_com.mimenix.libmedia.setting.SimplePlayerAudioOptSetting", data.c())
        }
    }
}
