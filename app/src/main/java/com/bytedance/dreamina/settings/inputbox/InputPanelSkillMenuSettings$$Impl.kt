/*
 * Resolves the skill menu config from a mock source, a sticky map, a cache of parsed values or a
 * JSON string held in mStorage, and falls back to a default instance built through
 * mInstanceCreator. updateSettings writes new JSON into mStorage and drops the cached parse. The
 * config getter then fills mCachedSettings and mStickySettings as it reads. Errors are printed
 * and, when an IEnsure exists, reported through ensureNotReachHere rather than thrown.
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

import org.json.JSONObject

/**
 * A null storage still works: the getter then falls back to the default instance, and
 * updateSettings writes nothing.
 */
class `InputPanelSkillMenuSettings$$Impl`(storage: Storage?) : InputPanelSkillMenuSettings {

    // Values handed out once stay fixed for the rest of the process.
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds only InputPanelSkillMenuConfig through its no-arg constructor and returns null for
     * any other class, so the default always carries the data class defaults.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(cls: Class<T>): T? {
            if (cls == InputPanelSkillMenuConfig::class.java) {
                return InputPanelSkillMenuConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    /**
     * When this is null, every ensureNotReachHere report in this class is skipped silently.
     */
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: InputPanelSkillMenuConfig
        get() {
            val mockManager = this.mockManager
            // A non-null mock manager can cut the lookup short: when its a() returns true for the
            // key, b()'s result cast to the config is returned. An exception there is printed, and
            // the normal lookup continues.
            if (mockManager != null && mockManager.a("lv_dynamic_inputbox_skill_config")) {
                try {
                    return mockManager.b("lv_dynamic_inputbox_skill_config", object : TypeToken<InputPanelSkillMenuConfig>() {
                    }.type) as InputPanelSkillMenuConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.mExposedManager.a("lv_dynamic_inputbox_skill_config")
            if (ExposedManager.d("lv_dynamic_inputbox_skill_config") && this.iEnsure != null) {
                this.iEnsure.ensureNotReachHere("get settings key = lv_dynamic_inputbox_skill_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var jsondata: InputPanelSkillMenuConfig? = null
            // A sticky hit returns before the cache and storage are consulted, so later calls
            // neither parse nor read storage again.
            if (this.mStickySettings.containsKey("lv_dynamic_inputbox_skill_config")) {
                return this.mStickySettings["lv_dynamic_inputbox_skill_config"] as InputPanelSkillMenuConfig
            }
            if (!this.mCachedSettings.containsKey("lv_dynamic_inputbox_skill_config")) {
                // Parsing happens only on a cache miss. A Gson failure is replaced by the default
                // and reported with the offending string.
                if (this.mStorage != null && this.mStorage.g("lv_dynamic_inputbox_skill_config")) {
                    val strVal = this.mStorage.a("lv_dynamic_inputbox_skill_config")
                    try {
                        jsondata = GSON.fromJson<InputPanelSkillMenuConfig>(strVal, object : TypeToken<InputPanelSkillMenuConfig>() {
                        }.type)
                    } catch (e2: Exception) {
                        jsondata = InstanceCache.a(InputPanelSkillMenuConfig::class.java, this.mInstanceCreator).a()
                        if (this.iEnsure != null) {
                            this.iEnsure.ensureNotReachHere(e2, "gson from json error" + strVal)
                        }
                        e2.printStackTrace()
                    }
                } else {
                    jsondata = InstanceCache.a(InputPanelSkillMenuConfig::class.java, this.mInstanceCreator).a()
                }
                // Only a non-null parse is cached. A null result, which Gson gives for a null
                // string, falls back to the default, which is reported and not cached.
                if (jsondata != null) {
                    this.mCachedSettings["lv_dynamic_inputbox_skill_config"] = jsondata
                } else {
                    jsondata = InstanceCache.a(InputPanelSkillMenuConfig::class.java, this.mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null key = lv_dynamic_inputbox_skill_config")
                    }
                }
            } else {
                // ConcurrentHashMap holds no null values, so null here means updateSettings
                // removed the entry between the containsKey check and this get.
                jsondata = this.mCachedSettings["lv_dynamic_inputbox_skill_config"] as InputPanelSkillMenuConfig?
                if (jsondata == null) {
                    jsondata = InstanceCache.a(InputPanelSkillMenuConfig::class.java, this.mInstanceCreator).a()
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null lv_dynamic_inputbox_skill_config")
                    }
                }
            }
            // Whatever value is chosen here becomes sticky. Because updateSettings clears only
            // mCachedSettings, newly stored JSON reaches callers only if config was not yet read
            // on this instance.
            if (jsondata != null) {
                this.mStickySettings["lv_dynamic_inputbox_skill_config"] = jsondata
            }
            // Throws NullPointerException if the default instance also came back null.
            return jsondata!!
        }

    /**
     * Null input is replaced by LocalCache data along one of three paths, chosen by property.c
     * calls on this class's key. Non-null input skips straight to the storage write.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData2 = settingsData
        val property = MetaInfo.a(GlobalConfig.b())
        if (settingsData2 == null) {
            // On this path property.a(key, 973365945) is called without a condition when
            // ExposedManager.b() is false. Otherwise, and also after a Throwable, it is called
            // only if LocalCache returned data.
            if (973365945 != property.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings")) {
                settingsData2 = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData2 != null) {
                            property.a("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings", 973365945)
                        }
                    } else {
                        property.a("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings", 973365945)
                    }
                } catch (th: Throwable) {
                    if (settingsData2 != null) {
                        property.a("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings", 973365945)
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (property.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings", "")) {
                settingsData2 = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The null check is always true here, so only ExposedManager.b() and
                    // property.e decide. property.d follows the LocalCache read.
                    if (settingsData2 == null && ExposedManager.b()) {
                        if (!property.e("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings")) {
                            settingsData2 = LocalCache.a(GlobalConfig.b()).a("")
                            property.d("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings")
                        }
                    }
                } catch (th2: Throwable) {
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = this.mStorage
        // Nothing is stored unless both the data and mStorage exist.
        if (settingsData2 != null && storage != null) {
            val originJson: JSONObject? = settingsData2.a()
            // optString stores a nested JSON object as its text, which the getter later parses
            // with Gson. Removing the cache entry forces that parse on the next read that has no
            // sticky value.
            if (originJson != null && originJson.has("lv_dynamic_inputbox_skill_config")) {
                storage.a("lv_dynamic_inputbox_skill_config", originJson.optString("lv_dynamic_inputbox_skill_config"))
                this.mCachedSettings.remove("lv_dynamic_inputbox_skill_config")
            }
            // storage.b() and property.b run whenever data and storage exist, even when the key is
            // absent from the JSON.
            storage.b()
            property.b("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings", settingsData2.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class for parsing.
         */
        private val GSON = Gson()
    }
}
