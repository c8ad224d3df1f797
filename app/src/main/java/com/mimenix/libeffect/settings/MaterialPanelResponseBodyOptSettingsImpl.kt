/*
 * Resolves the MaterialPanelResponseBodyOptMap for the key material_panel_response_body_opt and
 * persists fresh JSON for it. The config getter tries a mock override first, then the sticky map,
 * then the cached map, then JSON from storage parsed with Gson. If none of those gives a map, it
 * falls back to an empty map from the instance creator, and it pins whatever it settles on in the
 * sticky map. updateSettings writes the key's string from passed or local SettingsData to storage
 * and drops only the cached entry, so a map already read stays the one returned.
 */
package com.mimenix.libeffect.settings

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

open class `MaterialPanelResponseBodyOptSettings$$Impl`(storage: Storage?) : MaterialPanelResponseBodyOptSettings {
    /**
     * Once filled for the key, this answers every later read except a mock override.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed map; updateSettings removes it so a non-sticky read parses storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds an empty map for that class only; every fallback path in the getter uses it.
     */
    private var mInstanceCreator: InstanceCreator? = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c === MaterialPanelResponseBodyOptMap::class.java) {
                return MaterialPanelResponseBodyOptMap() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = ExposedManager.a(GlobalConfig.b())
    override val config: MaterialPanelResponseBodyOptMap
    get() {
        // A mock override wins and is not stored; a failed conversion prints its trace and the
        // normal lookup continues.
        mockManager?.let {
            if (it.a("material_panel_response_body_opt")) {
                try {
                    return it.b(
                        "material_panel_response_body_opt",
                        object : TypeToken<MaterialPanelResponseBodyOptMap?>() {}.type
                    ) as MaterialPanelResponseBodyOptMap
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager!!.a("material_panel_response_body_opt")
        // A flagged key is reported with the d() value and the thread name, but the lookup still
        // proceeds.
        if (ExposedManager.d("material_panel_response_body_opt")) {
            iEnsure?.ensureNotReachHere("get settings key = material_panel_response_body_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: MaterialPanelResponseBodyOptMap? = null
        if (mStickySettings.containsKey("material_panel_response_body_opt")) {
            return mStickySettings["material_panel_response_body_opt"] as MaterialPanelResponseBodyOptMap
        } else {
            if (mCachedSettings.containsKey("material_panel_response_body_opt")) {
                value = mCachedSettings["material_panel_response_body_opt"] as MaterialPanelResponseBodyOptMap?
                if (value == null) {
                    value = InstanceCache.a<MaterialPanelResponseBodyOptMap>(
                        MaterialPanelResponseBodyOptMap::class.java,
                        mInstanceCreator
                    ).create()
                    iEnsure?.ensureNotReachHere("value == null material_panel_response_body_opt")
                }
            } else {
                // Without storage, or when its g check fails for the key, an empty map is used.
                if (mStorage != null && mStorage!!.g("material_panel_response_body_opt")) {
                    val settingsStr = mStorage!!.a("material_panel_response_body_opt")
                    try {
                        value = GSON!!.fromJson(
                            settingsStr,
                            object : TypeToken<MaterialPanelResponseBodyOptMap?>() {}.type
                        ) as MaterialPanelResponseBodyOptMap?
                    } catch (e: Exception) {
                        value = InstanceCache.a<MaterialPanelResponseBodyOptMap>(
                            MaterialPanelResponseBodyOptMap::class.java,
                            mInstanceCreator
                        ).create()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$settingsStr")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a<MaterialPanelResponseBodyOptMap>(
                        MaterialPanelResponseBodyOptMap::class.java,
                        mInstanceCreator
                    ).create()
                }
                // Gson returns null for null or empty input; that result is not cached and becomes
                // an empty map instead.
                if (value != null) {
                    mCachedSettings["material_panel_response_body_opt"] = value
                } else {
                    value = InstanceCache.a<MaterialPanelResponseBodyOptMap>(MaterialPanelResponseBodyOptMap::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere("value == null key = material_panel_response_body_opt")
                }
            }
            // Example: the first read parses storage and pins the map here; a second read returns
            // that same object, even after updateSettings stores new JSON.
            if (value != null) {
                mStickySettings["material_panel_response_body_opt"] = value
            }
        }
        return value!!
    }
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // 获取当前的version信息
            if (-1331303359 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings")) { // version 发生变化
                data = LocalCache.a(GlobalConfig.b()).a("") // 尝试从本地缓存获取配置信息
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if local data
                    // was found, so an empty cache keeps the mismatch and retries on a later call.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings", -1331303359)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings", -1331303359)
                    }
                } catch (t: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings", -1331303359)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("") // 尝试从本地缓存获取配置信息
            } else {
                try {
                    if (data == null && ExposedManager.b()) {
                        // Local data is loaded only when the e check is false, after which d is
                        // called for the meta key.
                        if (!metaInfo.e("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without both data and storage, nothing is persisted and no meta info changes.
        if (data != null && mStorage != null) {
            val jsonObject = data.a()
            if (jsonObject != null && jsonObject.has("material_panel_response_body_opt")) {
                mStorage!!.a(
                    "material_panel_response_body_opt",
                    jsonObject.optString("material_panel_response_body_opt")
                )
                // Dropping the cache makes the next non-sticky read parse the new string.
                mCachedSettings.remove("material_panel_response_body_opt")
            }
            // These two calls run after every applied update, even when the JSON lacked the key.
            mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.MaterialPanelResponseBodyOptSettings", data.c())
        }
    }

    init {
        // A null storage makes the getter return empty maps unless a value is cached or mocked.
        mStorage = storage
    }

    companion object {
        /**
         * One Gson instance is shared by all instances of this class.
         */
        private var GSON: Gson?

        init {
            GSON = Gson()
        }
    }
}
