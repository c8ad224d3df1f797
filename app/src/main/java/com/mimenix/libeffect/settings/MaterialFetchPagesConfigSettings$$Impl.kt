/*
 * Resolves the MaterialFetchPagesConfig stored under the key "material_panel_load_opt_v4" and
 * takes in new settings data for it. The config getter tries a mock value first, then a sticky
 * map, then a cached map, and finally parses JSON text from storage with Gson. When none of these
 * gives a value, it uses one from InstanceCache built through mInstanceCreator. A resolved value
 * goes into the sticky map, so later reads return it even after updateSettings writes new text,
 * because updateSettings only clears the cached entry. updateSettings uses the given data or loads
 * it from LocalCache depending on MetaInfo, writes the key's raw string to storage, and records
 * metadata.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

public class `MaterialFetchPagesConfigSettings$$Impl` : MaterialFetchPagesConfigSettings {

    /**
     * Holds the first value resolved for the key; once set, the getter returns it without
     * consulting the cache or storage, and nothing in this class removes it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>

    private var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds the parsed value; updateSettings removes the key here so that a read which misses the
     * sticky map parses storage again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    public constructor(mStorage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a new MaterialFetchPagesConfig only when asked for exactly that class and returns
        // null for any other class; InstanceCache uses it for every fallback value below.
        mInstanceCreator = object : InstanceCreator {

            override fun <T : Any?> create(c: Class<T>?): T? {
                return if (c !== MaterialFetchPagesConfig::class.java) null else MaterialFetchPagesConfig(
                ) as T

            }

        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
        this.mStorage = mStorage
    }

    override val config: MaterialFetchPagesConfig?
    get() {
        var value: MaterialFetchPagesConfig? = null
        val mockManager: MockManager? = this.mockManager
        // When mockManager.a returns true for the key, the mock value is returned ahead of every
        // map and storage; if reading it throws, the stack trace is printed and normal lookup
        // continues.
        if (mockManager != null && mockManager.a("material_panel_load_opt_v4")) {
            try {
                return mockManager.b(
                    "material_panel_load_opt_v4",
                    object : TypeToken<MaterialFetchPagesConfig>() {
                    }.type) as MaterialFetchPagesConfig?

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("material_panel_load_opt_v4")
        // While ExposedManager.d reports true for the key, each read is reported with the key, a
        // time value and the current thread name, but the lookup still proceeds.
        if(ExposedManager.d("material_panel_load_opt_v4") && iEnsure != null){
            iEnsure?.ensureNotReachHere(
                "get settings key = " +
                "material_panel_load_opt_v4" + " time = " +
                ExposedManager.d() + " thread name = " +
                Thread.currentThread().getName())
        }
        if (mStickySettings.containsKey("material_panel_load_opt_v4")) {
            value = mStickySettings.get("material_panel_load_opt_v4") as MaterialFetchPagesConfig?
        } else {
            if (mCachedSettings.containsKey("material_panel_load_opt_v4")) {
                // A cached entry wins over storage, and a null entry is swapped for a fallback
                // instance and reported.
                value = mCachedSettings.get("material_panel_load_opt_v4") as MaterialFetchPagesConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        MaterialFetchPagesConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere(
                        "value == null " +
                        "material_panel_load_opt_v4")
                }
            } else {
                // The stored text is parsed only when mStorage.g returns true for the key;
                // otherwise a fallback instance is used without any report.
                if (mStorage != null && mStorage!!.g("material_panel_load_opt_v4")) {
                    var settingValue: String = mStorage!!.a("material_panel_load_opt_v4")
                    try {
                        val gson: Gson = GSON
                        value = gson
                            .fromJson<Any?>(settingValue,
                                object : TypeToken<MaterialFetchPagesConfig>() {
                                }.type) as MaterialFetchPagesConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            MaterialFetchPagesConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere(
                            e, "gson from json error"
                                    + settingValue)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MaterialFetchPagesConfig::class.java, mInstanceCreator
                    ).a()
                }
                // Only a non-null result is cached; a null one is replaced by a fallback,
                // reported, and left out of the cache.
                if (value != null) {
                    mCachedSettings.put("material_panel_load_opt_v4",
                        value)
                } else {
                    value = InstanceCache.a(
                        MaterialFetchPagesConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere(
                        "value == null " +
                                "key = material_panel_load_opt_v4")
                }
            }
            // Whatever value was reached, fallbacks included, becomes sticky for the life of this
            // object.
            if (value != null) {
                mStickySettings.put("material_panel_load_opt_v4",
                    value)
            }
        }
        return value
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData: SettingsData? = settingsData
        // With no data passed in, the method loads data from LocalCache along one of three paths,
        // chosen by what MetaInfo holds under this class's key.
        if (settingsData == null) {
            // If the stored number differs from the constant, local data is loaded and the
            // constant is written back. When ExposedManager.b() is true, this happens only if data
            // was found, and the same rule holds after a throw.
            if (-1145118160 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings",
                                -1145118160)
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings",
                            -1145118160)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings",
                            -1145118160)
                    }
                    iEnsure?.ensureNotReachHere(
                        throwable, "isUseOneSpForAppSettingsStatic " +
                                "error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings",
                "")
            ) {
                // When MetaInfo.c with an empty second argument returns true, local data is loaded
                // without updating any metadata.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings")
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error")
                }
            }

        }
        // Without data or storage, nothing is written and no metadata is recorded.
        if (settingsData == null || mStorage == null) {
            return
        }
        val jsonObject: JSONObject? = settingsData.a()
        // Only this one key is copied, as a string. The cached parse is dropped so that the next
        // read missing the sticky map sees the new text.
        if (jsonObject != null && jsonObject!!.has("material_panel_load_opt_v4")) {
            mStorage!!.a("material_panel_load_opt_v4",
                jsonObject!!.optString("material_panel_load_opt_v4"))
            mCachedSettings.remove("material_panel_load_opt_v4")
        }
        // Runs even when the JSON lacks the key.
        mStorage!!.b()
        metaInfo.b("common_settings_com.mimenix.libeffect.settings.MaterialFetchPagesConfigSettings",
            settingsData.c())
    }

    companion object {

        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON: Gson = Gson()
    }
}
