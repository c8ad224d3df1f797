/*
 * Serves the routing config from layered sources and keeps the persisted copy current. Reads try a
 * registered mock first, then a per-instance sticky map, then a parsed-value cache, then the raw
 * JSON string in Storage parsed with Gson, and last a default instance obtained through
 * InstanceCache with mInstanceCreator. updateSettings writes incoming raw JSON into Storage and
 * drops only the parsed cache entry, leaving any sticky entry from an earlier read in place. Both
 * paths use the same settings key string.
 */
package com.bytedance.pippit.homepageimpl.config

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

class `PippitUnifiedAgentIncrementalRoutingSettings$$Impl`(
    private val mStorage: Storage?
) : PippitUnifiedAgentIncrementalRoutingSettings {
    /**
     * Holds the value this instance returned first; once filled, config reads from it and skips
     * the cache and Storage.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?>
    private val mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Parsed values built from Storage; updateSettings removes the entry when a new raw string is
     * written.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mockManager: MockManager? = MockManager.instance
    private val mInstanceCreator: InstanceCreator
    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // Supplies default instances to InstanceCache; it knows only the routing config class and
        // returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                @Suppress("UNCHECKED_CAST")
                return when {
                    c == PippitUnifiedAgentIncrementalRoutingConfig::class.java -> {
                        PippitUnifiedAgentIncrementalRoutingConfig() as T?
                    }
                    else -> null
                }
            }
        }
        mExposedManager = ExposedManager.getInstance(GlobalConfig.getContext())
    }

    override val config: PippitUnifiedAgentIncrementalRoutingConfig get() {
        val mockManager = this.mockManager
        // A mock registered for this key bypasses exposure marking and every cache; a failed
        // lookup or cast throws, is caught, and the read continues on the normal path.
        if (mockManager != null && mockManager.hasMock("lv_dynamic_for_unified_agent_incremental_routing")) {
            try {
                val type =
                    object : TypeToken<PippitUnifiedAgentIncrementalRoutingConfig>() {}.type
                return mockManager.getMock<PippitUnifiedAgentIncrementalRoutingConfig>(
                    "lv_dynamic_for_unified_agent_incremental_routing",
                    type
                ) as PippitUnifiedAgentIncrementalRoutingConfig
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        // Each non-mocked read marks the key exposed and, when ExposedManager asks for it, reports
        // the read time and thread name through iEnsure.
        mExposedManager.markExposed("lv_dynamic_for_unified_agent_incremental_routing");
        if (ExposedManager.shouldReport("lv_dynamic_for_unified_agent_incremental_routing")) {
            this.iEnsure?.ensureNotReachHere(("get settings key = lv_dynamic_for_unified_agent_incremental_routing time = " + ExposedManager.getTime()) + " thread name = " + Thread.currentThread().name)
        }

        var configResult: PippitUnifiedAgentIncrementalRoutingConfig?

        if (mStickySettings.containsKey("lv_dynamic_for_unified_agent_incremental_routing")) {
            configResult = mStickySettings["lv_dynamic_for_unified_agent_incremental_routing"] as PippitUnifiedAgentIncrementalRoutingConfig?;
        } else {
            if (mCachedSettings.containsKey("lv_dynamic_for_unified_agent_incremental_routing")) {
                configResult = mCachedSettings["lv_dynamic_for_unified_agent_incremental_routing"] as PippitUnifiedAgentIncrementalRoutingConfig?;
                if (configResult == null) {
                    configResult =
                        InstanceCache.obtain(PippitUnifiedAgentIncrementalRoutingConfig::class.java, mInstanceCreator);
                    iEnsure?.ensureNotReachHere("value == null lv_dynamic_for_unified_agent_incremental_routing")
                }
            } else {
                val storage = mStorage;
                // Storage holds the raw JSON string; a parse failure falls back to the default
                // instance and reports the offending string.
                if (storage != null && storage.contains("lv_dynamic_for_unified_agent_incremental_routing")) {
                    val value = storage.getString("lv_dynamic_for_unified_agent_incremental_routing")
                    try {
                        configResult = GSON.fromJson(
                            value,
                            object : TypeToken<PippitUnifiedAgentIncrementalRoutingConfig>() {}.type
                        );
                    } catch (e: Exception) {
                        configResult =
                            InstanceCache.obtain(PippitUnifiedAgentIncrementalRoutingConfig::class.java, mInstanceCreator);
                        iEnsure?.ensureNotReachHere(e, "gson from json error$value")
                        e.printStackTrace();
                    }
                } else {
                    configResult =
                        InstanceCache.obtain(PippitUnifiedAgentIncrementalRoutingConfig::class.java, mInstanceCreator);
                }
                // Only a non-null result enters the parsed cache; a null parse result, such as
                // from the string "null", is replaced by the default and reported, though it still
                // lands in the sticky map below.
                if (configResult != null) {
                    mCachedSettings.put("lv_dynamic_for_unified_agent_incremental_routing", configResult);
                } else {
                    configResult =
                        InstanceCache.obtain(PippitUnifiedAgentIncrementalRoutingConfig::class.java, mInstanceCreator);
                    iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_for_unified_agent_incremental_routing")
                }
            }
            if (configResult != null) {
                mStickySettings.put("lv_dynamic_for_unified_agent_incremental_routing", configResult);
            }
        }
        return configResult as PippitUnifiedAgentIncrementalRoutingConfig;
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.getInstance(GlobalConfig.getContext())
        var data = settingsData
        // Without new data, fall back to the locally cached settings data when needed
        if (data == null) {
            // When the stored version for this class differs from the constant passed below, local
            // data is reloaded and the version recorded; in one-SP mode the version is recorded
            // only if local data was found, so a missing cache is reloaded again on the next call.
            if (1886633167 != metaInfo.getSettingsVersion("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings")) {
                data = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                try {
                    if (ExposedManager.isUseOneSpForAppSettingsStatic()) {
                        if (data != null) {
                            metaInfo.setSettingsVersion("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings", 1886633167)
                        }
                    } else {
                        metaInfo.setSettingsVersion("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings", 1886633167)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.setSettingsVersion("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings", 1886633167)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.needsUpdate("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings", "")) {
                data = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
            } else {
                // Otherwise, in one-SP mode, local data is loaded once and the class is marked
                // migrated so later calls skip this step.
                try {
                    if (data == null && ExposedManager.isUseOneSpForAppSettingsStatic() && !metaInfo.isOneSpMigrated("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings")) {
                        data = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                        metaInfo.setOneSpMigrated("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Without Storage nothing is written or committed, even when data is present.
        if (data != null && storage != null) {
            val json = data.getAppSettings()
            // The raw string is stored only when the payload contains this key; dropping the
            // parsed cache makes the next read reparse it unless the sticky map already holds a
            // value.
            if (json != null && json.has("lv_dynamic_for_unified_agent_incremental_routing")) {
                storage.putString("lv_dynamic_for_unified_agent_incremental_routing", json.optString("lv_dynamic_for_unified_agent_incremental_routing"))
                mCachedSettings.remove("lv_dynamic_for_unified_agent_incremental_routing")
            }
            // Commit and the token update run whenever data and storage exist, even if the payload
            // lacked this key.
            storage.commit()
            metaInfo.setToken("common_settings_com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings", data.getToken())
        }
    }

    companion object {
        /**
         * One shared Gson instance parses the stored JSON string for every instance of this class.
         */
        private val GSON = Gson()
    }
}
