/*
 * Resolves the MaterialMergeApiOptimizeV1 config stored under the key "material_panel_load_opt_v5"
 * and takes updates for it. A read tries the mock manager first, then stickySettings, then
 * cachedSettings, and then parses JSON from storage with the shared Gson. When none of these gives
 * a value, it uses the instance returned through InstanceCache with instanceCreator.
 * updateSettings writes the raw JSON string to storage and removes the cachedSettings entry, so
 * the next read that gets past stickySettings parses the stored string again.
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

import org.json.JSONObject

class `MaterialMergeApiOptimizeV1Settings$$Impl`(storage: Storage?) :
    MaterialMergeApiOptimizeV1Settings {
    /**
     * Once the getter puts a value here, every later non-mock read on this instance returns it;
     * updateSettings never clears this map.
     */
    private val stickySettings = ConcurrentHashMap<String, Any>()
    private val transientSettings = ConcurrentHashMap<String, Any>()
    private val cachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds a new MaterialMergeApiOptimizeV1 only for that exact class and returns null for any
     * other class; it is handed to InstanceCache whenever a fallback value is needed.
     */
    private var instanceCreator: InstanceCreator? = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == MaterialMergeApiOptimizeV1::class.java) {
                @Suppress("UNCHECKED_CAST")
                return MaterialMergeApiOptimizeV1() as T
            }
            return null
        }
    }
    private var storage: Storage? = storage
    private var exposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var ensure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: MaterialMergeApiOptimizeV1?
    get() {
        // A mocked value is returned as it is and never cached; if the cast or lookup throws, the
        // trace is printed and the normal lookup below runs instead.
        if (mockManager?.a("material_panel_load_opt_v5") == true) {
            try {
                return mockManager!!.b(
                    "material_panel_load_opt_v5",
                    object : TypeToken<MaterialMergeApiOptimizeV1>() {
                    }.getType()
                ) as MaterialMergeApiOptimizeV1?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        exposedManager.a("material_panel_load_opt_v5")
        // This only reports the read, with the time and thread name, and does not stop it.
        if (ExposedManager.d("material_panel_load_opt_v5")) {
            ensure?.ensureNotReachHere("get settings key = material_panel_load_opt_v5 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
        }
        var value: MaterialMergeApiOptimizeV1?
        if (this.stickySettings.containsKey("material_panel_load_opt_v5")) {
            value = this.stickySettings["material_panel_load_opt_v5"] as MaterialMergeApiOptimizeV1?
        } else {
            if (this.cachedSettings.containsKey("material_panel_load_opt_v5")) {
                // A null entry in the cache is not re-read from storage; the fallback instance
                // replaces it and a report is raised.
                value = this.cachedSettings["material_panel_load_opt_v5"] as MaterialMergeApiOptimizeV1?
                    ?: InstanceCache.a(
                        MaterialMergeApiOptimizeV1::class.java, instanceCreator
                    ).a().also {
                        ensure?.ensureNotReachHere("value == null material_panel_load_opt_v5")
                    }
            } else {
                // Storage is parsed unless storage is null or its g check returns false for the
                // key; in either of those cases the fallback instance is used directly.
                value = if (!(storage == null || storage?.g("material_panel_load_opt_v5") == false)) {
                    val json = storage?.a("material_panel_load_opt_v5")
                    var map: MaterialMergeApiOptimizeV1?
                    try {
                        map = gson?.fromJson<MaterialMergeApiOptimizeV1>(
                            json, object : TypeToken<MaterialMergeApiOptimizeV1>() {
                            }.type
                        )
                    } catch (e: Exception) {
                        // Malformed JSON does not propagate: the fallback instance is used and the
                        // offending JSON text is reported.
                        map = InstanceCache.a(
                            MaterialMergeApiOptimizeV1::class.java, instanceCreator
                        ).a()
                        ensure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                    map
                } else {
                    InstanceCache.a(
                        MaterialMergeApiOptimizeV1::class.java, instanceCreator
                    ).a()
                }

                // Only non-null results are cached; a null parse result, for example from a
                // missing stored string, is swapped for the fallback and reported.
                if (value != null) {
                    cachedSettings.put("material_panel_load_opt_v5", value)
                } else {
                    value = InstanceCache.a(
                        MaterialMergeApiOptimizeV1::class.java, instanceCreator
                    ).a()
                    ensure?.ensureNotReachHere("value == null key = material_panel_load_opt_v5")
                }
            }

            // Whichever value came from the cache or from storage becomes sticky, so later updates
            // are not seen through this instance.
            if (value != null) {
                stickySettings.put("material_panel_load_opt_v5", value)
            }
        }
        return value
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings where the stored version requires it
        if (settingsData == null) {
            // When metaInfo.c for this class key differs from -1145118159, the data is loaded from
            // LocalCache and that constant is recorded, so the reload does not repeat while it
            // stays recorded.
            if (-1145118159 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() is true, the constant is recorded only when local data
                    // was found; otherwise it is recorded even if nothing loaded.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings",
                                -1145118159
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings",
                            -1145118159
                        )
                    }
                } catch (throwable: Throwable) {
                    // If recording throws, the constant is still recorded when data was loaded,
                    // and the error is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings",
                            -1145118159
                        )
                    }
                    ensure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings",
                    ""
                )
            ) {
                // When the two-argument metaInfo.c check passes, the local cache is reloaded
                // without recording anything.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads only when ExposedManager.b() is true and metaInfo.e is false for the
                    // key, then calls metaInfo.d for the key.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings")
                    }
                } catch (throwable: Throwable) {
                    ensure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }

            }
        }
        // Nothing is applied without both data and storage. The value is saved as its raw string
        // and is not parsed here, and dropping the cached entry makes the next non-sticky read
        // parse the new string.
        if (settingsData != null && storage != null) {
            var jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null && jsonObject.has("material_panel_load_opt_v5")) {
                storage?.a("material_panel_load_opt_v5", jsonObject.optString("material_panel_load_opt_v5"));
                cachedSettings.remove("material_panel_load_opt_v5")
            }
            // storage.b() and metaInfo.b run even when the JSON lacks this key.
            storage?.b()
            metaInfo.b(
                "common_settings_com.mimenix.libeffect.settings.MaterialMergeApiOptimizeV1Settings",
                settingsData.c()
            )
        }

    }

    companion object {
        /**
         * A single Gson instance is shared by every instance and created at class initialization,
         * so the getter's parse always has it.
         */
        private var gson: Gson? = null

        init {
            gson = Gson()
        }
    }
}
