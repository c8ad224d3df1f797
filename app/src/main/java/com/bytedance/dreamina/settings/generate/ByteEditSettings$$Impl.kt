/*
 * Backs ByteEditSettings with one ByteEditConfig under byte_edit_abtest_config. updateSettings
 * copies that key's JSON text from a SettingsData into Storage, and the config getter turns the
 * stored text back into a ByteEditConfig. Reads resolve through a PatchProxy redirect, the
 * MockManager, then mStickySettings, mCachedSettings and Storage, ending at an InstanceCache
 * default. updateSettings clears only mCachedSettings, so the first resolved value stays in
 * mStickySettings for the life of the instance.
 */
package com.bytedance.dreamina.settings.generate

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

class `ByteEditSettings$$Impl`(mStorage: Storage?) : ByteEditSettings {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val GSON = Gson()
    }

    /**
     * Once the getter stores a value here, it short-circuits every later read the mock does not
     * answer. No method in this class removes it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds the parsed or default ByteEditConfig by key. This is the one entry updateSettings
     * evicts when new text arrives.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mStorage: Storage? = null
    private var mockManager: MockManager? = MockManager.f
    /**
     * Fallback factory given to InstanceCache. Any class other than ByteEditConfig gets null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
            if (cls == ByteEditConfig::class.java) {
                return ByteEditConfig() as T
            }
            return null
        }
    }
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null

    init {
        iEnsure = IEnsureWrapper.getInstance()
        this.mStorage = mStorage
    }

    override val config: ByteEditConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                // A PatchProxy result whose a flag is true supplies the config directly through b.
                val patchProxyResult = PatchProxy.a(
                    this, redirect,
                    false, 35114
                )
                if (patchProxyResult.a) {
                    return patchProxyResult.b as ByteEditConfig
                }
            }
            val mockManager = this.mockManager
            if (mockManager != null) {
                if (mockManager.a("byte_edit_abtest_config")) {
                    try {
                        return mockManager.b(
                            "byte_edit_abtest_config",
                            object : TypeToken<ByteEditConfig?>() {}.type
                        ) as ByteEditConfig
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Every read the mock does not serve passes this key to the ExposedManager. If
            // ExposedManager.d(key) is true, the read is also reported through iEnsure.
            mExposedManager.a("byte_edit_abtest_config")
            if (ExposedManager.d("byte_edit_abtest_config")) {
                iEnsure?.ensureNotReachHere("get settings key = byte_edit_abtest_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: ByteEditConfig? = null
            if (mStickySettings.containsKey("byte_edit_abtest_config")) {
                value = mStickySettings.get("byte_edit_abtest_config") as ByteEditConfig?
            } else {
                if (mCachedSettings.containsKey("byte_edit_abtest_config")) {
                    value = mCachedSettings.get("byte_edit_abtest_config") as ByteEditConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            ByteEditConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null byte_edit_abtest_config")
                    }
                } else {
                    if (mStorage != null && mStorage!!.g("byte_edit_abtest_config")) {
                        val json: String? = mStorage!!.a("byte_edit_abtest_config")
                        try {
                            // Example: stored text {"enable_byte_edit":false} gives
                            // enableByteEdit=false. A null string or the text null gives null,
                            // which falls to the default below.
                            value = GSON.fromJson<ByteEditConfig?>(
                                json,
                                object : TypeToken<ByteEditConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                ByteEditConfig::class.java,
                                mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        // If there is no Storage or its g check fails, the default is used and
                        // cached as if it had been parsed.
                        value = InstanceCache.a(
                            ByteEditConfig::class.java,
                            mInstanceCreator
                        ).a()
                    }
                    // A null result skips mCachedSettings. It is replaced by a reported default
                    // that still becomes sticky.
                    if (value != null) {
                        mCachedSettings.put("byte_edit_abtest_config", value)
                    } else {
                        value = InstanceCache.a(
                            ByteEditConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = byte_edit_abtest_config")
                    }
                }
                if (value != null) {
                    mStickySettings.put("byte_edit_abtest_config", value)
                }
            }
            return value!!
        }


    /**
     * Copies byte_edit_abtest_config from pushed settings into Storage. With null input, whether
     * LocalCache is consulted depends on the MetaInfo markers and ExposedManager.b().
     */
    override fun updateSettings(asyncSettings: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                asyncSettings, this, redirect, false,
                35116
            )
            if (patchProxyResult.a) {
                return
            }
        }
        var localSettings: SettingsData? = asyncSettings
        val mm = MetaInfo.a(GlobalConfig.b())
        if (localSettings == null) {
            val isETag = mm.c("common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings")
            // A marker that differs from this class's own constant forces a LocalCache load and
            // records the constant. Under ExposedManager.b(), the record waits for a non-null
            // load, so failed loads repeat on later null calls.
            if (-1413285904 != isETag) {
                localSettings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (localSettings != null) {
                            mm.a(
                                "common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings",
                                -1413285904
                            )
                        }
                    } else {
                        mm.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings",
                            -1413285904
                        )
                    }
                } catch (throwable: Throwable) {
                    // Even when recording throws, loaded data still gets the marker, and the error
                    // goes to iEnsure.
                    if (localSettings != null) {
                        mm.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings",
                            -1413285904
                        )
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (mm.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings",
                    ""
                )
            ) {
                localSettings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads only while mm.e(key) returns false, and calls mm.d(key) straight after
                    // the load.
                    if (localSettings == null && ExposedManager.b()) {
                        if (!mm.e("common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings")) {
                            localSettings = LocalCache.a(GlobalConfig.b()).a("")
                            mm.d("common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings")
                        }
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without both settings and Storage, nothing is written. With them, Storage.b() and mm.b
        // run whether or not the JSON has this key.
        if (localSettings != null && mStorage != null) {
            val json = localSettings.a()
            if (json != null) {
                // Example: if the key's value is the text {"enable_byte_edit":false}, that text
                // replaces the stored one and the cached entry is dropped. A getter that has not
                // yet filled mStickySettings then reads false, while one that already has keeps
                // returning its earlier value.
                if (json.has("byte_edit_abtest_config")) {
                    mStorage!!.a(
                        "byte_edit_abtest_config",
                        json.optString("byte_edit_abtest_config")
                    )
                    mCachedSettings.remove("byte_edit_abtest_config")
                }
            }
            mStorage!!.b()
            mm.b(
                "common_settings_com.bytedance.dreamina.settings.generate.ByteEditSettings",
                localSettings.c()
            )
        }
    }
}
