/*
 * Turns one JSON settings key into a ModelConfig and keeps it up to date. A read of config tries,
 * in order, a hot-patch redirect, a mock value, an in-memory cache, and then the backing Storage
 * parsed with Gson. If none of these gives a value, it falls back to an object from InstanceCache
 * built through the InstanceCreator. updateSettings writes fresh JSON for the key into Storage and
 * removes the cached object, so the next read parses again. Both paths share the cache map, and
 * nothing is read from or written to Storage when the constructor got a null Storage.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Each member first asks PatchProxy whether an installed changeQuickRedirect handles the call, and
 * runs its own code only when no redirect is set or the redirect declines.
 */
open class `ModelSettingsConfig$$Impl`(storage: Storage?) : ModelSettingsConfig {
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Maps the settings key to its parsed ModelConfig; config fills it on the first successful
     * read and updateSettings removes the key.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    /**
     * Builds only ModelConfig, through its no-argument constructor; any other class yields null.
     */
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        val redirect = changeQuickRedirect
        // When a patch reports that it handled construction, this whole block is skipped.
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 36179).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                override fun <T> create(cls: Class<T>): T? {
                    if (cls == ModelConfig::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        return ModelConfig() as T
                    }
                    return null
                }
            }
            this.mStorage = storage
            // Receives a report of every config read below.
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: ModelConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 36181)
                if (result.a) {
                    return result.b as ModelConfig
                }
            }
            val mockManager = this.mockManager
            // A registered mock for the key wins over stored data; if turning it into a
            // ModelConfig throws, the error is printed and the normal lookup continues.
            if (mockManager != null && mockManager.a("lv_dynamic_input_panel_model_settings_v2")) {
                try {
                    return mockManager.b("lv_dynamic_input_panel_model_settings_v2", object : TypeToken<ModelConfig>() {
                    }.type) as ModelConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("lv_dynamic_input_panel_model_settings_v2")
            // When ExposedManager.d flags the key, an ensure event records the time and the thread
            // name, but the read still goes on.
            if (ExposedManager.d("lv_dynamic_input_panel_model_settings_v2")) {
                iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_input_panel_model_settings_v2 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var modelConfig: ModelConfig?
            if (mCachedSettings.containsKey("lv_dynamic_input_panel_model_settings_v2")) {
                modelConfig = mCachedSettings["lv_dynamic_input_panel_model_settings_v2"] as ModelConfig?
                if (modelConfig == null) {
                    modelConfig = InstanceCache.a(ModelConfig::class.java, mInstanceCreator).e()
                    iEnsure?.ensureNotReachHere("value == null lv_dynamic_input_panel_model_settings_v2")
                }
            } else {
                val storage = mStorage
                // Storage is used only when it exists and reports having the key; otherwise the
                // InstanceCache object is used directly.
                if (storage != null && storage.g("lv_dynamic_input_panel_model_settings_v2")) {
                    val value_string = storage.a("lv_dynamic_input_panel_model_settings_v2")
                    try {
                        // On a parse error the InstanceCache object is used instead, and the bad
                        // string is reported through iEnsure.
                        modelConfig = GSON.fromJson(value_string, object : TypeToken<ModelConfig>() {
                        }.type)
                    } catch (e: Exception) {
                        modelConfig = InstanceCache.a(ModelConfig::class.java, mInstanceCreator).e()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + value_string)
                        e.printStackTrace()
                    }
                } else {
                    modelConfig = InstanceCache.a(ModelConfig::class.java, mInstanceCreator).e()
                }
                // Only a non-null result is cached, so later reads skip parsing; a null one is
                // replaced by the InstanceCache object and reported, but not cached.
                if (modelConfig != null) {
                    mCachedSettings["lv_dynamic_input_panel_model_settings_v2"] = modelConfig
                } else {
                    modelConfig = InstanceCache.a(ModelConfig::class.java, mInstanceCreator).e()
                    iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_input_panel_model_settings_v2")
                }
            }
            // The !! can throw only when the InstanceCache fallback itself yields null, because
            // every other path ends with a non-null value.
            return modelConfig!!
        }

    /**
     * Applies a settings payload. With null input it may first load one from LocalCache, and it
     * writes nothing if it still has no payload or has no Storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settingsData, this, redirect, false, 36180).a) {
            return
        }
        var settingsData = settingsData

        // MetaInfo keeps markers under a key made from the group name and this interface's full
        // name.
        val info = MetaInfo.a(GlobalConfig.b())

        if (settingsData == null) {

            // When the stored marker differs from this constant, the payload is reloaded from
            // LocalCache and the marker is set. If ExposedManager.b() is true, the marker is set
            // only when a payload was found, so a failed load is tried again on a later call.
            if (-945542627 != info.c("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig")) {
                val localCache = LocalCache.a(GlobalConfig.b())
                settingsData = localCache.a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig", -945542627)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig", -945542627)
                    }
                } catch (t: Throwable) {
                    // If the check throws, the marker is still set when a payload exists, and the
                    // error is reported.
                    if (settingsData != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig", -945542627)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // When the marker already matches, a true info.c(key, "") also loads from
                // LocalCache. Otherwise, if ExposedManager.b() is true and info.e is false for the
                // key, the payload is loaded and info.d is then called for the key.
                if (info.c("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig", "")) {
                    val localCache = LocalCache.a(GlobalConfig.b())
                    settingsData = localCache.a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b()) {
                            if (!info.e("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig")) {
                                val localCache = LocalCache.a(GlobalConfig.b())
                                settingsData = localCache.a("")
                                info.d("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig")
                            }
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        if (settingsData == null) {
            return
        }
        val storage = mStorage
        if (storage == null) {
            return
        }
        // Only this one key is copied from the payload's JSON, and its cached object is dropped so
        // the next config read parses the new string; a payload without the key leaves Storage and
        // the cache unchanged.
        val json: JSONObject? = settingsData.a()
        if (json != null && json.has("lv_dynamic_input_panel_model_settings_v2")) {
            storage.a("lv_dynamic_input_panel_model_settings_v2", json.optString("lv_dynamic_input_panel_model_settings_v2"))
            mCachedSettings.remove("lv_dynamic_input_panel_model_settings_v2")
        }
        // Runs even when the key was absent, and is followed by recording settingsData.c() for
        // this class in MetaInfo.
        storage.b()
        info.b("common_settings_com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig", settingsData.c())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * One Gson instance, shared by all instances of the class, parses the stored strings.
         */
        private lateinit var GSON: Gson

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 36182).a) {
                GSON = Gson()
            }
        }
    }
}
