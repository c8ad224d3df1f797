/*
 * Implements MaterialPanelUedConfigSetting by resolving the material_panel_ued_config value from
 * several sources and saving fresh values that arrive through settings updates. A read of config
 * uses mockManager first when it is present and its check on the key passes. Otherwise it tries
 * mStickySettings, then mCachedSettings, then JSON read from the injected Storage and parsed with
 * Gson, and finally a default built through InstanceCache with mInstanceCreator. updateSettings
 * writes the key's raw JSON string into Storage and removes the parsed mCachedSettings entry. When
 * updateSettings gets null data, it may load data from LocalCache, depending on a marker kept in
 * MetaInfo under this class's key.
 */
package com.mimenix.config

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
import org.json.JSONObject

/**
 * The Storage passed in may be null; reads then skip storage and use the default instance, and
 * updateSettings returns without writing anything.
 */
class `MaterialPanelUedConfigSetting$$Impl`(mStorage: Storage?) : MaterialPanelUedConfigSetting {

    companion object {
        /**
         * One Gson instance, shared by every instance of this class, parses the stored JSON.
         */
        private val GSON: Gson = Gson()
    }

    /**
     * Holds the value that config returned earlier; once the key is present, it is returned ahead
     * of mCachedSettings and storage.
     */
    private var mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds values parsed from storage, or defaults; updateSettings removes the key so that a
     * later lookup reaching this map reads storage again.
     */
    private var mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()
    private lateinit var mExposedManager: ExposedManager
    private var mockManager: MockManager? = MockManager.f
    /**
     * Creates defaults for InstanceCache: MaterialPanelUedConfig gets a no-argument instance, and
     * any other class yields null.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> create(c: Class<T>): T? {
            return if (c == MaterialPanelUedConfig::class.java) MaterialPanelUedConfig() as T else null
        }
    }
    private var mStorage: Storage? = null
    private var iEnsure: IEnsure? = null
    init {
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * If the mock read throws, the exception is printed and the null result falls through the
     * elvis operator to the lookup chain below.
     */
    override val config: MaterialPanelUedConfig get() = this.mockManager?.takeIf { it.a("material_panel_ued_config") }?.let {
        try {
            this.mockManager!!.b("material_panel_ued_config", object : TypeToken<MaterialPanelUedConfig>() {}.type) as MaterialPanelUedConfig
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: let {
        this.mExposedManager.a("material_panel_ued_config")
        // When the static check on the key is true, the read is reported through iEnsure with the
        // current thread's name, and the lookup still continues.
        if (ExposedManager.d("material_panel_ued_config")) {
            this.iEnsure?.ensureNotReachHere("get settings key = material_panel_ued_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value =
                if (this.mStickySettings.containsKey("material_panel_ued_config")) {
                    this.mStickySettings["material_panel_ued_config"] as MaterialPanelUedConfig
                } else {
                    if (this.mCachedSettings.containsKey("material_panel_ued_config")) {
                        val value = this.mCachedSettings.get("material_panel_ued_config") as MaterialPanelUedConfig?
                        if (value == null) {
                            InstanceCache.a(MaterialPanelUedConfig::class.java, mInstanceCreator).a().also {
                                iEnsure?.ensureNotReachHere("value == null material_panel_ued_config")
                            }
                        } else {
                            value
                        }
                    } else {
                        val storage = this.mStorage
                        // Storage is read only when it is non-null and its g check on the key
                        // passes; a Gson failure is reported and printed, and the default instance
                        // replaces the value.
                        val localValue = if (storage != null && storage.g("material_panel_ued_config")) {
                            val json = storage.a("material_panel_ued_config")
                            try {
                                GSON.fromJson<MaterialPanelUedConfig>(json, object : TypeToken<MaterialPanelUedConfig>() {}.type)
                            } catch (e: Exception) {
                                InstanceCache.a(MaterialPanelUedConfig::class.java, mInstanceCreator).a().also {
                                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            InstanceCache.a(MaterialPanelUedConfig::class.java, mInstanceCreator).a()
                        }
                        // Gson returns null for null or empty JSON input, and that case is
                        // replaced by the default and reported; a non-null value, parsed or
                        // default, is kept in mCachedSettings.
                        if (localValue != null) {
                            this.mCachedSettings.put("material_panel_ued_config", localValue)
                            localValue
                        } else {
                            InstanceCache.a(MaterialPanelUedConfig::class.java, mInstanceCreator).a().also {
                                iEnsure?.ensureNotReachHere("value == null key = material_panel_ued_config")
                            }
                        }
                    }
                }
        // Every resolved value is stored in mStickySettings, so later reads return it without
        // reaching mCachedSettings or storage, even after updateSettings.
        value?.let { this.mStickySettings.put("material_panel_ued_config", it) }
        value!!
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        var metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings
        if (data == null) {
            // When metaInfo.c for this class's key differs from the constant, data comes from
            // LocalCache; the constant is then stored through metaInfo.a whenever
            // ExposedManager.b() is false, but only for non-null data when it is true.
            if (1241397056 != metaInfo.c("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting", 1241397056)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting", 1241397056)
                    }
                } catch (th: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting", 1241397056)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Otherwise the two-argument metaInfo.c decides on a reload; if it is false,
                // LocalCache is read once, followed by metaInfo.d, only when ExposedManager.b() is
                // true and metaInfo.e is false.
                data = if (metaInfo.c("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting", "")) {
                    val localSetting = LocalCache.a(GlobalConfig.b()).a("")
                    localSetting
                } else {
                    try {
                        val localSetting: SettingsData? = data
                        if (localSetting == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting")) {
                            val newSettings = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting")
                            newSettings
                        } else {
                            localSetting
                        }
                    } catch (th: Throwable) {
                        iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                        data
                    }
                }
            }
        }

        // Nothing is written without data or a Storage instance.
        val settingsData = data ?: return
        var storage = this.mStorage ?: return
        var newCache: JSONObject? = settingsData.a()
        newCache?.let {
            // Only this key's entry is copied, as text through optString, so a nested JSON object
            // is stored as its string form.
            if (it.has("material_panel_ued_config")) {
                storage.a("material_panel_ued_config", it.optString("material_panel_ued_config"))
                this.mCachedSettings.remove("material_panel_ued_config")
            }
        }
        storage.b()
        metaInfo.b("common_settings_com.mimenix.config.MaterialPanelUedConfigSetting", settingsData.c())
    }
}
