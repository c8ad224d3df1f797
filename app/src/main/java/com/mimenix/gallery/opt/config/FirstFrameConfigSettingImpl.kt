/*
 * Implements FirstFrameConfigSetting for the key gallery_first_frame_config by parsing JSON kept
 * in Storage into a FirstFrameConfig. The config getter pins whatever it resolves in
 * mStickySettings, so later reads reuse that instance. updateSettings writes fresh JSON into
 * mStorage and drops only the cached entry, so a value already returned stays in effect for this
 * object. With a null Storage, reads give the default instance and updates return early.
 */
package com.mimenix.gallery.opt.config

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

// Reads "gallery_first_frame_config" from mocks, then the sticky and cached values,
// then the JSON kept in Storage, falling back to a default instance.
class `FirstFrameConfigSetting$$Impl` : FirstFrameConfigSetting {
    /**
     * Consulted right after the mock, so a value pinned here wins over the cache and storage.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Filled together with mStickySettings when a value comes from storage or the default;
     * updateSettings removes the key here only.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mStorage: Storage?
    private var mockManager: MockManager? = MockManager.f
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    /**
     * Builds the fallback with every field at its default, so enable is null and
     * getConfigIfEnabled returns null for every scene; any other class gives null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(tClass: Class<T?>): T? {
            if (tClass === FirstFrameConfig::class.java) return FirstFrameConfig() as T
            return null
        }
    }

    override val config: FirstFrameConfig?
        get() {
            // A mock for the key is returned directly without being pinned; if reading it throws,
            // the trace is printed and the normal lookup continues.
            if (mockManager != null && mockManager!!.a("gallery_first_frame_config")) {
                try {
                    return mockManager!!.b<Any?>("gallery_first_frame_config",
                            object : TypeToken<FirstFrameConfig?>() {
                            }.type) as FirstFrameConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On every non-mocked read, when the static ExposedManager check for the key is true,
            // iEnsure gets a report with the thread name, and the read still goes on.
            mExposedManager.a("gallery_first_frame_config")
            if (ExposedManager.d("gallery_first_frame_config")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere(
                        "get settings key = gallery_first_frame_config time = " + ExposedManager.d()
                                + " thread name = " + Thread.currentThread().name
                    )
                }
            }

            var value: FirstFrameConfig?
            if (mStickySettings.containsKey("gallery_first_frame_config")) {
                value = mStickySettings.get("gallery_first_frame_config") as FirstFrameConfig?
            } else if (mCachedSettings.containsKey("gallery_first_frame_config")) {
                value = mCachedSettings.get("gallery_first_frame_config") as FirstFrameConfig?
                if (value == null) {
                    value = InstanceCache.a(FirstFrameConfig::class.java, mInstanceCreator).d()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null gallery_first_frame_config")
                    }
                }
            } else {
                if (mStorage != null && mStorage!!.g("gallery_first_frame_config")) {
                    val json = mStorage!!.a("gallery_first_frame_config")
                    try {
                        // Gson returns null for null, empty or literal-null JSON, and that null is
                        // replaced by the default and reported below.
                        value = GSON.fromJson<FirstFrameConfig?>(json, object : TypeToken<FirstFrameConfig?>() {
                        }.type)
                    } catch (e: Exception) {
                        // Malformed JSON falls back to the default, which is then cached and
                        // pinned like a parsed value, so this instance does not parse that JSON
                        // again.
                        value = InstanceCache.a(FirstFrameConfig::class.java, mInstanceCreator).d()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                        }

                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FirstFrameConfig::class.java, mInstanceCreator).d()
                }

                if (value != null) {
                    mCachedSettings.put("gallery_first_frame_config", value)
                } else {
                    value = InstanceCache.a(FirstFrameConfig::class.java, mInstanceCreator).d()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = gallery_first_frame_config")
                    }
                }
            }

            // After this, reads skip the cache and storage, even after updateSettings.
            if (value != null) {
                mStickySettings.put("gallery_first_frame_config", value)
            }

            return value
        }

    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * With null data, it tries LocalCache, guarded by a marker stored in MetaInfo under this
     * interface's qualified name.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val global = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            val mfp = global.c("common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting")
            // When the stored marker differs from the constant, data comes from LocalCache and the
            // marker is written; while ExposedManager.b holds, it is written only if data was
            // found, so a later call loads again.
            if (mfp != 1584947600) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            global.a(
                                "common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting",
                                1584947600
                            )
                        }
                    } else {
                        global.a("common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting", 1584947600)
                    }
                } catch (e: Throwable) {
                    // The marker is still written when data was loaded before the throw, and the
                    // error is reported.
                    if (data != null) {
                        global.a("common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting", 1584947600)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (global.c("common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b() && !global.e("common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        global.d("common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Without data or storage nothing is written, and the cache and marker are left as they
        // were.
        if (data == null) {
            return
        }

        if (mStorage == null) {
            return
        }

        val settings = data.a()
        // Updates lacking the key leave the stored JSON alone; optString stores a nested object as
        // its JSON text.
        if (settings != null && settings.has("gallery_first_frame_config")) {
            mStorage!!.a("gallery_first_frame_config", settings.optString("gallery_first_frame_config"))
            mCachedSettings.remove("gallery_first_frame_config")
        }

        mStorage!!.b()

        global.b(
            "common_settings_com.mimenix.gallery.opt.config.FirstFrameConfigSetting",
            data.c()
        )
    }

    companion object {
        /**
         * A single Gson is shared by all instances of this class.
         */
        private val GSON = Gson()
    }
}
