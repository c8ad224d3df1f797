/*
 * Implements AIModelConfigSettings over a Storage and answers config reads in layers: a mock
 * override, then a sticky map, then a parsed cache, then JSON stored under ai_model_config and
 * parsed with Gson, with a default AIModelConfig as the last resort. updateSettings copies new
 * settings JSON into storage and drops the parsed cache entry. When it gets no data, MetaInfo
 * decides whether to reload from LocalCache. Each public member first lets a hotfix patch take the
 * call through PatchProxy.
 */
package com.mimenix.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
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

class `AIModelConfigSettings$$Impl` : AIModelConfigSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson instance, shared by all instances, parses the stored JSON.
         */
        private val GSON = Gson()
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Once a read resolves a config it is kept here, and later reads return it before checking any
     * other layer; updateSettings never clears it.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed configs by key; updateSettings removes the entry whenever it stores new JSON
     * for that key.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        // A loaded hotfix patch may take over construction.
        val redirect = changeQuickRedirect
        // If the patch reports it handled construction, this returns before any field below is
        // assigned.
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 145141).a) {
            return
        }
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // The creator knows only AIModelConfig and returns null for any other class.
        this.mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == AIModelConfig::class.java) {
                    return AIModelConfig() as T
                }
                return null
            }
        }
        this.mStorage = storage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 145142).a) {
            return
        }
        // Key under which MetaInfo records state for this settings interface.
        val str = "common_settings_com.mimenix.config.AIModelConfigSettings"
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = data
        // Only a null argument can trigger a reload from LocalCache; data that is passed in goes
        // straight to storage.
        if (settingsData == null) {
            // Fall back to the locally cached settings when the stored version differs.
            if (400929743 != metaInfo.c(str)) {
                // The number recorded through metaInfo.a after this read is the same one compared
                // above, so the next null call takes one of the other branches.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the number is recorded only if cached data
                    // was found; otherwise it is recorded either way.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(str, 400929743)
                        }
                    } else {
                        metaInfo.a(str, 400929743)
                    }
                } catch (e: Throwable) {
                    // If the check throws, the number is still recorded when data was found, and
                    // the error is reported through iEnsure.
                    if (settingsData != null) {
                        metaInfo.a(str, 400929743)
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(str, "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Last branch: data is reloaded only when ExposedManager.b() holds and
                    // metaInfo.e(str) is false, and metaInfo.d(str) is then called.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(str)) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(str)
                    }
                } catch (e: Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = this.mStorage
        // Nothing is written when there is no data or no storage.
        if (settingsData != null && storage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            // Only the ai_model_config member is copied, stored as a string; storage.b() and
            // metaInfo.b still run when that key is absent.
            if (jsonObject != null && jsonObject.has("ai_model_config")) {
                storage.a("ai_model_config", jsonObject.optString("ai_model_config"))
                this.mCachedSettings.remove("ai_model_config")
            }
            storage.b()
            metaInfo.b(str, settingsData.c())
        }
    }

    override val config: AIModelConfig? get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 145144)
            if (result.a) {
                return result.b as AIModelConfig?
            }
        }
        val mockManager = this.mockManager
        // A mock registered for the key wins over all stored values; if reading the mock throws,
        // the lookup falls through to the normal layers.
        if (mockManager != null && mockManager.a("ai_model_config")) {
            try {
                return mockManager.b("ai_model_config", object : TypeToken<AIModelConfig>() {}.type) as AIModelConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.mExposedManager.a("ai_model_config")
        // When ExposedManager.d holds for the key, the read is reported along with the current
        // thread name, but the value is still returned normally.
        if (ExposedManager.d("ai_model_config")) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = ai_model_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var config: AIModelConfig?
        if (this.mStickySettings.containsKey("ai_model_config")) {
            config = this.mStickySettings["ai_model_config"] as AIModelConfig?
        } else {
            if (this.mCachedSettings.containsKey("ai_model_config")) {
                config = this.mCachedSettings["ai_model_config"] as AIModelConfig?
                if (config == null) {
                    config = InstanceCache.a(AIModelConfig::class.java, this.mInstanceCreator).a()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null ai_model_config")
                    }
                }
            } else {
                val storage = this.mStorage
                // Stored JSON is parsed only when storage reports the key present; a parse failure
                // gives a default from InstanceCache and reports the raw JSON.
                if (storage != null && storage.g("ai_model_config")) {
                    val json = storage.a("ai_model_config")
                    try {
                        config = GSON.fromJson<AIModelConfig>(json, object : TypeToken<AIModelConfig>() {}.type)
                    } catch (e: Exception) {
                        config = InstanceCache.a(AIModelConfig::class.java, this.mInstanceCreator).a()
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + json)
                        }
                        e.printStackTrace()
                    }
                } else {
                    // With no stored value, the result comes from InstanceCache using this class's
                    // creator.
                    config = InstanceCache.a(AIModelConfig::class.java, this.mInstanceCreator).a()
                }
                // Only a non-null result goes into mCachedSettings, since ConcurrentHashMap
                // rejects null values.
                if (config != null) {
                    this.mCachedSettings["ai_model_config"] = config
                } else {
                    config = InstanceCache.a(AIModelConfig::class.java, this.mInstanceCreator).a()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = ai_model_config")
                    }
                }
            }
            // Whatever this read produced becomes sticky, so later reads skip the cache and
            // storage even after updateSettings stores newer JSON.
            if (config != null) {
                this.mStickySettings["ai_model_config"] = config
            }
        }
        return config
    }
}
