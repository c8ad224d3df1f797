/*
 * Serves the player_opt_config setting as a PlayerOptConfig and keeps its stored JSON up to date.
 * A config read checks, in order, a mock override, the sticky map, the cached map, the Storage
 * JSON and finally a default built by mInstanceCreator. updateSettings uses the SettingsData
 * passed in, or LocalCache data chosen through MetaInfo, to write this key's JSON into Storage and
 * drop the cached copy. The constructor sets every lateinit map and helper, so it must run before
 * either member is used.
 */
package com.mimenix.core.settings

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

class PlayerOptConfigSettingImpl : PlayerOptConfigSetting {
    /**
     * Holds the first value config returns. Once it is filled, later reads return that value
     * without touching the cache or storage, and updateSettings never clears it.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager : MockManager? = null
    private lateinit var mInstanceCreator : InstanceCreator
    private var mStorage : Storage? = null
    private lateinit var mExposedManager : ExposedManager
    private var iEnsure : IEnsure? = null

    constructor(storage : Storage) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds only PlayerOptConfig through its no-argument constructor and returns null for any
        // other class; it is passed to InstanceCache.a at every default fallback in config.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                if (cls == PlayerOptConfig::class.java) {
                    return PlayerOptConfig() as T
                } else {
                    return null
                }
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: com.mimenix.core.settings.PlayerOptConfig get() {
        // When a mock manager exists and its a check passes for this key, the result of its b call
        // is returned directly. An exception there is printed, and the normal lookup continues.
        mockManager?.let {
            if (it.a("player_opt_config")) {
                try {
                    return it.b<PlayerOptConfig>("player_opt_config", object : TypeToken<PlayerOptConfig>() {

                    }.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mExposedManager.a("player_opt_config")
        // This branch only reports through iEnsure, with the time and thread name; the lookup
        // still goes on and returns a value.
        if (ExposedManager.d("player_opt_config")) {
            iEnsure?.ensureNotReachHere("get settings key = player_opt_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        var value : com.mimenix.core.settings.PlayerOptConfig?

        if (mStickySettings.containsKey("player_opt_config")) {
            // ConcurrentHashMap holds no null values, so any entry found here is non-null; the
            // same rule is why the puts below are guarded.
            value = mStickySettings["player_opt_config"] as PlayerOptConfig?
        } else {
            if (mCachedSettings.containsKey("player_opt_config")) {
                value = mCachedSettings["player_opt_config"] as PlayerOptConfig?
                if (value == null) {
                    // 如果value == null，那么会新建一个PlayerOptConfig对象
                    value = InstanceCache.a(PlayerOptConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null player_opt_config")
                }
            } else {
                // 本地存储中有该键时从json解析
                if (mStorage != null && mStorage?.g("player_opt_config")!!) {
                    var json = mStorage?.a("player_opt_config")
                    try {
                        // Gson returns null for an empty string instead of throwing. For example,
                        // a stored "" reaches the null branch below, which builds a default,
                        // reports it and makes it sticky but does not cache it.
                        value = GSON.fromJson(json, object : TypeToken<PlayerOptConfig>() {

                        }.type)
                    } catch (e: Exception) {
                        // Malformed JSON falls back to a fresh default and reports the raw text;
                        // that default is then cached like a parsed value.
                        value = InstanceCache.a(PlayerOptConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error${json}")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PlayerOptConfig::class.java, mInstanceCreator).a()
                }
                if (value != null) {
                    mCachedSettings.put("player_opt_config", value as Any)
                } else {
                    // value实例没有创建成功，用默认值新建
                    value = InstanceCache.a(PlayerOptConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = player_opt_config")
                }
            }
            // Every path that reaches here pins the value in mStickySettings, so the first result
            // stays for the life of this instance.
            if (value != null) {
                mStickySettings.put("player_opt_config", value as Any)
            }
        }

        return value!!
    }

    /**
     * Picks the data to apply and, when both the data and storage exist, writes this key's JSON
     * string into Storage, removes the cached copy, calls Storage.b and passes the data's c result
     * to MetaInfo.b.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var mLocalSettingsData : SettingsData? = null

        val metaInfo : MetaInfo = MetaInfo.a(GlobalConfig.b())
        // 上层给的settingsData是否为空
        if (settingsData == null) {
            // 为空，settingsData由下面的逻辑确定
            // 本地记录的版本号与当前不一致时，从本地缓存读取并记录版本号
            if (metaInfo.c("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting") != 905856620) {
                mLocalSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (mLocalSettingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting", 905856620)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting", 905856620)
                    }
                } catch (throwable : Throwable) {
                    if (mLocalSettingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting", 905856620)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With a matching number, local data is read when MetaInfo.c with an empty string
                // passes. Otherwise it is read only when ExposedManager.b() is true and MetaInfo.e
                // fails, after which MetaInfo.d is called for the key.
                if (metaInfo.c("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting", "")) {
                    mLocalSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (mLocalSettingsData == null) {
                            if (ExposedManager.b()) {
                                if (!metaInfo.e("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting")) {
                                    mLocalSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                                    metaInfo.d("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting")
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        } else {
            // 上层提供了，那就直接用
            mLocalSettingsData = settingsData
        }
        if (mLocalSettingsData != null && mStorage != null) {
            var data = mLocalSettingsData?.a()
            // Only data containing this key changes Storage and the cached map; Storage.b and
            // MetaInfo.b below still run when the key is absent.
            if (data != null && data.has("player_opt_config")) {
                // 直接把键值存入本地存储
                mStorage?.a("player_opt_config", data.optString("player_opt_config"))

                // 当数据更新了，也要置空HashMap储存的缓存，强制走上面的逻辑，从storage里获取键值
                mCachedSettings.remove("player_opt_config")
            }
            mStorage?.b()
            metaInfo.b("common_settings_com.mimenix.core.settings.PlayerOptConfigSetting", mLocalSettingsData.c())
        }
    }

    companion object {
        /**
         * A single Gson instance, created when the companion loads, is shared by every instance
         * for parsing stored JSON.
         */
        private lateinit var GSON : Gson

        init {
            GSON = Gson()
        }
    }
}
