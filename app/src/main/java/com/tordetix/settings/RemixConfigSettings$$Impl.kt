/*
 * Resolves RemixConfig for the "remix_config" key by trying, in order, a mock override,
 * mStickySettings, mCachedSettings, JSON held in mStorage parsed by Gson, and a default
 * RemixConfig built through mInstanceCreator. Whatever the getter first resolves goes into
 * mStickySettings, which is checked before anything else, so later reads on this instance return
 * that same object even after updateSettings runs. updateSettings, when given no data, may load it
 * from LocalCache depending on metaInfo state, then copies the key's JSON text into mStorage and
 * drops the cache entry.
 */
package com.tordetix.settings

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

class `RemixConfigSettings$$Impl`(
    private val mStorage: Storage?
) : RemixConfigSettings {

    companion object {
        private val GSON = Gson()
    }

    private val mStickySettings =
        ConcurrentHashMap<String, Any>()

    private val mTransientSettings =
        ConcurrentHashMap<String, Any>()

    /**
     * Holds the parsed or default value from the storage path. updateSettings removes it when new
     * data carries the key, so a read not served from mStickySettings parses storage again.
     */
    private val mCachedSettings =
        ConcurrentHashMap<String, Any>()

    override val config: RemixConfig get() {
        val mockManager = mockManager
        // When mockManager's check for the key passes, its value for the RemixConfig type is
        // returned without touching any map. An exception there is printed and the normal lookup
        // continues.
        if (mockManager != null && mockManager.a("remix_config")) {
            try {
                return mockManager.b(
                    "remix_config",
                    object : TypeToken<com.tordetix.settings.RemixConfig>() {}.type
                ) as com.tordetix.settings.RemixConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("remix_config")

        // A positive ExposedManager.d check is only reported through iEnsure, with the key,
        // ExposedManager.d() and the current thread name, and the read still goes on.
        if (ExposedManager.d("remix_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + "remix_config" + " time = " + ExposedManager.d() + " thread name = " + java.lang.Thread.currentThread()
                    .name
            )
        }

        var value: com.tordetix.settings.RemixConfig? = null

        value = if (mStickySettings.containsKey("remix_config")) {
            mStickySettings[("remix_config")] as com.tordetix.settings.RemixConfig?
        } else {
            if (mCachedSettings.containsKey("remix_config")) {
                value = mCachedSettings[("remix_config")] as com.tordetix.settings.RemixConfig?

                if (value == null) {
                    value = InstanceCache.a(com.tordetix.settings.RemixConfig::class.java, mInstanceCreator)
                        .create() as com.tordetix.settings.RemixConfig
                    iEnsure?.ensureNotReachHere("value == null remix_config")
                }

                value
            } else {
                if (mStorage != null && mStorage.g("remix_config")) {
                    val temp = mStorage.a("remix_config")
                    try {
                        value =
                            GSON.fromJson<Any?>(
                                temp,
                                object : TypeToken<com.tordetix.settings.RemixConfig?>() {}.type
                            ) as com.tordetix.settings.RemixConfig?
                    } catch (e: Exception) {
                        // Unparsable stored JSON falls back to a default, which is reported with
                        // the raw text. That default is then cached and made sticky, so later
                        // reads on this instance keep it.
                        value =
                            InstanceCache.a(com.tordetix.settings.RemixConfig::class.java, mInstanceCreator)
                                .create() as com.tordetix.settings.RemixConfig
                        iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error$temp"
                        )

                        e.printStackTrace()
                    }
                } else {
                    value =
                        InstanceCache.a(com.tordetix.settings.RemixConfig::class.java, mInstanceCreator)
                            .create() as com.tordetix.settings.RemixConfig
                }

                // A null parse result, such as Gson gives for empty stored text, is replaced by a
                // default and reported, but it is not put into mCachedSettings.
                if (value != null) {
                    mCachedSettings[("remix_config")] = value
                } else {
                    value = InstanceCache.a(com.tordetix.settings.RemixConfig::class.java, mInstanceCreator)
                        .create() as com.tordetix.settings.RemixConfig

                    iEnsure?.ensureNotReachHere("value == null key = " + "remix_config")
                }

                value
            }
        }

        if (value != null) {
            mStickySettings[("remix_config")] = value
        }

        // Every branch above leaves a non-null value, because each default comes from a cast to
        // the non-null RemixConfig type.
        return value!!
    }

    private val mockManager: MockManager? = MockManager.f

    /**
     * Returns a RemixConfig with all constructor defaults when asked for RemixConfig, and null for
     * any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>): T? {
            if (type == com.tordetix.settings.RemixConfig::class.java) {
                return com.tordetix.settings.RemixConfig() as T
            }
            return null
        }
    }

    private val mExposedManager: ExposedManager =
        ExposedManager.a(GlobalConfig.b())

    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = settingsData

        if (data == null) {
            // The stored number for this settings key is compared with 15295736. On a mismatch,
            // data is loaded from LocalCache and the number is written back: always when
            // ExposedManager.b() is false, and only if data was loaded when it is true.
            if (15295736 != metaInfo.c("common_settings_com.tordetix.settings.RemixConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.tordetix.settings.RemixConfigSettings",
                                15295736
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.tordetix.settings.RemixConfigSettings",
                            15295736
                        )
                    }
                } catch (t: Throwable) {
                    // After a failure, the number is written only if data was loaded, and the
                    // error is then reported.
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.tordetix.settings.RemixConfigSettings",
                            15295736
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.tordetix.settings.RemixConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In this branch data is loaded only when ExposedManager.b() holds and
                    // metaInfo.e is false for the key, after which metaInfo.d is called for that
                    // key.
                    if (data == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.tordetix.settings.RemixConfigSettings")) {
                            data = LocalCache.a(GlobalConfig.b())
                                .a("")
                            metaInfo.d("common_settings_com.tordetix.settings.RemixConfigSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Without both data and mStorage, nothing is written or recorded.
        if (data != null && mStorage != null) {
            val settingsJsonObject: JSONObject? = data.a()
            if (settingsJsonObject != null) {
                // optString stores the value as text, so a nested object is saved as its JSON
                // string. When the key is absent, storage and cache are untouched, yet
                // mStorage.b() and metaInfo.b still run.
                if (settingsJsonObject.has("remix_config")) {
                    mStorage.a("remix_config", settingsJsonObject.optString("remix_config"))
                    mCachedSettings.remove("remix_config")
                }
            }

            mStorage.b()
            metaInfo.b("common_settings_com.tordetix.settings.RemixConfigSettings", data.c())
        }
    }

    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
}
