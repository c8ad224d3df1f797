/*
 * Serves the AgentPersonalizationExperimentConfig stored under the key
 * "lv_dynamic_ab_agent_personalization" and refreshes its stored JSON. The config getter tries the
 * mock manager first, then the sticky map, then the cached map, then Gson parsing of the string in
 * mStorage. If none of these yields a value, it uses the InstanceCache instance built by
 * mInstanceCreator. Whatever value it resolves is kept in mStickySettings, and this class never
 * removes it, so later reads return that first value even after updateSettings rewrites storage.
 * updateSettings uses the data it is given or, when that is null, data loaded through LocalCache
 * based on MetaInfo state, and then writes the key's raw string to storage.
 */
package com.bytedance.dreamina.settings.inputbox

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

class `AgentPersonalizationSettings$$Impl`(private var mStorage: Storage?) :
    AgentPersonalizationSettings {
    companion object {
        private val GSON = Gson()
    }

    private var mStickySettings= ConcurrentHashMap<String, Any>()

    private var mTransientSettings = ConcurrentHashMap<String, Any>()

    private var mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Builds a default config (group "v0") only for AgentPersonalizationExperimentConfig; any
     * other class gets null.
     */
    private var mInstanceCreator: InstanceCreator = object: InstanceCreator {
        override fun <T : Any> create(c: Class<T>?): T? {
            if (c == AgentPersonalizationExperimentConfig::class.java) {
                return AgentPersonalizationExperimentConfig() as T
            }
            return null
        }
    }

    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: AgentPersonalizationExperimentConfig
    get() {
        // When the mock manager's check passes for the key, its result is returned directly and
        // skips every map. If the call or the cast throws, the trace is printed and normal lookup
        // continues.
        mockManager?.let {
            if (it.a("lv_dynamic_ab_agent_personalization")) {
                try {
                    return it.b("lv_dynamic_ab_agent_personalization", object :
                        TypeToken<AgentPersonalizationExperimentConfig>() {}.type) as AgentPersonalizationExperimentConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("lv_dynamic_ab_agent_personalization")
        // The report only records the read, with the thread name; the lookup still goes on
        // afterwards.
        if (ExposedManager.d("lv_dynamic_ab_agent_personalization")) {
            iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_agent_personalization time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: AgentPersonalizationExperimentConfig? = null
        // A sticky hit wins over the cache and storage, so a value pinned once is returned on
        // every later call.
        if (mStickySettings.containsKey("lv_dynamic_ab_agent_personalization")) {
            value = mStickySettings["lv_dynamic_ab_agent_personalization"] as AgentPersonalizationExperimentConfig?
        } else {
            if (mCachedSettings.containsKey("lv_dynamic_ab_agent_personalization")) {
                value = mCachedSettings["lv_dynamic_ab_agent_personalization"] as AgentPersonalizationExperimentConfig?

                if (value == null) {
                    value = InstanceCache.a(AgentPersonalizationExperimentConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_agent_personalization")
                }
            } else {
                // The storage path parses the stored JSON. A parse exception, an absent key or a
                // null mStorage each fall back to the InstanceCache instance.
                mStorage?.let {
                    if (it.g("lv_dynamic_ab_agent_personalization")) {
                        val json = it.a("lv_dynamic_ab_agent_personalization")
                        try {
                            value = GSON.fromJson(json, object :
                                TypeToken<AgentPersonalizationExperimentConfig>() {}.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(AgentPersonalizationExperimentConfig::class.java, mInstanceCreator).b()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(AgentPersonalizationExperimentConfig::class.java, mInstanceCreator).b()
                    }
                } ?: let {
                    value = InstanceCache.a(AgentPersonalizationExperimentConfig::class.java, mInstanceCreator).b()
                }

                // Only a non-null result is cached. Gson returns null for a null or empty JSON
                // string; that case takes the fallback with a report and is not cached, but it
                // still becomes sticky below.
                if (value != null) {
                    mCachedSettings["lv_dynamic_ab_agent_personalization"] = value!!
                } else {
                    value = InstanceCache.a(AgentPersonalizationExperimentConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_agent_personalization")
                }
            }
            value?.let {
                mStickySettings["lv_dynamic_ab_agent_personalization"] = it
            }
        }
        return value!!
    }

    /**
     * With non-null data, the MetaInfo branching is skipped and the data goes straight to storage.
     */
    override fun updateSettings(data: SettingsData?) {
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settings = data
        if (settings == null) {
            var isOldPath = true
            // The branch depends on whether the int that info.c returns for this class's name
            // already equals -445658271.
            if (-445658271 == info.c("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings")) {
                isOldPath = info.c("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings", "")
                // When isOldPath is true, settings are loaded from LocalCache unconditionally.
                if (isOldPath) {
                    settings = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settings == null) {
                            val isActive = ExposedManager.b()
                            // Otherwise settings load only when ExposedManager.b() is true and
                            // info.e is false for the name, and info.d is then called for that
                            // name.
                            if (isActive && !info.e("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings")) {
                                settings = LocalCache.a(GlobalConfig.b()).a("")
                                info.d("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings")
                            }
                        }
                    } catch (e : Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // This path loads from LocalCache first. It records -445658271 via info.a always
                // when ExposedManager.b() is false, but only if settings loaded when it is true or
                // when that check throws.
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings", -445658271)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings", -445658271)
                    }
                } catch (e : Throwable) {
                    if (settings != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings", -445658271)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written when settings stayed null or mStorage is null.
        if (settings != null) {
            val storage = mStorage
            if (storage != null) {
                val jsonObject = settings.a()
                if (jsonObject != null) {
                    // The key's value is stored as a string via optString. The cached entry is
                    // removed so the next uncached read reparses it, but a sticky value still
                    // takes precedence.
                    if (jsonObject.has("lv_dynamic_ab_agent_personalization")) {
                        storage.a("lv_dynamic_ab_agent_personalization", jsonObject.optString("lv_dynamic_ab_agent_personalization"))
                        mCachedSettings.remove("lv_dynamic_ab_agent_personalization")
                    }
                }
                // storage.b() and info.b run even when the JSON is null or lacks the key.
                storage.b()

                info.b("common_settings_com.bytedance.dreamina.settings.inputbox.AgentPersonalizationSettings", settings.c())
            }
        }
    }
}
