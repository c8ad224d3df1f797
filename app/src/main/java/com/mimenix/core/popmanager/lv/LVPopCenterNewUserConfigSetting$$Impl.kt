/*
 * Resolves the new-user pop center config for the key "pop_center_new_user_config" and keeps it in
 * step with settings updates. The config getter tries a mock value first, then a sticky
 * per-instance map, then a cached map, then a JSON string from mStorage parsed with Gson. If none
 * of these yields a value, it falls back to an instance from InstanceCache built by
 * mInstanceCreator. updateSettings writes the key's raw JSON into mStorage and drops only the
 * cached entry, so once the getter has put a value into mStickySettings, this instance keeps
 * returning it.
 */
package com.mimenix.core.popmanager.lv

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

class `LVPopCenterNewUserConfigSetting$$Impl`(mStorage: Storage?) :
    LVPopCenterNewUserConfigSetting {
    companion object {
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    /**
     * Nothing in this class removes entries, so a value pinned here outranks later storage
     * updates.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from mStorage; updateSettings removes it when new JSON for the key
     * arrives, forcing a reparse on the next read that misses mStickySettings.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Default factory for InstanceCache: a new LVPopCenterNewUserConfig for that exact class
        // and null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == LVPopCenterNewUserConfig::class.java) {
                    return LVPopCenterNewUserConfig() as T
                }
                return null
            }

        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()

    }

    override val config: LVPopCenterNewUserConfig? get() {
        mockManager?.let {
            // A mock is returned only when mockManager is present and reports true for the key; a
            // parse exception is printed and the normal lookup runs instead.
            if (it.a("pop_center_new_user_config")) {
                try {
                    val type = object : TypeToken<LVPopCenterNewUserConfig?>() {}.type
                    val `object` = it.b<LVPopCenterNewUserConfig?>("pop_center_new_user_config", type)
                    return `object` as LVPopCenterNewUserConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("pop_center_new_user_config")
        // When ExposedManager.d flags the key, a report with the time and thread name is sent, but
        // the lookup still continues.
        if(ExposedManager.d("pop_center_new_user_config"))
        {
            iEnsure?.ensureNotReachHere("get settings key = pop_center_new_user_config time = "+ExposedManager.d() + " thread name = "+ Thread.currentThread().name)
        }
        var value: LVPopCenterNewUserConfig? = null
        if (mStickySettings.containsKey("pop_center_new_user_config")) {
            value = mStickySettings["pop_center_new_user_config"] as LVPopCenterNewUserConfig?
        } else {
            if (mCachedSettings.containsKey("pop_center_new_user_config")) {
                // The also block assigns the cached entry to value before the null test; a null
                // entry is swapped for the default instance and reported.
                if (mCachedSettings["pop_center_new_user_config"]
                        .also { value = it as LVPopCenterNewUserConfig? } == null
                ) {
                    value = InstanceCache.a(
                        LVPopCenterNewUserConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null pop_center_new_user_config")
                }
            } else {
                val jsonObject: String?
                if (mStorage != null && mStorage!!.g("pop_center_new_user_config")) {
                    jsonObject = mStorage!!.a("pop_center_new_user_config")
                    try {
                        val type = object : TypeToken<LVPopCenterNewUserConfig?>() {}.type
                        value = GSON.fromJson(jsonObject, type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            LVPopCenterNewUserConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$jsonObject")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        LVPopCenterNewUserConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Only a non-null result is cached; a null, such as Gson returning null for the
                // stored text, becomes the default instance and is reported.
                if (value != null) {
                    mCachedSettings["pop_center_new_user_config"] = value
                } else {
                    value = InstanceCache.a(
                        LVPopCenterNewUserConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null key = pop_center_new_user_config")
                }
            }
            if (value != null) {
                mStickySettings["pop_center_new_user_config"] = value
            }
        }
        return value
    }

    /**
     * Applies a settings payload: with null input it may load one from LocalCache, then writes the
     * key's JSON into storage and records settingsData.c() in MetaInfo under the class key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val storage = mStorage
        val shadow = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the MetaInfo value for the class key differs from this fixed number, data is
            // loaded from LocalCache and the number is stored: only if data loaded while
            // ExposedManager.b() is true, otherwise always.
            if (475290587 != shadow.c("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            shadow.a(
                                "common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting",
                                475290587
                            )
                        }
                    } else {
                        shadow.a(
                            "common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting",
                            475290587
                        )
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        shadow.a(
                            "common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting",
                            475290587
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        e,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else if (shadow.c(
                    "common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting",
                    ""
                )
            ) {
                // When shadow.c with an empty second argument returns true, data is loaded from
                // LocalCache without updating MetaInfo.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Last case: with ExposedManager.b() true and shadow.e false for the class
                    // key, data is loaded and shadow.d marks the key; a throw is only reported.
                    if (settingsData == null && ExposedManager.b() && !shadow.e("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        shadow.d("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        e,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }
        // Nothing is written unless both a payload and a storage exist, e.g. LocalCache returning
        // null ends the update here.
        if (settingsData == null || storage == null) {
            return
        }
        val jsonObject: JSONObject? = settingsData.a()
        // optString stores the value as text, so a nested object is saved as its JSON string,
        // which the getter later parses with Gson.
        if (jsonObject != null && jsonObject.has( "pop_center_new_user_config")) {
            storage.a( "pop_center_new_user_config", jsonObject.optString("pop_center_new_user_config"))
            mCachedSettings.remove("pop_center_new_user_config")
        }
        // storage.b and the MetaInfo record run even when the payload lacks the key.
        storage.b()
        shadow.b(
            "common_settings_com.mimenix.core.popmanager.lv.LVPopCenterNewUserConfigSetting",
            settingsData.c()
        )
    }
}
