/*
 * Serves the MetaPlayerConfig kept under the key dreamina_use_metaplayer, and refreshes its stored
 * JSON from SettingsData. The config getter tries its sources in a fixed order: the mock manager,
 * the sticky map, the cached map, and then storage parsed with Gson. If none yields a value, it
 * falls back to a default built by InstanceCache through mInstanceCreator. Any non-null result is
 * pinned in mStickySettings, and nothing here removes it. updateSettings writes new JSON into
 * mStorage and drops the cached entry, but once config has been read, the sticky value keeps being
 * returned.
 */
package com.bytedance.dreamina.settings.story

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

class `MetaPlayerConfigSetting$$Impl` : MetaPlayerConfigSetting {
    /**
     * Holds the first non-null value config produced; when present it short-circuits every later
     * read.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Holds values parsed from storage; it is filled only together with the sticky map, and
     * updateSettings removes the entry.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()

    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mockManager = MockManager.f
        // Builds a MetaPlayerConfig with its defaults only when asked for exactly that class; any
        // other class yields null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == MetaPlayerConfig::class.java) {
                    return (MetaPlayerConfig(

                    )) as T?
                }
                return null
            }
        }

        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        // init iEnsure
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: MetaPlayerConfig?
    get() {
        val field = "dreamina_use_metaplayer"

        // A mocked value beats every other source; if reading it throws, the exception is printed
        // and the normal lookup carries on.
        if (mockManager != null && mockManager!!.a(field)) {
            try {
                return mockManager!!.b(field, object : TypeToken<MetaPlayerConfig>() {}.type) as MetaPlayerConfig?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager!!.a(field)

        // This only reports the read, with the thread name attached; the lookup still continues
        // and returns a value.
        if (ExposedManager.d(field) && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                (
                    "get settings key = dreamina_use_metaplayer time = " + ExposedManager.d() +
                        " thread name = " + Thread.currentThread().name
                    )
            )
        }

        var value: MetaPlayerConfig?

        if (mStickySettings.containsKey(field)) {
            value = mStickySettings[field] as MetaPlayerConfig?
        } else {
            // Reached only when no sticky value exists; a null cached value is replaced by the
            // InstanceCache default and reported.
            if (mCachedSettings.containsKey(field)) {
                value = mCachedSettings[field] as MetaPlayerConfig?

                if (value == null) {
                    value = InstanceCache.a(
                        MetaPlayerConfig::class.java,
                        mInstanceCreator
                    ).b()

                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null dreamina_use_metaplayer")
                    }
                }
            } else {
                var string: String? = null
                // Storage is read only when mStorage.g(field) is true; otherwise the InstanceCache
                // default is used without parsing.
                if (mStorage != null && mStorage!!.g(field)) {
                    string = mStorage!!.a(field)
                    // Malformed JSON never escapes the getter; the default replaces it, and the
                    // raw string is appended to the report.
                    try {
                        value = GSON.fromJson<MetaPlayerConfig>(
                            string,
                            object : TypeToken<MetaPlayerConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache
                            .a(
                                MetaPlayerConfig::class.java,
                                mInstanceCreator
                            )
                            .b()

                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$string")
                        }

                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MetaPlayerConfig::class.java, mInstanceCreator).b()
                }
                // Only non-null results are cached; stored text such as "null" parses to null with
                // Gson, so it takes the default and raises a report.
                if (value != null) {
                    mCachedSettings[field] = value
                } else {
                    value = InstanceCache.a(MetaPlayerConfig::class.java, mInstanceCreator).b()

                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = dreamina_use_metaplayer")
                    }
                }
            }

            // Pins the result, so later calls return this same object without touching the cache
            // or storage again.
            if (value != null) {
                mStickySettings[field] = value
            }
        }
        return value
    }

    /**
     * With non-null data, the MetaInfo check is skipped and data is applied directly; with null
     * data, a SettingsData may be loaded from LocalCache instead.
     */
    override fun updateSettings(data: SettingsData?) {
        val info = MetaInfo.a(GlobalConfig.b())
        var ss = data

        if (ss == null) {
            // Compares the number MetaInfo holds for this class key with 1486769892; any other
            // value takes the else branch.
            if (1486769892 == info.c("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting")) {
                if (info.c("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting", "")) {
                    ss = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Here data == null is always true, since ss started as data and this
                        // block runs only when ss is null.
                        if (data == null && ExposedManager.b()
                            && !info.e("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting")
                        ) {
                            ss = LocalCache.a(GlobalConfig.b()).a("")
                            // mark the key so the local cache is read only once here
                            info.d("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting")
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // stored version differs: read the local cache and record the current version
                ss = LocalCache.a(GlobalConfig.b()).a("")
                // When ExposedManager.b() is true, the number is recorded only if the cache
                // returned data, so an empty read repeats on the next null-data call; otherwise it
                // is recorded regardless.
                try {
                    if (ExposedManager.b()) {
                        if (ss != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting", 1486769892)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting", 1486769892)
                    }
                } catch (throwable: Throwable) {
                    // On failure, the number is still recorded if data was loaded, and the
                    // throwable is reported.
                    if (ss != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting", 1486769892)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Without data or storage nothing is applied, and the final MetaInfo write below is
        // skipped.
        if (ss == null) {
            return
        }
        val storage = mStorage ?: return
        val raw = ss.a()
        // Only a payload containing the key overwrites storage; dropping the cached entry lets a
        // read with no sticky value reparse the new JSON.
        if (raw != null && raw.has("dreamina_use_metaplayer")) {
            storage.a("dreamina_use_metaplayer", raw.optString("dreamina_use_metaplayer"))
            mCachedSettings.remove("dreamina_use_metaplayer")
        }
        storage.b()
        // Stores ss.c() under this class key even when the payload lacked dreamina_use_metaplayer.
        info.b("common_settings_com.bytedance.dreamina.settings.story.MetaPlayerConfigSetting", ss.c())
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class for parsing.
         */
        private val GSON: Gson = Gson()
    }
}
