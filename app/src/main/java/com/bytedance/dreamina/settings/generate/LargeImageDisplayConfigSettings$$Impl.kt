/*
 * Implements LargeImageDisplayConfigSettings by resolving the large_image_display_config value
 * from several sources and keeping the result in memory. The config getter tries the mock manager
 * first, then stickySettings, then cachedSettings, then JSON in storage parsed with Gson, and last
 * a default built through instanceCreator. Whatever it returns is pinned in stickySettings, so
 * later reads skip every other source. updateSettings writes fresh JSON for the key into storage
 * and drops only the cachedSettings entry. The init block sets instanceCreator, storage,
 * exposedManager and iEnsure, which both members depend on.
 */
package com.bytedance.dreamina.settings.generate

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

class `LargeImageDisplayConfigSettings$$Impl`(
    storage: Storage?
) : LargeImageDisplayConfigSettings {
    /**
     * Values already returned by config. Once a key is here, every later read returns it, and
     * updateSettings never clears it.
     */
    private val stickySettings = ConcurrentHashMap<String, Any?>()
    private val transientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed or default values keyed by settings key. updateSettings removes the key when new JSON
     * arrives, so a read that misses stickySettings parses storage again.
     */
    private val cachedSettings = ConcurrentHashMap<String, Any?>()
    private var iEnsure: IEnsure? = null
    private val mockManager: MockManager? = MockManager.f
    private var exposedManager: ExposedManager? = null
    /**
     * Supplies InstanceCache with a way to build default instances. It returns null for any class
     * other than LargeImageDisplayConfig.
     */
    private var instanceCreator: InstanceCreator
    private val storage: Storage?
    override val config: LargeImageDisplayConfig
        get() {
            // When it.a accepts the key, the value from it.b is returned ahead of every other
            // source. If that throws, the error is printed and the getter falls through to the
            // normal lookup.
            mockManager?.let {
                if (it.a("large_image_display_config")) {
                    try {
                        return it.b("large_image_display_config", object : TypeToken<LargeImageDisplayConfig?>() {}.type) as LargeImageDisplayConfig
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The !! relies on init having stored a non-null result from ExposedManager.a.
            exposedManager!!.a("large_image_display_config")
            // When ExposedManager.d is true for the key, the read is reported through iEnsure with
            // the thread name, but the value is still returned.
            if (ExposedManager.d("large_image_display_config")) {
                val ensure: IEnsure? = iEnsure
                if (ensure != null) {
                    ensure.ensureNotReachHere("get settings key = large_image_display_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
                }
            }
            var value: LargeImageDisplayConfig?
            value = if (stickySettings.containsKey("large_image_display_config")) {
                (stickySettings["large_image_display_config"] as LargeImageDisplayConfig?)!!
            } else {
                // A key that is present but holds null is treated as a miss: a default is built
                // and the condition is reported.
                if (cachedSettings.containsKey("large_image_display_config")) {
                    var `object`: LargeImageDisplayConfig? = cachedSettings["large_image_display_config"] as LargeImageDisplayConfig?
                    if (`object` == null) {
                        `object` = InstanceCache.a(LargeImageDisplayConfig::class.java, instanceCreator).a()
                        val ensure: IEnsure? = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere("value == null large_image_display_config")
                        }
                    }
                    `object`
                } else {
                    var `object`: LargeImageDisplayConfig?
                    if (storage != null && storage.g("large_image_display_config")) {
                        val json: String? = storage.a("large_image_display_config")
                        // Malformed JSON does not escape the getter. The exception is reported
                        // along with the raw JSON, and a default instance takes its place.
                        `object` = try {
                            GSON.fromJson(json, object : TypeToken<LargeImageDisplayConfig?>() {}.type)
                        } catch (e: Exception) {
                            val fallback: LargeImageDisplayConfig? = InstanceCache.a(LargeImageDisplayConfig::class.java, instanceCreator).a()
                            val ensure: IEnsure? = iEnsure
                            if (ensure != null) {
                                ensure.ensureNotReachHere(e, "gson from json error$json")
                            }
                            e.printStackTrace()
                            fallback
                        }
                    } else {
                        `object` = InstanceCache.a(LargeImageDisplayConfig::class.java, instanceCreator).a()
                    }
                    // Only non-null results are cached. Gson.fromJson can return null, for example
                    // when the JSON text is null, and then a default is built and reported
                    // instead.
                    if (`object` != null) {
                        cachedSettings.put("large_image_display_config", `object`)
                    } else {
                        `object` = InstanceCache.a(LargeImageDisplayConfig::class.java, instanceCreator).a()
                        val ensure: IEnsure? = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere("value == null key = large_image_display_config")
                        }
                    }
                    `object`
                }
            }
            // Pinning the value here means stickySettings wins over cachedSettings and storage on
            // every later call, even after updateSettings stores new JSON.
            if (value != null) {
                stickySettings.put("large_image_display_config", value)
            }
            return value!!
        }

    /**
     * Applies new settings data. When data is null, it first picks local data according to the
     * MetaInfo records for this settings class, then copies the key's JSON into storage.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData: SettingsData? = data
        val manager: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // If the number MetaInfo holds for this class differs from -672125113, local data is
            // loaded and that constant is recorded. The one exception: when ExposedManager.b() is
            // true and no local data exists, nothing is recorded.
            settingsData = if (-672125113 != manager.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings")
            ) {
                val settingsData1: SettingsData? = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData1 != null) {
                            manager.a(
                                "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings",
                                -672125113
                            )
                            settingsData1
                        } else {
                            settingsData1
                        }
                    } else {
                        manager.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings",
                            -672125113
                        )
                        settingsData1
                    }
                } catch (th: Throwable) {
                    if (settingsData1 != null) {
                        manager.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings",
                            -672125113
                        )
                    }
                    val ensure: IEnsure? = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                    settingsData1
                }
            } else if (manager.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings",
                    "")
            ) {
                LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // localData is always null here, because this branch runs only when data was null.
                // It is filled only when ExposedManager.b() is true and manager.e is false.
                var localData: SettingsData? = settingsData
                try {
                    if (localData == null) {
                        if (ExposedManager.b() && !manager.e(
                                "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings")
                        ) {
                            localData = LocalCache.a(GlobalConfig.b()).a("")
                            manager.d(
                                "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings")
                        }
                    }
                } catch (th2: Throwable) {
                    val ensure: IEnsure? = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                localData
            }
        }
        // Nothing is written when there is no storage, or when neither the passed data nor the
        // local fallback produced anything.
        if (settingsData != null && storage != null) {
            val json: JSONObject? = settingsData.a()
            if (json != null) {
                // If the JSON lacks the key, storage and cachedSettings keep their current value
                // for it, but storage.b and manager.b still run.
                if (json.has("large_image_display_config")) {
                    storage.a(
                        "large_image_display_config",
                        json.optString("large_image_display_config")
                    )
                    cachedSettings.remove("large_image_display_config")
                }
            }
            storage.b()
            manager.b(
                "common_settings_com.bytedance.dreamina.settings.generate.LargeImageDisplayConfigSettings",
                settingsData.c())
        }
    }

    companion object {
        /**
         * Shared by all instances to parse stored JSON in the config getter.
         */
        private val GSON = Gson()
    }

    init {
        instanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                // Only LargeImageDisplayConfig is built, through its no-argument constructor. Any
                // other class yields null.
                if (c == LargeImageDisplayConfig::class.java) {
                    return LargeImageDisplayConfig() as T?
                }
                return null
            }
        }
        this.storage = storage
        exposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
