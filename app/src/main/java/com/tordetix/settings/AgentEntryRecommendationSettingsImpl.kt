/*
 * Backs AgentEntryRecommendationSettings with a lookup chain for the
 * pippit_agent_entry_recommendation_config key. The chain tries a mock first, then an in-memory
 * sticky value, then a cached value, then JSON from Storage parsed with Gson, and finally a
 * default instance. updateSettings copies fresh settings data into Storage and drops the cached
 * entry. Once the getter has stored a sticky value, it keeps returning that value, so new JSON
 * written by updateSettings only reaches config reads that come before the first one.
 */
package com.tordetix.settings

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

class `AgentEntryRecommendationSettings$$Impl`(mStorage: Storage?) : AgentEntryRecommendationSettings {

    companion object {
        private val GSON = Gson()
    }

    /**
     * Filled on the first non-mock read and checked before every other source, so the first value
     * read stays for this instance's lifetime.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from Storage. updateSettings removes it when new JSON arrives, so a
     * read that finds no sticky value parses Storage again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager = MockManager.instance

    private val mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null

    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()

        // Knows only AgentEntryRecommendationConfig. Its default instance has both fields null, so
        // getVariant returns an empty string for it.
        mInstanceCreator =  object : InstanceCreator {
            override fun <T> create(cls: Class<T>?): T? {
                if (cls == AgentEntryRecommendationConfig::class.java) {
                    return AgentEntryRecommendationConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.getInstance(GlobalConfig.getContext())

        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: AgentEntryRecommendationConfig get() {
        // A mock wins when present. If getMock throws or the cast fails, the error is printed and
        // lookup continues on the normal path.
        mockManager?.let {
            if(it.hasMock("pippit_agent_entry_recommendation_config")){
                try {
                    return it.getMock(
                        "pippit_agent_entry_recommendation_config",
                        object : TypeToken<AgentEntryRecommendationConfig?>() {}.type
                    ) as AgentEntryRecommendationConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every non-mock read marks the key as exposed. When shouldReport allows it, an ensure
        // event records the key, the time and the thread name.
        mExposedManager!!.markExposed("pippit_agent_entry_recommendation_config")
        if (ExposedManager.shouldReport("pippit_agent_entry_recommendation_config")) {
            iEnsure?.ensureNotReachHere("get settings key = pippit_agent_entry_recommendation_config time = ${ExposedManager.getTime()} thread name = ${Thread.currentThread().name}")
        }

        var value: AgentEntryRecommendationConfig? = null
        if (mStickySettings.containsKey("pippit_agent_entry_recommendation_config")) {
            value = mStickySettings.get("pippit_agent_entry_recommendation_config") as AgentEntryRecommendationConfig
        } else {
            if(mCachedSettings.containsKey("pippit_agent_entry_recommendation_config")) {
                value = mCachedSettings.get("pippit_agent_entry_recommendation_config") as AgentEntryRecommendationConfig?
                if (value == null) {
                    value = InstanceCache.get(AgentEntryRecommendationConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null pippit_agent_entry_recommendation_config")
                }
            } else {
                val storage = mStorage
                // If Storage is null or lacks the key, the value is a default instance from
                // InstanceCache built through mInstanceCreator.
                val cachedValue = if (storage != null && storage.contains("pippit_agent_entry_recommendation_config")) {
                    val jsonStringByKey = storage.getString("pippit_agent_entry_recommendation_config")
                    if (jsonStringByKey == null) {
                        null
                    } else {
                        // Malformed JSON falls back to the default instance and reports the raw
                        // string. A JSON literal null makes Gson return null, which the branch
                        // below handles.
                        try {
                            GSON.fromJson<AgentEntryRecommendationConfig?>(
                                jsonStringByKey,
                                object : TypeToken<AgentEntryRecommendationConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            val temp =
                                InstanceCache.get(AgentEntryRecommendationConfig::class.java, mInstanceCreator)
                                    .create()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$jsonStringByKey")
                            e.printStackTrace()
                            temp
                        }
                    }
                } else {
                    InstanceCache.get(AgentEntryRecommendationConfig::class.java, mInstanceCreator)
                        .create()
                }
                value = cachedValue
                // Only a non-null value is cached. A null one is replaced by a default and
                // reported, so the getter never returns null from this path.
                if (value != null) {
                    mCachedSettings.put("pippit_agent_entry_recommendation_config", value)
                } else {
                    val temp = InstanceCache.get(AgentEntryRecommendationConfig::class.java, mInstanceCreator)
                        .create()
                    value = temp
                    iEnsure?.ensureNotReachHere("value == null key = pippit_agent_entry_recommendation_config")
                }
            }
            if (value != null) {
                mStickySettings.put("pippit_agent_entry_recommendation_config", value)
            }
        }

        return value!!
    }

    /**
     * With null input, this first decides whether to load local-cache data. It does so by
     * comparing the stored setting version with a fixed value, by needsUpdate, or by a one-time
     * migration under one-SP mode. Afterwards, if both data and Storage exist, it copies this
     * key's JSON string into Storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val globalConfig = MetaInfo.getInstance(GlobalConfig.getContext())
        var settingsData = settingsData
        if (settingsData == null) {
            // Version differs: load local data and record the fixed version. In one-SP mode, or
            // when checking the mode throws, the version is recorded only if local data was found,
            // so an empty load is tried again next time.
            if (-189010074 != globalConfig.getSettingVersion("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings")) {
                settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                try {
                    if (ExposedManager.isUseOneSpForAppSettingsStatic()) {
                        if (settingsData != null) {
                            globalConfig.setSettingVersion("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings", -189010074)
                        }
                    } else {
                        globalConfig.setSettingVersion("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings", -189010074)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        globalConfig.setSettingVersion("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings", -189010074)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Version matches: reload when needsUpdate reports a change. Otherwise, under
                // one-SP mode, load once and mark the key as migrated.
                if (globalConfig.needsUpdate("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings", "")) {
                    settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.isUseOneSpForAppSettingsStatic()) {
                            if (!globalConfig.isOneSpMigrated("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings")) {
                                settingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                                globalConfig.setOneSpMigrated("common_settings_com.tordetix.settings.AgentEntryRecommendationSettings")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        if (settingsData != null && storage != null) {
            val settingDataJson = settingsData.getAppSettings()
            // When app settings are null or lack the key, this key's stored JSON is left as it is.
            // A present key is stored as optString's text.
            var json = if(settingDataJson == null || settingDataJson.has("pippit_agent_entry_recommendation_config") == false){
                null
            } else{
                settingDataJson.optString("pippit_agent_entry_recommendation_config")
            }
            if (json != null) {
                storage.putString("pippit_agent_entry_recommendation_config", json)
                mCachedSettings.remove("pippit_agent_entry_recommendation_config")
            }
            // apply and the token update run even when this key was absent, so the saved token
            // always follows the applied settingsData.
            storage.apply()
            globalConfig.setToken(
                "common_settings_com.tordetix.settings.AgentEntryRecommendationSettings",
                settingsData.getToken()
            )
        }
    }

}
