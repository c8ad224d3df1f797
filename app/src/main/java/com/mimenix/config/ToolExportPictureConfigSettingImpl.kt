/*
 * Serves one ToolExportPictureConfig under the key "tool_export_picture_config" and takes new
 * settings payloads to refresh it. The config getter tries the mock manager first, then a sticky
 * map, then an in-memory cache, and finally the JSON string in mStorage parsed with Gson. If none
 * of these gives a value, it falls back to instances obtained through InstanceCache and
 * mInstanceCreator. updateSettings writes new JSON into mStorage and evicts only the cached map.
 * Each entry point first hands the call to PatchProxy when changeQuickRedirect is set, and returns
 * the proxy's result if it handled the call.
 */
package com.mimenix.config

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
import java.util.concurrent.ConcurrentHashMap

class `ToolExportPictureConfigSetting$$Impl`(private val mStorage: Storage?) :
    ToolExportPictureConfigSetting {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val GSON = Gson()

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Holds the value chosen on the getter's first full read; this class adds entries but never
     * removes them, so a key present here short-circuits every other source.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds values parsed from mStorage; updateSettings removes the entry when it stores a new
     * string, so any read that gets past the sticky map parses again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Returns a new ToolExportPictureConfig for exactly that class and null for every other
        // type; the getter passes this creator to InstanceCache to obtain defaults.
        override fun <T> create(type: Class<T>): T? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(type, this, redirect, false, 145651)
                if (proxy.a) {
                    return proxy.b as T
                }
            }
            return if (type == ToolExportPictureConfig::class.java) {
                ToolExportPictureConfig() as T
            } else null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null

    /**
     * iEnsure is assigned only when no patch proxy claims the constructor call; otherwise it stays
     * null, which is why every report below checks it first.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 145656).a) {
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: ToolExportPictureConfig get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 145655)
            if (proxy.a) {
                return proxy.b as ToolExportPictureConfig
            }
        }
        val key = "tool_export_picture_config"
        // A mock value for the key is returned before any exposure bookkeeping or caching; a null
        // result or a failed conversion falls through to the normal lookup.
        if (mockManager != null && mockManager.a(key)) {
            try {
                val value = mockManager.b(
                    key, object : TypeToken<ToolExportPictureConfig>() {
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null}.type
                ) as ToolExportPictureConfig?
                if (value != null) {
                    return value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The read is recorded with the exposed manager, and if ExposedManager.d(key) flags it, a
        // report with the time and thread name is sent, but the read still goes on.
        mExposedManager.a(key)
        if (ExposedManager.d(key)) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = $key time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name
                )
            }
        }
        // Sticky values win, then the cache, then storage; fallbacks come from the instance creator.
        var value: ToolExportPictureConfig? = null
        if (mStickySettings.containsKey(key)) {
            return mStickySettings[key] as ToolExportPictureConfig
        } else {
            if (mCachedSettings.containsKey(key)) {
                // ConcurrentHashMap holds no null values, so null here means the entry vanished
                // between containsKey and get, for example through updateSettings on another
                // thread; a default is used and reported.
                value = mCachedSettings.get(key) as ToolExportPictureConfig?
                if (null == value) {
                    value = InstanceCache.a(ToolExportPictureConfig::class.java, mInstanceCreator)
                        .a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null $key")
                    }
                }
            } else {
                if (mStorage != null && mStorage.g(key)) {
                    val string = mStorage.a(key)
                    // Gson throws on malformed JSON; the catch substitutes a default and reports
                    // the raw string, and that default is then cached below like a parsed value,
                    // so the bad string is not parsed again until updateSettings evicts it.
                    try {
                        value = GSON.fromJson<ToolExportPictureConfig>(
                            string,
                            object : TypeToken<ToolExportPictureConfig>() {

                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null
                            }.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(ToolExportPictureConfig::class.java, mInstanceCreator)
                            .a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$string")
                        }
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(ToolExportPictureConfig::class.java, mInstanceCreator).a()
                }

                if (value != null) {
                    mCachedSettings[key] = value
                } else {
                    value = InstanceCache.a(ToolExportPictureConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = $key")
                    }
                }
            }
            // Whatever value was chosen, parsed or default, becomes sticky, so later reads return
            // this same instance even after updateSettings.
            if (value != null) {
                mStickySettings.put(key, value)
            }
        }
        // The cast throws if value is still null, which happens only when every fallback returned
        // null.
        return value as ToolExportPictureConfig
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settingsData, this, redirect, false, 145657).a) {
            return
        }
        var isUseOneSpForAppSettings = false
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = null
        // An explicit payload is applied directly; a null argument means the locally cached
        // payload may be loaded, with metaInfo entries for this interface's name deciding when.
        if (settingsData != null) {
            data = settingsData
        } else {
            // When the stored marker differs from the constant, the local cache is loaded and the
            // marker is written: only if data was found when ExposedManager.b() is true,
            // unconditionally otherwise, and again only with data if the check throws.
            if (-277213657 != metaInfo.c(
                    "common_settings_com.mimenix.config.ToolExportPictureConfigSetting"
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.mimenix.config.ToolExportPictureConfigSetting",
                                -277213657
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.mimenix.config.ToolExportPictureConfigSetting",
                            -277213657
                        )
                    }
                } catch (throwable: Throwable) {
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.mimenix.config.ToolExportPictureConfigSetting",
                            -277213657
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // With the marker already in place, this boolean chooses between always loading
                // the local cache and, when ExposedManager.b() holds, loading it only while
                // metaInfo.e(name) is false and then calling metaInfo.d(name).
                isUseOneSpForAppSettings = metaInfo.c(
                    "common_settings_com.mimenix.config.ToolExportPictureConfigSetting", ""
                )
                if (isUseOneSpForAppSettings) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (ExposedManager.b()) {
                            if (data == null && !metaInfo.e(
                                    "common_settings_com.mimenix.config.ToolExportPictureConfigSetting"
                                )
                            ) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.config.ToolExportPictureConfigSetting")
                            }
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        // Nothing is stored or recorded when there is no payload or no mStorage.
        if (data != null) {
            if (mStorage != null) {
                val jsonObject = data.a()
                if (jsonObject != null) {
                    // optString returns a nested value as text, so a payload like
                    // {"tool_export_picture_config":{...}} stores that object's JSON string;
                    // dropping the cache entry makes the next parse see it, though an existing
                    // sticky value still wins.
                    if (jsonObject.has("tool_export_picture_config")) {
                        mStorage
                            .a(
                                "tool_export_picture_config",
                                jsonObject.optString("tool_export_picture_config")
                            )
                        mCachedSettings.remove("tool_export_picture_config")
                    }
                }
                // mStorage.b() and metaInfo.b(name, data.c()) run for every payload that reaches
                // here, even one without this key.
                mStorage.b()
                metaInfo.b(
                    "common_settings_com.mimenix.config.ToolExportPictureConfigSetting",
                    data.c()
                )
            }
        }
    }
}
