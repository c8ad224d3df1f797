/*
 * Resolves the edit_menu_order_opt setting as an EditMenuOrderConfig by trying, in order, a
 * MockManager override, a sticky map, a cache of parsed objects, and JSON from the injected
 * Storage parsed with Gson. When none of these gives a value, it falls back to an InstanceCache
 * default built by the local InstanceCreator. Whatever the getter first yields is pinned in the
 * sticky map and returned on every later read of this instance. updateSettings writes fresh JSON
 * for the key into Storage and drops the parsed cache entry; when called with null data, it picks
 * LocalCache data through MetaInfo checks.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `EditMenuOrderConfigSettings$$Impl` : EditMenuOrderConfigSettings {

    companion object {
        /**
         * One Gson shared by all instances, used only to parse the stored JSON for the key.
         */
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }

    /**
     * Once the key is here, the getter returns this object and never again consults the mock, the
     * cache, storage or later updates.
     */
    private var mStickySettings: MutableMap<String, Any>
    private var mTransientSettings: MutableMap<String, Any>
    /**
     * Holds the object parsed from storage, or the default used in its place; updateSettings
     * removes the entry when new JSON for the key arrives.
     */
    private var mCachedSettings: MutableMap<String, Any>
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        // ConcurrentHashMap refuses null values, which is why the getter only stores non-null
        // results in these maps.
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a default only for EditMenuOrderConfig; any other class gets null.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>?): T? {
                if (clazz == EditMenuOrderConfig::class.java) {
                    return EditMenuOrderConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: EditMenuOrderConfig
        get() {
            val mockManager = mockManager
            // The mock is checked before the sticky map, so a mock can override even a pinned
            // value; if reading it throws, the stack trace is printed and the normal lookup
            // continues.
            if (mockManager != null && mockManager.a("edit_menu_order_opt")) {
                try {
                    return this.mockManager!!.b(
                        "edit_menu_order_opt",
                        object : TypeToken<EditMenuOrderConfig>() {

                        }.getType()
                    ) as EditMenuOrderConfig
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            var value: EditMenuOrderConfig?
            mExposedManager!!.a("edit_menu_order_opt")
            // Only a report goes to iEnsure here, carrying ExposedManager.d() and the thread name;
            // the read still goes on.
            if (ExposedManager.d("edit_menu_order_opt") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = edit_menu_order_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                        .name
                )
            }
            if (mStickySettings.containsKey("edit_menu_order_opt")) {
                value = mStickySettings["edit_menu_order_opt"] as EditMenuOrderConfig?
            } else {
                if (mCachedSettings.containsKey("edit_menu_order_opt")) {
                    value = mCachedSettings["edit_menu_order_opt"] as EditMenuOrderConfig?
                    if (value == null) {
                        value = InstanceCache.a(EditMenuOrderConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null edit_menu_order_opt")
                        }
                    }
                } else {
                    // Example: if the stored JSON cannot be parsed, the default is used, reported
                    // together with the raw JSON, and then cached, so later reads skip parsing
                    // until updateSettings clears the entry.
                    if (mStorage != null && mStorage!!.g("edit_menu_order_opt")) {
                        val json: String? = mStorage!!.a("edit_menu_order_opt")
                        try {
                            value = GSON.fromJson<EditMenuOrderConfig>(
                                json,
                                object : TypeToken<EditMenuOrderConfig>() {

                                }.getType()
                            )
                        } catch (ex: Exception) {
                            value = InstanceCache.a(EditMenuOrderConfig::class.java, mInstanceCreator).a()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(ex, "gson from json error" + json)
                            }
                            ex.printStackTrace()
                        }
                    } else {
                        // The key is absent from storage or there is no storage, so the default is
                        // cached just like a parsed value.
                        value = InstanceCache.a(EditMenuOrderConfig::class.java, mInstanceCreator).a()
                    }
                    // Gson returns null for null or empty JSON, which lands here; the default is
                    // then used but not cached, though it is still pinned as sticky below.
                    if (value != null) {
                        mCachedSettings["edit_menu_order_opt"] = value
                    } else {
                        value = InstanceCache.a(EditMenuOrderConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = edit_menu_order_opt")
                        }
                    }
                }
                // Defaults are pinned too, so after a first read that fell back, this instance
                // keeps returning that default even after new JSON arrives.
                if (value != null) {
                    mStickySettings["edit_menu_order_opt"] = value
                }
            }
            return value!!
        }


    /**
     * Non-null data skips the whole MetaInfo and LocalCache branch and is applied directly.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo: MetaInfo =
            MetaInfo.a(GlobalConfig.b())
        var tempSettingsData: SettingsData? = data
        if (tempSettingsData == null) {
            // When the int stored under this class key differs from the constant, data is loaded
            // from LocalCache and the constant is written back, so later calls skip this branch;
            // when ExposedManager.b() holds, the write happens only if data was found.
            if (-1051713993 != metaInfo.c("common_settings_com.mimenix.config.EditMenuOrderConfigSettings")) {
                tempSettingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
                try {
                    if (ExposedManager.b()) {
                        if (tempSettingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.config.EditMenuOrderConfigSettings",
                                -1051713993
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.config.EditMenuOrderConfigSettings",
                            -1051713993
                        )
                    }
                } catch (throwable: Throwable) {
                    // Even on failure, the constant is recorded if data was loaded, and the error
                    // is reported.
                    if (tempSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.config.EditMenuOrderConfigSettings",
                            -1051713993
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.config.EditMenuOrderConfigSettings",
                    ""
                )
            ) {
                tempSettingsData = LocalCache.a(
                    GlobalConfig.b()
                ).a("")
            } else {
                try {
                    // The data is still null here, so this only loads LocalCache data when
                    // ExposedManager.b() holds and metaInfo.e is false for the key, then calls
                    // metaInfo.d for it.
                    if (tempSettingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.mimenix.config.EditMenuOrderConfigSettings"
                        )
                    ) {
                        tempSettingsData = LocalCache.a(
                            GlobalConfig.b()
                        ).a("")
                        metaInfo.d("common_settings_com.mimenix.config.EditMenuOrderConfigSettings")
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }
        val storage: Storage? = mStorage
        // Without data or storage, nothing is written and MetaInfo is left unchanged.
        if (tempSettingsData == null || storage == null) {
            return
        }
        val jSONObject: JSONObject? = tempSettingsData.a()
        // Only when the payload has the key is the string stored and the parsed cache dropped, so
        // the next getter call reparses unless the sticky map already holds a value.
        if (jSONObject != null && jSONObject.has("edit_menu_order_opt")) {
            storage.a("edit_menu_order_opt", jSONObject.optString("edit_menu_order_opt"))
            mCachedSettings.remove("edit_menu_order_opt")
        }
        // Both calls run even when the payload lacks the key.
        storage.b()
        metaInfo.b("common_settings_com.mimenix.config.EditMenuOrderConfigSettings", tempSettingsData.c())
    }
}
