/*
 * Supplies the CdnSecurityConfig stored under the key cdn_security_config and refreshes its stored
 * JSON. The config getter tries a mock value first, then mStickySettings, then mCachedSettings,
 * then JSON read from Storage and parsed with Gson, and falls back to a default instance from
 * InstanceCache when a source is missing or fails. updateSettings writes new JSON into Storage and
 * drops the key from mCachedSettings, but leaves mStickySettings alone, so an instance that has
 * already returned a value keeps returning that object. With null data, updateSettings may load
 * data from LocalCache, guided by markers kept in MetaInfo under this class's key.
 */
package com.bytedance.dreamina.settings.host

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

class `CdnSecurityConfigSettings$$Impl`(mStorage: Storage?) : CdnSecurityConfigSettings {
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {

        /**
         * One Gson shared by all instances; here it only parses the JSON string read from Storage.
         */
        private val GSON: Gson = Gson()
    }

    /**
     * Holds the value first returned by config; once it is present, config returns it ahead of the
     * cache and storage, and no code here ever removes it.
     */
    private var mStickySettings: java.util.concurrent.ConcurrentHashMap<String, Any>

    private var mTransientSettings: java.util.concurrent.ConcurrentHashMap<String, Any>

    /**
     * Holds the value parsed from Storage; updateSettings removes the key when it stores new JSON.
     */
    private var mCachedSettings: java.util.concurrent.ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = java.util.concurrent.ConcurrentHashMap()
        mTransientSettings = java.util.concurrent.ConcurrentHashMap()
        mCachedSettings = java.util.concurrent.ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds the default CdnSecurityConfig through its no-arg constructor for InstanceCache
        // fallbacks; any other class yields null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                return if (cls == CdnSecurityConfig::class.java) CdnSecurityConfig() as T else null
            }
        }
        this.mStorage = mStorage
        mExposedManager =
            ExposedManager.a(
                GlobalConfig.b()
            )
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: CdnSecurityConfig
    get() {
        var value: CdnSecurityConfig? = null
        // An active mock wins over every other source; if reading or casting the mock throws, the
        // trace is printed and normal lookup continues.
        if (mockManager != null && mockManager!!.a("cdn_security_config")) {
            try {
                value = mockManager!!.b(
                    "cdn_security_config",
                    object : TypeToken<CdnSecurityConfig>() {}.type
                ) as CdnSecurityConfig
                return value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each read is reported to mExposedManager; when ExposedManager.d flags the key, an ensure
        // event with the time and thread name is logged, but the read still goes on.
        mExposedManager.a("cdn_security_config")
        if (ExposedManager.d("cdn_security_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                "get settings key = " + "cdn_security_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .name
            )
        }
        if (mStickySettings.containsKey("cdn_security_config")) {
            value = mStickySettings["cdn_security_config"] as CdnSecurityConfig?
        } else {
            if (mCachedSettings.containsKey("cdn_security_config")) {
                value = mCachedSettings["cdn_security_config"] as CdnSecurityConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        CdnSecurityConfig::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null " + "cdn_security_config")
                    }
                }
            } else {
                // On a cache miss the stored JSON string is parsed; a parse failure falls back to
                // the default instance and reports the raw JSON through iEnsure.
                if (mStorage != null && mStorage!!.g("cdn_security_config")) {
                    val json = mStorage!!.a("cdn_security_config")
                    try {
                        value = GSON.fromJson<CdnSecurityConfig>(
                            json,
                            object : TypeToken<CdnSecurityConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            CdnSecurityConfig::class.java,
                            mInstanceCreator
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        CdnSecurityConfig::class.java,
                        mInstanceCreator
                    ).b()
                }
                // Only a non-null result is cached; Gson can return null, for example for blank
                // input, and then the default instance is used and the null is reported.
                if (value != null) {
                    mCachedSettings["cdn_security_config"] = value
                } else {
                    value = InstanceCache.a(
                        CdnSecurityConfig::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = " + "cdn_security_config")
                    }
                }
            }
            // Pinning the value makes later calls return this same object, even after
            // updateSettings stores newer JSON.
            if (value != null) {
                mStickySettings["cdn_security_config"] = value
            }
        }
        // Throws NullPointerException if every fallback left value null.
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        var tmp: SettingsData? = data
        val metaInfo =
            MetaInfo.a(
                GlobalConfig.b()
            )
        if (tmp == null) {
            // With null data, when the number stored for this class key differs from 67321103,
            // data is loaded from LocalCache; the number is then written always if
            // ExposedManager.b() is false, and only when data was found if it is true or throws.
            if (67321103 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings")) {
                tmp =
                    LocalCache.a(GlobalConfig.b())
                        .a("")
                try {
                    if (ExposedManager.b()) {
                        if (tmp != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings",
                                67321103
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings",
                            67321103
                        )
                    }
                } catch (throwable: Throwable) {
                    if (tmp != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings",
                            67321103
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings", "")) {
                tmp =
                    LocalCache.a(GlobalConfig.b())
                        .a("")
            } else {
                try {
                    // Otherwise LocalCache is read only while metaInfo.e is false for the key, and
                    // metaInfo.d is called on the key right after the read.
                    if (null == tmp && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings")) {
                        tmp =
                            LocalCache.a(GlobalConfig.b())
                                .a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings")
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        val tmpStorage =
            mStorage
        // Without data or storage nothing is written and the MetaInfo record below is skipped.
        if (tmp == null || tmpStorage == null) {
            return
        }
        val json = tmp.a()
        // The key's value is stored as a string via optString; dropping the cached entry makes the
        // next cache miss reparse it.
        if (json != null && json.has("cdn_security_config")) {
            tmpStorage.a(
                "cdn_security_config",
                json.optString("cdn_security_config")
            )
            mCachedSettings.remove("cdn_security_config")
        }
        // Runs even when the JSON lacked the key, and tmp.c() is then recorded in MetaInfo under
        // this class's key.
        tmpStorage.b()
        metaInfo.b("common_settings_com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings", tmp.c())
    }
}
