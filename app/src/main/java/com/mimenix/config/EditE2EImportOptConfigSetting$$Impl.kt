/*
 * Serves EditE2EImportOptConfig for the key edit_e2e_import_opt_ab and takes in updates for it.
 * The config getter resolves a value in this order: a mock value, the sticky map, the cached map,
 * JSON parsed from storage with Gson, and finally a default instance. updateSettings writes the
 * key's JSON string into storage and drops only the cached parse. A value already pinned in the
 * sticky map therefore keeps being returned for the life of this instance.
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

class `EditE2EImportOptConfigSetting$$Impl` : EditE2EImportOptConfigSetting {
    /**
     * Whatever the getter resolves first is pinned here and returned on every later read, and
     * updateSettings never clears it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds parsed values from storage, and updateSettings removes the key after writing new JSON,
     * so a later read that reaches this map parses the new string again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Handed to InstanceCache to build the fallback: it returns a no-arg EditE2EImportOptConfig
     * for that class and null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == EditE2EImportOptConfig::class.java) {
                return EditE2EImportOptConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null

    /**
     * Storage may be null, in which case the getter never reads stored JSON and updateSettings
     * writes nothing.
     */
    constructor(storage: Storage?) {
        mStorage = storage
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Example: on the first call with JSON in storage, the value is parsed and put in both maps,
     * and a second call returns it from the sticky map without touching storage.
     */
    override val config: EditE2EImportOptConfig? get() {
        // When the mock manager's a check passes for the key, its value wins over every other
        // source, and an exception in that path is printed before normal resolution continues.
        mockManager?.let {
            if (it.a("edit_e2e_import_opt_ab")) {
                try {
                    return it.b("edit_e2e_import_opt_ab", object : TypeToken<EditE2EImportOptConfig>() {
                    }.type) as EditE2EImportOptConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Each non-mock read is reported first, and when ExposedManager.d(key) is true, a
        // not-reach-here report carries the ExposedManager.d() value and the calling thread's
        // name.
        mExposedManager.a("edit_e2e_import_opt_ab")
        if (ExposedManager.d("edit_e2e_import_opt_ab")) {
            iEnsure?.ensureNotReachHere("get settings key = edit_e2e_import_opt_ab time = " + ExposedManager.d() +
                    " thread name = " + Thread.currentThread().name)
        }
        var config: EditE2EImportOptConfig?
        if (mStickySettings.containsKey("edit_e2e_import_opt_ab")) {
            config = mStickySettings["edit_e2e_import_opt_ab"] as EditE2EImportOptConfig?
        } else {
            if (mCachedSettings.containsKey("edit_e2e_import_opt_ab")) {
                config = mCachedSettings.get("edit_e2e_import_opt_ab") as EditE2EImportOptConfig?
                if (config == null) {
                    config = InstanceCache.a(EditE2EImportOptConfig::class.java, mInstanceCreator).c()
                    iEnsure?.let {
                        it.ensureNotReachHere("value == null edit_e2e_import_opt_ab")
                    }
                }
            } else {
                var s: String? = null
                val storage: Storage? = mStorage
                // Stored JSON is parsed only when storage exists and its g check passes for the
                // key, and a parse exception yields the default instance and reports the raw
                // string.
                if (storage != null && storage.g("edit_e2e_import_opt_ab")) {
                    s = storage.a("edit_e2e_import_opt_ab")
                    try {
                        // Gson returns null for a null or empty string, which the null branch
                        // below then replaces with a reported default.
                        config = GSON.fromJson(s, object : TypeToken<EditE2EImportOptConfig>() {}.type)
                    } catch (e: Exception) {
                        config = InstanceCache.a(EditE2EImportOptConfig::class.java, mInstanceCreator).c()
                        iEnsure?.let {
                            it.ensureNotReachHere(e, "gson from json error" + s)
                        }
                        e.printStackTrace()
                    }
                } else {
                    config = InstanceCache.a(EditE2EImportOptConfig::class.java, mInstanceCreator).c()
                }
                if (config != null) {
                    mCachedSettings.put("edit_e2e_import_opt_ab", config)
                } else {
                    config = InstanceCache.a(EditE2EImportOptConfig::class.java, mInstanceCreator).c()
                    iEnsure?.let {
                        it.ensureNotReachHere("value == null key = edit_e2e_import_opt_ab")
                    }
                }
            }
            // Defaults are pinned here too, so a later storage update is not seen through this
            // instance.
            if (config != null) {
                mStickySettings.put("edit_e2e_import_opt_ab", config)
            }
        }
        return config
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The double negation means metaInfo.c for this class name equals the stored constant;
            // then the local cache is loaded when metaInfo.c(name, "") is true, or else when
            // ExposedManager.b() holds and metaInfo.e is false, after which metaInfo.d is called
            // for the class.
            if (!(-241251925 != metaInfo.c("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting"))) {
                if (metaInfo.c("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.let {
                            it.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // Otherwise the local cache is always loaded, and the constant is recorded with
                // metaInfo.a unless ExposedManager.b() is true and nothing loaded; if that check
                // throws, the constant is still recorded when data was loaded.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting", -241251925)
                    } else if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting", -241251925)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting", -241251925)
                    }
                    iEnsure?.let {
                        it.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        // Nothing is written unless both the data and the storage exist.
        if (settingsData != null && storage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null && jsonObject.has("edit_e2e_import_opt_ab")) {
                // optString gives the key's value as text, so a JSON object is stored as its
                // string form for the getter to parse later.
                storage.a("edit_e2e_import_opt_ab", jsonObject.optString("edit_e2e_import_opt_ab"))
                mCachedSettings.remove("edit_e2e_import_opt_ab")
            }
            // These two calls run even when the JSON lacks the key.
            storage.b()
            metaInfo.b("common_settings_com.mimenix.config.EditE2EImportOptConfigSetting", settingsData.c())
        }
    }

    companion object {
        /**
         * Created once when the companion loads, and shared by every getter parse.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
